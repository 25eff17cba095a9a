/*
 * Bundles one deferred action and up to three operands into a Supplier whose get() dispatches on
 * an integer tag. Callers use the general constructor, which picks a tag and passes operands in
 * the order that branch casts them. Or they use the composer constructor, which fixes tag 8 and
 * keeps a PendingWork to run. Most branches run side effects on view models, UI state, a packed
 * counter, scroll requests or a composer and return VoidResult.INSTANCE. Branches 9, 10 and the
 * default compute and return a value. Nothing is cached between calls, so each get() re-reads its
 * operands.
 */
package app.tasks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.brinenia.brnomhd.PermissionAction;
import com.brinenia.brnomhd.data.AccountState;
import com.brinenia.brnomhd.data.SocialUiState;
import com.brinenia.brnomhd.data.SocialViewModel;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TransportViewModel;
import com.brinenia.brnomhd.ui.ActionCallback;
import com.brinenia.brnomhd.ui.HazardDialogKt;
import com.brinenia.brnomhd.ui.MapScreenKt;

import g2.PlacedCoordinates;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

import k.ValueMap;

import m5.Supplier;

import r.AnimationTarget;

import t0.ComputedState;
import t0.IntState;
import t0.IntStateHolder;
import t0.MutableValue;
import t0.PendingWork;
import t0.ProviderMap;
import t0.ReadableState;
import t0.SlotEditor;

import u0.TraceSource;

import x.LazyValue;

import z4.VoidResult;

public final class ActionTask implements Supplier {
    /**
     * Selects the branch in get(). Values 0 to 10 name specific cases, and any other value,
     * negatives included, falls to the default reveal-bounds branch.
     */
    public final int tag;
    /**
     * These operands carry no fixed type: each branch casts them to what it needs, so a tag and
     * operands that do not match show up as a ClassCastException only when get() runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Set only by the composer constructor, and every other instance holds null here; only branch
     * 8 reads it.
     */
    public final PendingWork pendingWork;

    /**
     * This constructor always builds a tag 8 task, which runs the pending work.
     */
    public ActionTask(t0.ComposerCore composer, u0.OperationList operations, ProviderMap providers, PendingWork pendingWork) {
        tag = 8;
        this.first = composer;
        second = operations;
        third = providers;
        this.pendingWork = pendingWork;
    }

    /**
     * Leaves pendingWork null and stores the operands as given, with no checks on their types.
     */
    public ActionTask(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.pendingWork = null;
    }

