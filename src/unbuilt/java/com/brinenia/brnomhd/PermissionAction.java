package com.brinenia.brnomhd;

import a7.y_2;

import android.os.Build;

import com.brinenia.brnomhd.data.AppPreferences;

import t0.w0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * switching_field picks the action. 0 recreates MainActivity, 1 runs the stored location prompt,
 * and any other value requests the permissions.
 */
public final class PermissionAction implements m5.a_2 {
    public final int switching_field;
    public final Object state;

    public PermissionAction(int switchingField, Object state) {
        this.switching_field = switchingField;
        this.state = state;
    }

    /**
     * appPreferences and mutableState are ignored, and this constructor always selects mode 1.
     */
    public PermissionAction(AppPreferences appPreferences, n5.u_2 locationPromptHolder, w0_2 mutableState) {
        this.switching_field = 1;
        this.state = locationPromptHolder;
    }

    @Override
    public final Object a() {
        int i = this.switching_field;
        z4.m_2 unit = z4.m_2.a;
        Object state = this.state;
        switch (i) {
            case 0:
                ((MainActivity) state).recreate();
                return unit;
            case 1:
                Object launchLocationPrompt = ((n5.u_2) state).d;
                // d has to be set before this runs. If it is still null, the call throws instead
                // of returning.
                if (launchLocationPrompt != null) {
                    ((m5.a_2) launchLocationPrompt).a();
                    return unit;
                }
                n5.k_2.g("launchLocationPrompt");
                throw null;
            default:
                ArrayList arrayList = y_2.C(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                // The notification permission is added only from API 33, where the platform
                // defines it.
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
                    // A missing request code means this launcher was never registered, so
                    // launching fails with IllegalStateException.
                    if (requestCode == null) {
                        throw new IllegalStateException(String.valueOf("Attempting to launch an unregistered ActivityResultLauncher with contract " + activityResultContract + " and input " + permissions + ". You must ensure the ActivityResultLauncher is registered before calling launch()."));
                    }
                    int intValue = ((Number) requestCode).intValue();
                    // The key is recorded before launching and removed again if the launch throws,
                    // so a failed launch leaves no stale key behind.
                    launchedKeys.add(key);
                    try {
                        activityResultRegistry.b(intValue, activityResultContract, permissions);
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }
                } else {
                    // Reached only when the launcher field a is null.
                    s4.g_2.o("Launcher has not been initialized");
                }
                return unit;
        }
    }
}
