/*
 * Builds the hazard report dialog. HazardDialog creates the scope, kind, line and note state and
 * measures the distance from a Location to the given coordinates. It enables the send button from
 * the scope and that distance, then passes everything to AppDialog with a HazardDialogBody for the
 * content. HazardDialogContent lays out that content from the same states, drawing its labels with
 * Tinted and its presets with KindChip. updateKindForScope keeps kindState within the preset list
 * of the current scope. Tinted, KindChip and HazardDialog finish by storing a restart object that
 * holds their arguments.
 */
package com.brinenia.brnomhd.ui;

import android.location.Location;

import com.brinenia.brnomhd.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import q0.j4_2;
import q0.v4_2;

/**
 * Composables of the hazard report dialog: scope selection, the kind
 * preset chips laid out in rows, and the text inputs.
 */
public final class HazardDialogKt {


    /**
     * Presets for the "vehicle" scope, in chip order. There are 5 entries, and 5 % 3 != 0, so
     * HazardDialogContent lays them out in rows of 2, 2 and 1.
     */
    private static final List<HazardKindOption> VEHICLE_KINDS = a7.y_2.B(new HazardKindOption[]{
            new HazardKindOption("ticket_inspector", "👮", R.string.hazard_kind_ticket_inspector),
            new HazardKindOption("crowded", "👥", R.string.hazard_kind_crowded),
            new HazardKindOption("breakdown", "🔧", R.string.hazard_kind_breakdown),
            new HazardKindOption("delay", "⏱️", R.string.hazard_kind_delay),
            new HazardKindOption("other", "⚠️", R.string.hazard_kind_other)
    });

    /**
     * Presets for every scope other than "vehicle". There are 7 entries, so the layout uses two
     * columns with rows of 2, 2, 2 and 1. The ids accident and road_blocked appear only here, so
     * switching from this list to the vehicle scope with either one selected makes
     * updateKindForScope replace the kind.
     */
    private static final List<HazardKindOption> MAP_KINDS = a7.y_2.B(new HazardKindOption[]{
            new HazardKindOption("ticket_inspector", "👮", R.string.hazard_kind_ticket_inspector),
            new HazardKindOption("delay", "⏱️", R.string.hazard_kind_delay),
            new HazardKindOption("accident", "🚨", R.string.hazard_kind_accident),
            new HazardKindOption("road_blocked", "🚧", R.string.hazard_kind_road_blocked),
            new HazardKindOption("breakdown", "🔧", R.string.hazard_kind_breakdown),
            new HazardKindOption("crowded", "👥", R.string.hazard_kind_crowded),
            new HazardKindOption("other", "⚠️", R.string.hazard_kind_other)
    });