    @Override
    public final Object get() {
        VoidResult done = VoidResult.INSTANCE;
        switch (tag) {
            case 0: {
                Releaser releaser = (Releaser) first;
                SlotTracker tracker = (SlotTracker) second;
                n5.IntHolder holder = (n5.IntHolder) third;
                // The releaser runs before the counter is touched, so the release happens even
                // when the decrement is skipped.
                releaser.release();
                AtomicInteger counter = (PackedCounter) tracker.counter;
                int expected = holder.value;
                int current;
                // Decrement only while bits 27..30 still hold the expected value.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return done;
            }
            case 1:
                HazardDialogKt.submitHazard((String) first, (MutableValue) second, (MutableValue) third);
                return done;
            case 2: {
                SocialUiState state = (SocialUiState) first;
                Supplier onNotReady = (Supplier) second;
                TransportViewModel model = (TransportViewModel) third;
                int initToken = MapScreenKt.initToken;
                // Any account state other than READY runs the caller's fallback instead of
                // continuing with the account.
                if (state.getAccountState() != AccountState.READY) {
                    onNotReady.get();
                } else {
                    model.continueWithAccount();
                }
                return done;
            }
            case 3: {
                TransportViewModel model = (TransportViewModel) first;
                PermissionAction permission = (PermissionAction) second;
                TransportUiState state = (TransportUiState) third;
                int initToken = MapScreenKt.initToken;
                // Missing location access takes priority: the permission request runs and tracking
                // is left as is. Otherwise the call toggles tracking based on the current UI
                // state.
                if (!model.hasLocationAccess()) {
                    permission.request();
                } else if (state.isTracking()) {
                    model.stopTracking();
                } else {
                    model.startTracking();
                }
                return done;
            }
            case 4: {
                Supplier action = (Supplier) first;
                MutableValue shown = (MutableValue) second;
                IntState counter = (IntState) third;
                int initToken = MapScreenKt.initToken;
                // The action runs first, then the flag is shown and the counter rises by one, so
                // each call bumps it once, e.g. 4 becomes 5.
                action.get();
                shown.setValue(Boolean.TRUE);
                // The counter must also be an IntStateHolder, since the increment goes through
                // that cast.
                IntStateHolder holder = (IntStateHolder) counter;
                holder.setInt(holder.getInt() + 1);
                return done;
            }
            case 5: {
                SocialViewModel model = (SocialViewModel) first;
                ReadableState text = (MutableValue) second;
                Supplier onDone = (Supplier) third;
                // The text is read at call time, so the latest value is what gets submitted;
                // onDone is handed to ActionCallback along with the constant 3.
                model.submitText((String) text.getValue(), new ActionCallback(onDone, 3));
                return done;
            }
            case 6: {
                Context context = (Context) first;
                TransportViewModel model = (TransportViewModel) second;
                String message = (String) third;
                ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
                // getSystemService may return null, in which case the copy is skipped but the
                // message is still shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("BrnoMHD ID", model.getUserId()));
                }
                model.showMessage(message);
                return done;
            }
            case 7: {
                r.ScrollIntoViewNode node = (r.ScrollIntoViewNode) first;
                AnimationTarget target = (AnimationTarget) second;
                r.RevealSpec spec = (r.RevealSpec) third;
                r.RequestQueue queue = node.pendingRequests;
                // Resume every pending request whose bounds are already visible.
                while (true) {
                    // Requests are taken from the end of the vector, so the most recently added is
                    // checked first. The loop stops at the first one still out of view, leaving it
                    // and everything before it queued.
                    v0.ItemVector requests = queue.requests;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    n1.Bounds bounds = (n1.Bounds) ((r.ViewRequest) requests.items[size]).boundsSupplier.get();
                    boolean visible;
                    // A request whose bounds are null counts as visible and is resumed.
                    if (bounds == null) {
                        visible = true;
                    } else {
                        visible = r.ScrollIntoViewNode.fitsInView(node, bounds, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    v0.ItemVector current = queue.requests;
                    ((r.ViewRequest) current.removeAt(current.size - 1)).continuation.resume(done);
                }
                // Focus tracking ends once the focused bounds fit the view; null focused bounds
                // keep it on.
                if (node.trackFocus) {
                    n1.Bounds focused = (n1.Bounds) node.focusedBounds.get();
                    if (focused != null && r.ScrollIntoViewNode.fitsInView(node, focused, 0L, 0L, 3)) {
                        node.trackFocus = false;
                    }
                }
                // The scroll delta is recomputed after the queue is processed, whether or not any
                // request was resumed.
                target.delta = r.ScrollIntoViewNode.scrollDelta(node, spec, 0L);
                return done;
            }
            case 8: {
                t0.ComposerCore composer = (t0.ComposerCore) first;
                u0.OperationList operations = (u0.OperationList) second;
                ProviderMap providers = (ProviderMap) third;
                // Each field swapped below is restored in a finally block, innermost first. The
                // writer's operations, providers, group counts and pending values therefore return
                // to their prior values even if the work throws.
                u0.OperationWriter writer = composer.operationWriter;
                u0.OperationList previousOperations = writer.operations;
                try {
                    writer.operations = operations;
                    ProviderMap previousProviders = composer.providers;
                    int[] previousCounts = composer.groupCounts;
                    ValueMap previousValues = composer.pendingValues;
                    // Group counts and pending values are nulled rather than replaced, so the work
                    // starts without the outer state.
                    composer.groupCounts = null;
                    composer.pendingValues = null;
                    try {
                        composer.providers = providers;
                        boolean previousStartPending = writer.startPending;
                        try {
                            // startPending is forced false while the work runs and put back
                            // afterward.
                            writer.startPending = false;
                            pendingWork.run();
                            return done;
                        } finally {
                            writer.startPending = previousStartPending;
                        }
                    } finally {
                        composer.providers = previousProviders;
                        composer.groupCounts = previousCounts;
                        composer.pendingValues = previousValues;
                    }
                } finally {
                    writer.operations = previousOperations;
                }
            }
            case 9: {
                t0.Marker marker = (t0.Marker) first;
                SlotEditor editor = (SlotEditor) second;
                TraceSource source = (TraceSource) third;
                // A null marker leaves the editor where it is. Otherwise it advances by the signed
                // distance from the current index to the marker's index, e.g. current 3 and marker
                // at 7 moves it by 4.
                if (marker != null) {
                    editor.advance(editor.indexOf(marker) - editor.current);
                }
                List trace = x6.TraceBuilder.build(editor, null, editor.current, null);
                g1.TraceEntry entry = (g1.TraceEntry) a5.ListOps.elementOrNull(trace);
                Integer key;
                if (entry != null) {
                    key = entry.key;
                } else {
                    key = null;
                }
                // Entries are looked up even for a null key; in that case they are appended
                // unchanged.
                List entries = source.entriesFor(key);
                // With a key and at least one entry, the first entry is replaced by one that keeps
                // its position, has a null middle field and carries the key, and the remaining
                // entries follow in order.
                if (key != null && !entries.isEmpty()) {
                    g1.TraceEntry head = (g1.TraceEntry) a5.ListOps.first(entries);
                    // Example: three entries give restCount 2, so the copy holds entries 1 and 2.
                    // One entry gives an empty rest, and two give a singleton of the last entry.
                    int restCount = entries.size() - 1;
                    List rest;
                    if (restCount <= 0) {
                        rest = a5.EmptyItems.INSTANCE;
                    } else if (restCount == 1) {
                        rest = a7.ListFactory.singleton(a5.ListOps.last(entries));
                    } else {
                        // Everything after the first entry.
                        ArrayList copy = new ArrayList<>(restCount);
                        // Random-access lists are read by index and other lists through a list
                        // iterator starting at index 1; both paths skip the head.
                        if (entries instanceof RandomAccess) {
                            int size = entries.size();
                            for (int i = 1; i < size; i++) {
                                copy.add(entries.get(i));
                            }
                        } else {
                            Iterator iterator = entries.listIterator(1);
                            while (iterator.hasNext()) {
                                copy.add(iterator.next());
                            }
                        }
                        rest = copy;
                    }
                    int position = head.position;
                    entries = a5.ListOps.concat(a7.ListFactory.singleton(new g1.TraceEntry(position, null, key)), rest);
                }
                // The built trace comes first, followed by the source entries.
                return new g1.TraceResult(a5.ListOps.concat(trace, entries));
            }
            case 10: {
                ComputedState state = (ComputedState) first;
                w.ItemProvider provider = (w.ItemProvider) second;
                w.ItemScope scope = (w.ItemScope) third;
                // The state's current value is read once and shared by the ranged content and the
                // factory.
                w.ItemContent value = (w.ItemContent) state.getValue();
                // Pairs the provider's current index range with that value.
                f1.RangedContent content = new f1.RangedContent((s5.IndexRange) ((LazyValue) provider.source.state).getValue(), value);
                return new w.ItemFactory(provider, value, scope, content);
            }
            default: {
                app.pipeline.RevealNode node = (app.pipeline.RevealNode) first;
                n1.Bounds result = null;
                // Null visible bounds skip the viewport check and make this branch return null.
                n1.Bounds bounds = app.pipeline.RevealNode.visibleBounds(node, (PlacedCoordinates) second, (b2.BoundsSource) third);
                if (bounds != null) {
                    r.ScrollIntoViewNode scrollNode = node.scrollNode;
                    // A zero packed viewport size means the scroll node has not been placed yet.
                    // illegalState is called before any offset is computed.
                    if (d3.PackedSize.equal(scrollNode.viewportSize, 0L)) {
                        t.Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping both sign bits negates the packed offset.
                    result = bounds.translate(scrollNode.revealOffset(bounds, scrollNode.viewportSize, 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
        }
    }
}
