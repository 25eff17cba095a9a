package com.brinenia.brnomhd.data;

import android.app.NotificationChannel;

public abstract class NotificationHelper {

    public static NotificationChannel createRideChannel(String name) {
        return new NotificationChannel("ride_tracking", name, 2);
    }
}
