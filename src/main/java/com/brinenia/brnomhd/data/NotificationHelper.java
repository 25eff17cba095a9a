/*
 * Builds a low-importance notification channel with the fixed id "ride_tracking", shown under the
 * name the caller passes.
 */
package com.brinenia.brnomhd.data;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationHelper {

    public static NotificationChannel createRideChannel(String name) {
        return new NotificationChannel("ride_tracking", name, NotificationManager.IMPORTANCE_LOW);
    }
}
