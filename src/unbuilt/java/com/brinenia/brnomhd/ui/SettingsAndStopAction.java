/*
 * Acts on the stored context: mode 0 opens the system app-details settings screen for this
 * package. Every other mode stops RideService and, if the context is an Activity, finishes it and
 * removes its task. Errors from starting the settings screen or stopping the service are caught
 * and ignored.
 */
package com.brinenia.brnomhd.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brinenia.brnomhd.data.RideService;

public final class SettingsAndStopAction implements m5.a_2 {
    public final int mode;

    public SettingsAndStopAction(Context context, int i) {
        mode = i;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                Context context = this.context;
                try {
                    final Intent addFlags = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456);
                    context.startActivity(addFlags);
                } catch (final Throwable t) {
                }
                return z4.m_2.a;
            default:
                Context context2 = this.context;
                try {
                    context2.stopService(new Intent(context2, RideService.class));
                } catch (final Exception ex) {
                }
                Activity activity;
                // Only an Activity context can be finished; for any other context the service is
                // stopped and nothing more happens.
                if (context2 instanceof Activity) {
                    activity = (Activity) context2;
                } else {
                    activity = null;
                }

                if (activity != null) {
                    activity.finishAndRemoveTask();
                }
                return z4.m_2.a;
        }
    }

    public final Context context;
}
