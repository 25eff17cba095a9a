/*
 * Zero-argument callback whose state object is cast per mode: a MainActivity, an ObjectRef holding
 * the location prompt, or a holder whose launcher is used for the permission request. The
 * permission branch builds the permission list for the running API level and looks up the
 * launcher's request code in its registry. It records the key as launched and hands the request
 * on, removing the key again if that throws.
 */
package com.brinenia.brnomhd;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.os.Build;

import com.brinenia.brnomhd.data.AppPreferences;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * mode picks the action. 0 recreates MainActivity, 1 runs the stored location prompt,
 * and any other value requests the permissions.
 */
public final class PermissionAction implements Function0 {
    public final int mode;
    public final Object state;

    public PermissionAction(int mode, Object state) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Fixes mode 1 and stores the prompt holder as the state.
     */
    public PermissionAction(AppPreferences appPreferences, ObjectRef locationPromptHolder, MutableState mutableState) {
        this.mode = 1;
        this.state = locationPromptHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        switch (this.mode) {
            case 0:
                ((MainActivity) state).recreate();
                return unit;
            case 1:
                Object launchLocationPrompt = ((ObjectRef) state).element;
                // An unset prompt leads to throwUninitializedPropertyAccessException naming
                // launchLocationPrompt. That call always throws, so the throw null after it only
                // ends the branch.
                if (launchLocationPrompt != null) {
                    ((Function0) launchLocationPrompt).invoke();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("launchLocationPrompt");
                throw null;
            default:
                // Both location permissions are always included, and from API 33 the notification
                // permission is added, so the array has two or three entries.
                ArrayList arrayList = CollectionsKt.arrayListOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                if (Build.VERSION.SDK_INT >= 33) {
                    arrayList.add("android.permission.POST_NOTIFICATIONS");
                }
                String[] permissions = (String[]) arrayList.toArray(new String[0]);
                c.j_2 componentHolder = (c.j_2) state;
                f.c_2 activityResultLauncher = componentHolder.c.a;
                if (activityResultLauncher != null) {
                    f.d_2 activityResultRegistry = activityResultLauncher.c;
                    LinkedHashMap keyToRequestCode = activityResultRegistry.b;
                    ArrayList launchedKeys = activityResultRegistry.d;
                    String key = activityResultLauncher.d;
                    Object requestCode = keyToRequestCode.get(key);
                    a4.d_2 activityResultContract = activityResultLauncher.e;
                    // A key with no request code means the launcher was never registered. The
                    // launch is refused with an IllegalStateException before any key is recorded.
                    if (requestCode == null) {
                        throw new IllegalStateException(String.valueOf("Attempting to launch an unregistered ActivityResultLauncher with contract " + activityResultContract + " and input " + permissions + ". You must ensure the ActivityResultLauncher is registered before calling launch()."));
                    }
                    int intValue = ((Number) requestCode).intValue();
                    // The key is added before the request runs. On any exception it is removed and
                    // the exception rethrown. If the key was already in the list, remove drops
                    // only its first copy.
                    launchedKeys.add(key);
                    try {
                        activityResultRegistry.b(intValue, activityResultContract, permissions);
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                } else {
                    // Without a launcher, s4.g_2.o is called with the not-initialized message and
                    // no launch is attempted.
                    s4.g_2.o("Launcher has not been initialized");
                }
                return unit;
        }
    }
}