    /**
     * Draws text in a surface whose background and content colours come from the theme colours
     * read through composer.j, chosen by tone. The emphasized flag travels with the text inside
     * ChipContent; bit 4 of defaults marks emphasized as omitted, and it then becomes false.
     */
    public static final void Tinted(String text, Tone tone, boolean emphasized, t0.p_2 composer, int changed, int defaults) {
        composer.b0(832248008);
        // Builds the dirty flags three bits per argument: text adds 4 or 2, tone adds 32 or 16
        // unless changed already carries bits 0x30, and emphasized adds 256 or 128 unless it is
        // defaulted.
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(tone.ordinal()) ? 32 : 16;
        }
        int emphasizedDefault = defaults & 4;
        if (emphasizedDefault != 0) {
            // A defaulted emphasized forces both of its bits (0x180), so its own check is skipped
            // and the value is replaced with false inside the branch.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(emphasized) ? 256 : 128;
        }
        // The second argument is false only when dirty & 0x93 equals 0x92, for example when text
        // added 2, tone added 16 and emphasized added 128 while changed bit 0x01 is clear;
        // composer.V() runs in that case instead of drawing.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            // Each tone reads a fixed pair of fields from colors: NEUTRAL uses r and q, GOOD uses
            // h and i, BAD uses y and z, as background and content.
            q0.t0_2 colors = (q0.t0_2) composer.j(q0.u0_2.a);
            // Background and content colour for the tone.
            z4.g_2 colorPair;
            switch (tone) {
                case NEUTRAL:
                    {
                        long background = colors.r;
                        o1.s_2 backgroundColor = new o1.s_2(background);
                        long content = colors.q;
                        o1.s_2 contentColor = new o1.s_2(content);
                        colorPair = new z4.g_2(backgroundColor, contentColor);
                        break;
                    }
                case GOOD:
                    {
                        long background = colors.h;
                        o1.s_2 backgroundColor = new o1.s_2(background);
                        long content = colors.i;
                        o1.s_2 contentColor = new o1.s_2(content);
                        colorPair = new z4.g_2(backgroundColor, contentColor);
                        break;
                    }
                case BAD:
                    {
                        long background = colors.y;
                        o1.s_2 backgroundColor = new o1.s_2(background);
                        long content = colors.z;
                        o1.s_2 contentColor = new o1.s_2(content);
                        colorPair = new z4.g_2(backgroundColor, contentColor);
                        break;
                    }
                default:
                    androidx.lifecycle.m_2.c();
                    return;
            }
            // The pair holds the background in d and the content in e; both are unwrapped back to
            // raw long colour values for the v4_2.a call.
            long background = ((o1.s_2) colorPair.d).a;
            long content = ((o1.s_2) colorPair.e).a;
            a0.d_2 shape = a0.e_2.a(12);
            v4_2.a(u.v1_2.a, shape, background, content, 0.0F, 0.0F, null, b1.p_2.c(-646155507, new ChipContent(2, text, emphasized), composer), composer, 12582918,
                    112);
        } else {
            composer.V();
        }
        // This runs after both branches. If composer.t() returns a scope, it receives a
        // TintedRestart with the arguments; emphasized is already false there when it was
        // defaulted.
        t0.q1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new TintedRestart(text, tone, emphasized, changed, defaults);
        }
    }

    /**
     * Draws one preset chip. Selection swaps the container and content colours from p/q to c/d,
     * widens the border from 1 to 2 and changes its colour from A to a. enabled and onClick pass
     * straight through to v4_2.c.
     */
    public static final void KindChip(HazardKindOption option, boolean selected, boolean enabled, h1.p_2 modifier, m5.a_2 onClick, t0.p_2 composer, int changed) {
        composer.b0(774921652);
        // Gives each of the five arguments a three-bit slot: option 4/2, selected 32/16, enabled
        // 256/128, modifier 2048/1024 and onClick 16384/8192. The incoming changed bits are ORed
        // in.
        int dirty = changed | (composer.f(option) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.g(enabled) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024) | (composer.h(onClick) ? 16384 : 8192);
        // The mask 0x2493 takes the lower bit of all five slots plus bit 0x01. The value equals
        // 9362 (0x2492) only when every check added its lower bit and bit 0x01 is clear.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            q0.t0_2 colors = (q0.t0_2) composer.j(q0.u0_2.a);
            h1.p_2 chipModifier = u.v1_2.f(modifier, 84, 0.0F, 2);
            a0.d_2 shape = a0.e_2.a(16);
            long container = selected ? colors.c : colors.p;
            long content = selected ? colors.d : colors.q;
            float borderWidth = selected ? (float) 2 : 1;
            long borderColor;
            if (selected) {
                borderColor = colors.a;
            } else {
                borderColor = colors.A;
            }
            // Shifting right by 12 moves onClick from slot 4 (0xe000) to slot 0 (0xe). enabled
            // already sits in slot 2 (0x380). That matches onClick being the first and enabled the
            // third argument of v4_2.c.
            v4_2.c(onClick, chipModifier, enabled, shape, container, content, 0.0F, 0.0F, p.n_2.a(borderWidth, borderColor), null,
                    b1.p_2.c(-91129409, new ChipContent(option, selected), composer), composer, dirty >> 12 & 0xe | dirty & 0x380, 704);
        } else {
            composer.V();
        }
        t0.q1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new KindChipRestart(option, selected, enabled, modifier, onClick, changed);
        }
    }

    /**
     * Writes scope into scopeState first, then collects the ids of that scope's presets. Example:
     * with kind "accident" and scope "vehicle", the vehicle ids lack "accident", so kindState is
     * replaced with a5.m_2.O(kindIds). With kind "delay" the kind is kept. Any scope string other
     * than "vehicle" selects MAP_KINDS.
     */
    public static void updateKindForScope(String scope, t0.w0_2 scopeState, t0.w0_2 kindState) {
        scopeState.setValue(scope);
        List<HazardKindOption> list = n5.k_2.a(scope, "vehicle") ? VEHICLE_KINDS : MAP_KINDS;
        ArrayList<String> ids = new ArrayList<>(a5.n_2.J(list));
        Iterator<HazardKindOption> it = list.iterator();
        while (it.hasNext()) {
            ids.add(it.next().getId());
        }
        List<String> kindIds = ids;
        // Keep the chosen kind only if the new scope offers it.
        if (!kindIds.contains((String) kindState.getValue())) {
            kindState.setValue((String) a5.m_2.O(kindIds));
        }
    }


    /**
     * Lays out the body from top to bottom: optional scope tabs, a vehicle or location header, the
     * kind chip rows, the line field (map scope only) and the note field. On every path, each
     * composer.a0 call is matched by a composer.p(false).
     */
    public static void HazardDialogContent(String scopeVehicleId, String vehicleId, Integer distance, boolean ignoreDistance, boolean atCenter, boolean sending,
            t0.w0_2 lineState, t0.w0_2 noteState, t0.w0_2 scopeState, t0.w0_2 kindState, u.r_2 columnScope, t0.p_2 composer, int changed) {
        columnScope.getClass();
        // The body is skipped only when changed & 0x11 equals 16, meaning bit 0x10 is set and bit
        // 0x01 is clear.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            // The scope title and tabs appear only when v5.e_2.R(scopeVehicleId) is false.
            // ScopeTabsContent receives both scopeState and kindState.
            if (!v5.e_2.R(scopeVehicleId)) {
                composer.a0(2108132330);
                AppDialogKt.SectionTitle(o6.l_2.A(R.string.hazard_scope_select, composer), null, composer, 0);
                j4_2.c(u.v1_2.a, 0.0F, b1.p_2.c(-1082303435, new ScopeTabsContent(scopeState, kindState, 0), composer), composer, 390);
                AppDialogKt.VerticalSpacer(0, composer);
                composer.p(false);
            } else {
                composer.a0(2109503677);
                composer.p(false);
            }
            boolean vehicleScope = n5.k_2.a((String) scopeState.getValue(), "vehicle");
            h1.m_2 modifier = h1.m_2.a;
            if (vehicleScope) {
                composer.a0(2109551541);
                // When v5.e_2.R(vehicleId) is true the header asks the user to pick a vehicle;
                // otherwise it shows the line and vehicle number emphasized.
                if (v5.e_2.R(vehicleId)) {
                    composer.a0(2109742842);
                    Tinted(o6.l_2.A(R.string.hazard_pick_vehicle, composer), Tone.NEUTRAL, false, composer, 48, 4);
                    composer.p(false);
                } else {
                    composer.a0(2109847343);
                    String line = (String) lineState.getValue();
                    // When v5.e_2.R(line) is false, line "9" and vehicleId "123" give "🚌 9 ·
                    // #123"; otherwise the line is shown as "?".
                    Tinted("🚌 " + String.valueOf(v5.e_2.R(line) ? "?" : line) + " · #" + vehicleId, Tone.NEUTRAL,
                            true, composer, 432, 0);
                    composer.p(false);
                }
                AppDialogKt.VerticalSpacer(0, composer);
                composer.p(false);
            } else {
                composer.a0(2110016045);
                // The distance label is shown only when a distance was measured and ignoreDistance
                // is false.
                boolean showDistance = distance != null && !ignoreDistance;
                if (atCenter) {
                    composer.a0(2110097885);
                    Tinted(o6.l_2.A(R.string.hazard_at_center, composer), Tone.NEUTRAL, false, composer, 48, 4);
                    if (showDistance) {
                        composer.a0(-624665374);
                        // An 8-unit gap separates the at-centre label from the distance label, and
                        // appears only when both are shown.
                        u.c_2.f(u.v1_2.d(modifier, 8), composer);
                    } else {
                        composer.a0(2110237757);
                    }
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.a0(2110251645);
                    composer.p(false);
                }
                if (distance != null && showDistance) {
                    composer.a0(2110314668);
                    // The 300 limit matches tooFar in HazardDialog: 300 gives hazard_dist_ok with
                    // Tone.GOOD, 301 gives hazard_dist_too_far with Tone.BAD. The distance is
                    // passed as the format argument.
                    boolean closeEnough = distance.intValue() <= 300;
                    Tinted(o6.l_2.B(closeEnough ? R.string.hazard_dist_ok : R.string.hazard_dist_too_far, new Object[]{distance},
                            composer), closeEnough ? Tone.GOOD : Tone.BAD, false, composer, 0, 4);
                    composer.p(false);
                } else {
                    composer.a0(2110577021);
                    composer.p(false);
                }
                // The trailing spacer is added only when the at-centre or distance label was drawn
                // above it.
                if (!atCenter && !showDistance) {
                    composer.a0(2110636541);
                } else {
                    composer.a0(-624652045);
                    AppDialogKt.VerticalSpacer(0, composer);
                }
                composer.p(false);
                composer.p(false);
            }
            AppDialogKt.SectionTitle(o6.l_2.A(R.string.hazard_dialog_kind, composer), null, composer, 0);
            List list;
            if (n5.k_2.a((String) scopeState.getValue(), "vehicle")) {
                list = VEHICLE_KINDS;
            } else {
                list = MAP_KINDS;
            }
            // Three chips per row when they divide evenly, else two.
            int columns;
            // Neither preset list size (5 and 7) is a multiple of 3, so both lists currently get
            // two columns.
            if (list.size() % 3 == 0) {
                columns = 3;
            } else {
                columns = 2;
            }
            float spacing = 8;
            // The vertical arrangement uses an 8-unit gap between rows. The row loop below repeats
            // the same call sequence from composer.d0() to the modifier update, using a row policy
            // instead.
            u.q_2 columnPolicy = u.p_2.a(u.i_2.g(spacing), h1.c_2.p, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            b1.n_2 locals = composer.l();
            h1.p_2 columnModifier = h1.a_2.c(modifier, composer);
            g2.h_2.a_3.getClass();
            g2.f_2 nodeFactory = g2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            t0.q_2.D(columnPolicy, g2.g_2.f, composer);
            t0.q_2.D(locals, g2.g_2.e, composer);
            t0.q_2.t(composer, keyHash, g2.g_2.g);
            t0.q_2.z(composer, g2.g_2.h);
            t0.q_2.D(columnModifier, g2.g_2.d, composer);
            composer.a0(70159160);
            // Split the options into rows of the chosen width.
            ArrayList rows;
            // Chunks the list by index. For 7 options in 2 columns: fullRows is 3 and partialRow
            // is 1, so the capacity is 4. start takes the values 0, 2, 4 and 6, and at 6 rowSize
            // is cut from 2 to 1. The start >= 0 test stops the loop if start += columns overflows
            // to a negative value.
            if (list instanceof RandomAccess) {
                int size = list.size();
                int fullRows = size / columns;
                int partialRow = size % columns == 0 ? 0 : 1;
                rows = new ArrayList<>(fullRows + partialRow);
                for (int start = 0; start >= 0 && start < size; start += columns) {
                    int rowSize = size - start;
                    if (columns <= rowSize) {
                        rowSize = columns;
                    }
                    ArrayList row = new ArrayList<>(rowSize);
                    for (int index = 0; index < rowSize; index++) {
                        row.add(list.get(index + start));
                    }
                    rows.add(row);
                }
            } else {
                rows = new ArrayList<>();
                Iterator iterator = list.iterator();
                iterator.getClass();
                Iterator windows;
                if (!iterator.hasNext()) {
                    windows = a5.t_2.d;
                } else {
                    windows = a7.e_2.w(new a5.e0_2(columns, columns, iterator, null));
                }
                while (windows.hasNext()) {
                    rows.add((List) windows.next());
                }
            }
            int rowCount = rows.size();
            int rowIndex = 0;
            t0.e_2 empty;
            while (true) {
                // The empty marker is read again on each pass and survives the loop, where the
                // line and note fields compare their stored callbacks against it.
                empty = t0.l_2.a;
                if (rowIndex >= rowCount) {
                    break;
                }
                Object rowObject = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowObject;
                u.r1_2 rowPolicy = u.q1_2.a(u.i_2.g(spacing), h1.c_2.m, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                b1.n_2 rowLocals = composer.l();
                h1.p_2 rowModifier = h1.a_2.c(modifier, composer);
                g2.h_2.a_3.getClass();
                g2.f_2 rowNodeFactory = g2.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(rowNodeFactory);
                } else {
                    composer.n0();
                }
                t0.q_2.D(rowPolicy, g2.g_2.f, composer);
                t0.q_2.D(rowLocals, g2.g_2.e, composer);
                t0.q_2.t(composer, rowKeyHash, g2.g_2.g);
                t0.q_2.z(composer, g2.g_2.h);
                t0.q_2.D(rowModifier, g2.g_2.d, composer);
                composer.a0(-798669872);
                // A chip is selected when kindState's id matches the option id. Every chip is
                // disabled while sending, and each receives the same weight of 1.0.
                for (HazardKindOption option : (List<HazardKindOption>) row) {
                    boolean selected = n5.k_2.a((String) kindState.getValue(), option.getId());
                    boolean enabled = !sending;
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    u.a1_2 weight = new u.a1_2(1.0F, true);
                    // A new ClickActionLambda is created and passed to composer.k0 only when
                    // composer.f reports kindState or the option as changed, or when composer.P()
                    // returns the empty marker. Otherwise the object from composer.P() is reused.
                    boolean inputsChanged = composer.f(kindState) | composer.f(option);
                    Object onClick = composer.P();
                    if (inputsChanged || onClick == empty) {
                        onClick = new ClickActionLambda(0, option, kindState);
                        composer.k0(onClick);
                    }
                    KindChip(option, selected, enabled, weight, (m5.a_2) onClick, composer, 0);
                }
                composer.p(false);
                composer.a0(-798662323);
                // Fill a short last row with empty weighted space.
                int missing = columns - row.size();
                for (int index = 0; index < missing; index++) {
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    u.c_2.f(new u.a1_2(1.0F, true), composer);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            AppDialogKt.VerticalSpacer(0, composer);
            // The line input exists only for the "map" scope; vehicle reports take the line from
            // lineState without an input. Its change callback follows the same reuse rule as the
            // chip clicks.
            if (n5.k_2.a((String) scopeState.getValue(), "map")) {
                composer.a0(2111652132);
                String line = (String) lineState.getValue();
                b0.g1_2 keyboardOptions = new b0.g1_2(1, 126);
                u.y_2 fieldModifier = u.v1_2.a;
                boolean enabled = !sending;
                boolean stateChanged = composer.f(lineState);
                Object onValueChange = composer.P();
                if (stateChanged || onValueChange == empty) {
                    onValueChange = new b0.y1_2(lineState, 4);
                    composer.k0(onValueChange);
                }
                m5.l_2 onLineChange = (m5.l_2) onValueChange;
                ComposableSingletons$HazardDialogKt.INSTANCE.getClass();
                q0.b3_2.a(line, onLineChange, fieldModifier, enabled, null, ComposableSingletons$HazardDialogKt.lineLabel(),
                        ComposableSingletons$HazardDialogKt.linePlaceholder(), null, null, null, false, null, keyboardOptions, null, true, 0, 0,
                        null, null, composer, 14156160, 12779520, 8224560);
                u.c_2.f(u.v1_2.d(modifier, 10), composer);
                composer.p(false);
            } else {
                composer.a0(2112168189);
                composer.p(false);
            }
            // The note input is shown for every scope and is disabled while sending. Its b0.y1_2
            // callback is rebuilt only when noteState changes or nothing is stored yet.
            String note = (String) noteState.getValue();
            b0.g1_2 noteKeyboardOptions = new b0.g1_2(3, 126);
            u.y_2 noteModifier = u.v1_2.a;
            boolean noteEnabled = !sending;
            boolean noteStateChanged = composer.f(noteState);
            Object onNoteValueChange = composer.P();
            if (noteStateChanged || onNoteValueChange == empty) {
                onNoteValueChange = new b0.y1_2(noteState, 5);
                composer.k0(onNoteValueChange);
            }
            m5.l_2 onNoteChange = (m5.l_2) onNoteValueChange;
            ComposableSingletons$HazardDialogKt.INSTANCE.getClass();
            q0.b3_2.a(note, onNoteChange, noteModifier, noteEnabled, null, ComposableSingletons$HazardDialogKt.noteLabel(),
                    ComposableSingletons$HazardDialogKt.notePlaceholder(), null, null, b1.p_2.c(119659372, new ValueChangeLambda(noteState, 1), composer),
                    false, null, noteKeyboardOptions, null, false, 4, 2, null, null, composer, 14156160, 906166656, 7565104);
            // Returning here skips composer.V(). This function stores no restart object, unlike
            // Tinted, KindChip and HazardDialog.
            return;
        }
        composer.V();
    }

    /**
     * Keeps four pieces of state made by e1.j_2.c. Scope and kind are both seeded from
     * initialScope through InitialValueProvider with variants 0 and 1, the line from initialLine
     * with variant 2, and the note from b0.h_2(12). The confirm action is enabled only when the
     * report is neither too far nor missing its vehicle.
     */
    public static final void HazardDialog(boolean sending, String error, String initialScope, String vehicleId, String initialLine, Location location, Double latitude,
            Double longitude, boolean ignoreDistance, boolean atCenter, m5.s_2 onSend, m5.a_2 onDismiss, t0.p_2 composer, int changed) {
        // Each getClass() call throws NullPointerException on a null callback, before any composer
        // call is made.
        onSend.getClass();
        onDismiss.getClass();
        composer.b0(-1211508918);
        // Gives each of the ten arguments a three-bit slot: sending in slot 0 (4/2) through
        // atCenter in slot 9 (0x20000000/0x10000000). The two callbacks use a separate word,
        // dirty1, with onSend in slot 0 and onDismiss in slot 1.
        int dirty = changed | (composer.g(sending) ? 4 : 2) | (composer.f(error) ? 32 : 16) | (composer.f(initialScope) ? 256 : 128) | (composer.f(vehicleId) ? 2048 : 1024)
                | (composer.f(initialLine) ? 16384 : 8192) | (composer.h(location) ? 131072 : 65536) | (composer.f(latitude) ? 1048576 : 524288)
                | (composer.f(longitude) ? 8388608 : 4194304) | (composer.g(ignoreDistance) ? 67108864 : 33554432) | (composer.g(atCenter) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onSend) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16);
        // The two constants differ only in bit 0x01: 0x12492493 against 0x12492492. Work is
        // skipped only when every slot added its lower bit, bit 0x01 is clear and dirty1 & 0x13
        // equals 18.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            Object[] scopeInputs = new Object[0];
            // A value of 256 in initialScope's slot means composer.f(initialScope) added its
            // higher bit. Only then, or when nothing is stored, are the scope and kind
            // initializers rebuilt. The line initializer follows the same rule with 16384.
            int initialScopeBits = dirty & 0x380;
            boolean scopeChanged = initialScopeBits == 256;
            Object scopeInit = composer.P();
            t0.e_2 empty = t0.l_2.a;
            if (scopeChanged || scopeInit == empty) {
                scopeInit = new InitialValueProvider(initialScope, 0);
                composer.k0(scopeInit);
            }
            t0.w0_2 scopeState = (t0.w0_2) e1.j_2.c(scopeInputs, (m5.a_2) scopeInit, composer, 0);
            Object[] kindInputs = new Object[0];
            boolean kindScopeChanged = initialScopeBits == 256;
            Object kindInit = composer.P();
            if (kindScopeChanged || kindInit == empty) {
                kindInit = new InitialValueProvider(initialScope, 1);
                composer.k0(kindInit);
            }
            t0.w0_2 kindState = (t0.w0_2) e1.j_2.c(kindInputs, (m5.a_2) kindInit, composer, 0);
            Object[] lineInputs = new Object[0];
            boolean lineChanged = (dirty & 0xe000) == 16384;
            Object lineInit = composer.P();
            if (lineChanged || lineInit == empty) {
                lineInit = new InitialValueProvider(initialLine, 2);
                composer.k0(lineInit);
            }
            t0.w0_2 lineState = (t0.w0_2) e1.j_2.c(lineInputs, (m5.a_2) lineInit, composer, 0);
            Object[] noteInputs = new Object[0];
            Object noteInit = composer.P();
            // The note initializer has no argument to follow, so it is created once, when
            // composer.P() returns the empty marker.
            if (noteInit == empty) {
                noteInit = new b0.h_2(12);
                composer.k0(noteInit);
            }
            t0.w0_2 noteState = (t0.w0_2) e1.j_2.c(noteInputs, (m5.a_2) noteInit, composer, 48);
            Integer distance;
            // A distance exists only when location, latitude and longitude are all non-null.
            // Location.distanceBetween writes the distance in metres into results[0], which
            // p5.a_2.x turns into an Integer.
            if (location != null && latitude != null && longitude != null) {
                float[] results = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(), latitude, longitude, results);
                distance = p5.a_2.x(results[0]);
            } else {
                distance = null;
            }
            // Sending is blocked when a map report is too far away or a vehicle report has no vehicle.
            boolean tooFar = !ignoreDistance && n5.k_2.a((String) scopeState.getValue(), "map") && distance != null && distance.intValue() > 300;
            // Example: in map scope with ignoreDistance false, a distance of 350 makes tooFar true
            // and disables confirm, while 300 does not. In vehicle scope the distance plays no
            // part, and confirm depends only on v5.e_2.R(vehicleId).
            boolean missingVehicle = n5.k_2.a((String) scopeState.getValue(), "vehicle") && v5.e_2.R(vehicleId);
            String title = o6.l_2.A(R.string.hazard_dialog_title, composer);
            String subtitle = o6.l_2.A(R.string.hazard_dialog_subtitle, composer);
            String sendText = o6.l_2.A(R.string.hazard_send, composer);
            // SendAction is rebuilt when vehicleId's slot shows the value 2048, when onSend's slot
            // shows 4, or when composer.f flags any of the four states.
            boolean sendInputsChanged = (dirty & 0x1c00) == 2048 | ((dirty1 & 0xe) == 4 | composer.f(kindState) | composer.f(scopeState)) | composer.f(lineState) | composer.f(noteState);
            Object onConfirm = composer.P();
            if (sendInputsChanged || onConfirm == empty) {
                onConfirm = new SendAction(onSend, vehicleId, kindState, scopeState, lineState, noteState);
                composer.k0(onConfirm);
            }
            // The last flag word moves onDismiss from dirty1 slot 1 to slot 4 (<< 9). It moves
            // sending from slot 0 to slot 6 (<< 18) and error from slot 1 to slot 8 (<< 21), the
            // positions of those arguments in AppDialog. 0x30000000 fills slot 9 for the content
            // lambda.
            AppDialogKt.AppDialog(title, subtitle, sendText, (m5.a_2) onConfirm, onDismiss, !tooFar && !missingVehicle, sending, null, error,
                    b1.p_2.c(1304376389, new HazardDialogBody(vehicleId, vehicleId, distance, ignoreDistance, atCenter, sending, lineState, noteState, scopeState, kindState), composer), composer,
                    dirty1 << 9 & 0xe000 | 0x30000000 | dirty << 18 & 0x380000 | dirty << 21 & 0xe000000, 128);
        } else {
            composer.V();
        }
        // If composer.t() returns a scope, it receives a HazardDialogRestart holding every
        // argument and the original changed value, whichever branch ran above.
        t0.q1_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new HazardDialogRestart(sending, error, initialScope, vehicleId, initialLine, location, latitude, longitude, ignoreDistance, atCenter, onSend, onDismiss, changed);
        }
    }

}
