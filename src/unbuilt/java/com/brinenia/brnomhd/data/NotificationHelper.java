package com.brinenia.brnomhd.data;

import android.app.NotificationChannel;

import com.brinenia.brnomhd.BrnoApiService;

import h2.w_2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public abstract class NotificationHelper {

    public static NotificationChannel createRideChannel(String name) {
        return new NotificationChannel("ride_tracking", name, 2);
    }

    public static void init() {}

    public static void enableAutofill(w_2 view) {
        view.setImportantForAutofill(1);
    }

    public static MethodHandle unreflectSuper(MethodHandles.Lookup lookup, Method method) throws IllegalAccessException {
        return lookup.unreflectSpecial(method, BrnoApiService.class);
    }
}
