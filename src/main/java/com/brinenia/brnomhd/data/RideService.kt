package com.brinenia.brnomhd.data

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.brinenia.brnomhd.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Background ride detection: a location foreground service with its notification on the ride
 * channel. While the app is not in the foreground, it keeps the location updates and the location
 * sync going, so the server can recognise a ride.
 */
class RideService : Service() {
    private val scope = MainScope()
    private var job: Job? = null
    private val store = ViewModelStore()
    // Made on the first background sync; with the app in the foreground, its own loop syncs.
    private val social by lazy {
        ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory(application))[SocialViewModel::class.java]
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val localized = AppLocale.localizedContext(this)
        val title = localized.getString(R.string.background_rides_title)
        getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(NotificationHelper.createRideChannel(title))
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(title)
            .setContentText(localized.getString(R.string.background_rides_sub))
            .setOngoing(true)
            .build()
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        if (job == null) job = scope.launch {
            while (true) {
                if (!running) {
                    // The app stops the location updates when it leaves the foreground.
                    LocationReporter.getOrCreate(application).requestUpdates(null)
                    social.sync()
                }
                delay(SYNC_INTERVAL_MS)
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        store.clear()
    }

    companion object {
        private const val CHANNEL_ID = "ride_tracking"
        private const val NOTIFICATION_ID = 1
        private const val SYNC_INTERVAL_MS = 5_000L

        /** True while the app is in the foreground, where its own sync loop reports the location. */
        @Volatile private var running = false

        fun setRunning(value: Boolean) { running = value }

        fun isRunning() = running

        /** Background rides are switched on for an account that earns points, and can run. */
        fun isRunning(context: Context): Boolean {
            val prefs = AppPreferences(context)
            return prefs.backgroundRides && prefs.earnPoints && isAvailable(context)
        }

        /** A ride is followed through the location, so the service needs its permission. */
        fun isAvailable(context: Context): Boolean =
            LocationReporter.getOrCreate(context.applicationContext as android.content.ContextWrapper).hasLocationPermission()
    }
}
