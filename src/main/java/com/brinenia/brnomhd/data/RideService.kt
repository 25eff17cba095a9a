package com.brinenia.brnomhd.data

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/** The background ride service; its work is issue 12's. The view model starts and stops it. */
class RideService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** Set while a ride is followed; the social sync then keeps location updates alive. */
        @Volatile private var running = false

        fun setRunning(value: Boolean) { running = value }

        fun isRunning() = running

        /** A ride is followed through the location, so the service needs its permission. */
        fun isAvailable(context: Context): Boolean =
            LocationReporter.getOrCreate(context.applicationContext as android.content.ContextWrapper).hasLocationPermission()
    }
}
