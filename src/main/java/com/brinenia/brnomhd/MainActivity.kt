/*
 * Sets up the app's single activity and its root Compose screen, which connects the transport and
 * social view models to a bottom-navigation layout. The activity localizes its base context and
 * hands BrnoApp a callback that opens the system settings page for this app. BrnoApp collects both
 * models' state flows, picks the theme, and shows the screen for the chosen tab. It also handles
 * back presses, the location disclosure and permission prompt, transient notices, and pausing or
 * resuming the models' work as the activity starts and stops.
 */
package com.brinenia.brnomhd

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brinenia.brnomhd.data.AppLocale
import com.brinenia.brnomhd.data.AppPreferences
import com.brinenia.brnomhd.data.LocationReporter
import com.brinenia.brnomhd.data.RideService
import com.brinenia.brnomhd.data.SocialViewModel
import com.brinenia.brnomhd.data.ThemeMode
import com.brinenia.brnomhd.data.TransportViewModel
import com.brinenia.brnomhd.theme.AppTheme
import com.brinenia.brnomhd.ui.BrowseScreen
import com.brinenia.brnomhd.ui.ChatScreen
import com.brinenia.brnomhd.ui.MapScreen
import com.brinenia.brnomhd.ui.ProfileContent
import com.brinenia.brnomhd.ui.SettingsContent
import com.brinenia.brnomhd.ui.UpdateDialog
import com.brinenia.brnomhd.ui.levelName
import kotlinx.coroutines.delay

class MainActivity : ComponentActivity() {
    /**
     * Wrapping the base context before super means every resource lookup in this activity,
     * including stringResource in Compose, goes through the localized context. A recreate() call
     * runs this again.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppLocale.localizedContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BrnoApp(onOpenSettings = {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            })
        }
    }
}

@Composable
fun BrnoApp(onOpenSettings: () -> Unit) {
    val context = LocalContext.current
    // The cast works because applicationContext of a running app is its Application, and both view
    // model constructors take one.
    val application = context.applicationContext as Application
    // The initializer lambda runs only when the activity's view model store has no
    // TransportViewModel yet, so every recomposition gets the same instance.
    val model: TransportViewModel = viewModel { TransportViewModel(application) }
    val social: SocialViewModel = viewModel { SocialViewModel(application) }
    val state by model.state.collectAsState()
    val socialState by social.state.collectAsState()
    // rememberSaveable keeps the selected tab across activity recreation, so a language change
    // reopens the same tab rather than the map.
    var destination by rememberSaveable { mutableStateOf(Destination.Map) }
    val darkTheme = when (state.themeMode) {
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
    }

    // Any single true value in the result map counts as a grant. For example, coarse granted and
    // fine denied still notifies both models.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        if (results.values.any { it }) {
            model.onLocationPermissionGranted()
            social.onLocationPermissionGranted()
        }
    }

    var showLocationRationale by remember { mutableStateOf(false) }
    val preferences = remember { AppPreferences(context) }
    // launchPermission is declared before it is assigned because requestLocation captures it. It
    // is assigned a few lines below in the same composition, before any click or effect can call
    // requestLocation.
    lateinit var launchPermission: () -> Unit
    // The disclosure is shown once before the system permission prompt
    val requestLocation: () -> Unit = {
        if (preferences.isLocationDisclosureAccepted) {
            launchPermission()
        } else {
            showLocationRationale = true
        }
    }
    // Keyed on the launcher, so the same lambda is reused until the launcher instance changes.
    launchPermission = remember(permissionLauncher) {
        {
            val permissions = arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is added to the
            // same system prompt only there.
            if (Build.VERSION.SDK_INT >= 33) permissions.add(Manifest.permission.POST_NOTIFICATIONS)
            permissionLauncher.launch(permissions.toTypedArray())
        }
    }

    // Only Continue marks the disclosure accepted. Dismissing or pressing Not now leaves it unset,
    // so the dialog appears again on the next request.
    if (showLocationRationale) {
        AlertDialog(
            onDismissRequest = { showLocationRationale = false },
            confirmButton = {
                TextButton(onClick = {
                    showLocationRationale = false
                    preferences.markLocationDisclosureAccepted()
                    launchPermission()
                }) { Text(stringResource(R.string.disclosure_continue)) }
            },
            dismissButton = {
                TextButton(onClick = { showLocationRationale = false }) { Text(stringResource(R.string.disclosure_not_now)) }
            },
            icon = { Icon(Icons.Filled.LocationOn, contentDescription = null) },
            title = { Text(stringResource(R.string.disclosure_title)) },
            text = { Text(stringResource(R.string.disclosure_text)) },
        )
    }

    // Any one of these five conditions counts as an open overlay for back handling.
    val hasOverlay = state.showHazardSheet || state.selectedHazardId != null || state.trackedVehicleId != null ||
        state.selectedStop != null || state.selectedLine != null
    // Back first closes an open report, hazard, vehicle, stop or line, one a press, then returns to the map.
    // On the map with nothing open, the handler is disabled so the system handles back.
    BackHandler(enabled = hasOverlay || destination != Destination.Map) {
        if (hasOverlay) model.closeOverlays() else destination = Destination.Map
    }

    // The Unit key runs this once each time BrnoApp enters composition, which includes each
    // activity recreation. The model decides whether asking is due.
    LaunchedEffect(Unit) {
        if (model.shouldRequestLocationPermission()) requestLocation()
    }

    // A new language is stored, then the activity is recreated so that every text follows it.
    val changeLanguage: (String) -> Unit = { language ->
        if (language != state.language) {
            model.setLanguage(language)
            (context as? Activity)?.recreate()
        }
    }

    // The body runs on each ON_START. The onStopOrDispose block runs on ON_STOP, or when this
    // leaves composition, so calls always come in start/stop pairs.
    LifecycleStartEffect(model, social) {
        RideService.setRunning(true)
        model.onForeground()
        social.onForeground()
        // Background rides that should run are started again, e.g. after the service was stopped.
        if (RideService.isRunning(context)) {
            // Any exception from starting the foreground service is dropped, so the rest of the
            // start handling is unaffected.
            try {
                ContextCompat.startForegroundService(context, Intent(context, RideService::class.java))
            } catch (_: Exception) {
            }
        }
        // Stopping the app pauses its own loops; a running ride service then syncs. Start reverses both.
        onStopOrDispose {
            RideService.setRunning(false)
            model.onBackground()
            social.stopSyncing()
        }
    }

    val awardedPoints = socialState.pointsEarned
    // The formatted text, not the raw value, keys the effect below. A null pointsEarned gives null
    // text, and the effect then does nothing.
    val pointsText = awardedPoints?.let { stringResource(R.string.points_earned, it.toInt()) }

    val rideVehicleId = socialState.me?.line?.vehicleId
    // Runs on every change of the ride's vehicle id, including the change to null when the user
    // has no line.
    LaunchedEffect(rideVehicleId) { model.onRideVehicleChanged(rideVehicleId) }

    LaunchedEffect(pointsText) {
        pointsText?.let {
            model.setNotice(it)
            // Clearing resets pointsEarned to null, so the key changes twice and the same point
            // count later still shows a new notice.
            social.clearPointsEarned()
        }
    }

    val newLevel = socialState.levelUp
    val levelUpText = newLevel?.let { stringResource(R.string.level_up, levelName(it.toInt())) }
    // If levelUp changes or clears during the 3000 ms wait, the effect is cancelled and that text
    // is never shown. When points and a level-up arrive together, the points notice appears first
    // and is replaced 3 s later.
    LaunchedEffect(levelUpText) {
        if (levelUpText != null) {
            delay(3000)
            model.setNotice(levelUpText)
            social.clearLevelUp()
        }
    }

    AppTheme(darkTheme = darkTheme) {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            // The update dialog is drawn over the Scaffold whenever the state holds an available
            // update.
            state.availableUpdate?.let { update ->
                UpdateDialog(update, null, model::openUpdate, model::clearTransientState, model::saveDismissedUpdate)
            }
            Scaffold(
                bottomBar = {
                    NavigationBar {
                        // Tabs appear in the order of Destination's entries.
                        Destination.entries.forEach { item ->
                            NavigationBarItem(
                                selected = destination == item,
                                onClick = { destination = item },
                                icon = { Icon(item.icon, contentDescription = null) },
                                label = { Text(stringResource(item.label)) },
                            )
                        }
                    }
                },
                containerColor = MaterialTheme.colorScheme.background,
            ) { padding ->
                Box(Modifier.fillMaxSize().padding(padding)) {
                    // The destination's screen.
                    when (destination) {
                        Destination.Map -> MapScreen(
                            state, socialState, model, darkTheme, LocationAccess { requestLocation() },
                            onOpenProfile = { destination = Destination.Profile }, onEndRide = { social.dismissRide() }, modifier = Modifier,
                        )
                        Destination.Browse -> BrowseScreen(
                            state, model,
                            onShowLine = { model.requestFitLine(it); destination = Destination.Map },
                            onShowStop = { model.selectStop(true, it); destination = Destination.Map },
                        )
                        Destination.Chat -> ChatScreen(socialState, social, { destination = Destination.Profile }, Modifier)
                        // The permission check runs each time this branch recomposes, so it
                        // reflects a grant made since the last visit.
                        Destination.Profile -> ProfileContent(socialState, social, LocationReporter.getOrCreate(application).hasLocationPermission(), requestLocation)
                        // The trailing lambda maps the settings switch into a profile update that
                        // changes only earnPoints.
                        Destination.Settings -> SettingsContent(state, model, requestLocation, changeLanguage, Modifier, socialState.me?.live) { social.updateProfile(ProfileUpdate(earnPoints = it), null) }
                    }
                    if (state.notice != null) {
                        // Keyed on the notice text, so a new text restarts the 4000 ms timer.
                        // Setting the same text again does not restart it.
                        LaunchedEffect(state.notice) {
                            delay(4000)
                            model.clearNotice()
                        }
                        Surface(
                            Modifier.align(Alignment.BottomCenter).padding(16.dp),
                            shape = MaterialTheme.shapes.medium,
                            color = MaterialTheme.colorScheme.inverseSurface,
                        ) {
                            // orEmpty is needed because notice is read from another object's
                            // property, which cannot be smart-cast to non-null after the check
                            // above.
                            Text(state.notice.orEmpty(), Modifier.padding(12.dp), color = MaterialTheme.colorScheme.inverseOnSurface)
                        }
                    }
                }
            }
        }
    }
}

