package com.brinenia.brnomhd

import android.Manifest
import android.app.Application
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brinenia.brnomhd.data.AppPreferences
import com.brinenia.brnomhd.data.RideService
import com.brinenia.brnomhd.data.SocialViewModel
import com.brinenia.brnomhd.data.ThemeMode
import com.brinenia.brnomhd.data.TransportViewModel
import com.brinenia.brnomhd.theme.AppTheme
import com.brinenia.brnomhd.ui.levelName
import kotlinx.coroutines.delay

@Composable
fun BrnoApp(onOpenSettings: () -> Unit) {
    val context = LocalContext.current
    val application = context.applicationContext as Application
    val model: TransportViewModel = viewModel { TransportViewModel(application) }
    val social: SocialViewModel = viewModel { SocialViewModel(application) }
    val state by model.uiState.collectAsState()
    val socialState by social.state.collectAsState()
    var destination by rememberSaveable { mutableStateOf(Destination.Map) }
    val darkTheme = when (state.themeMode) {
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
    }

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
    // Declared before requestLocation so that lambda can call it. It is assigned at the remember
    // below before any effect or click can run.
    lateinit var launchPermission: () -> Unit
    // The rationale dialog is shown once before the system permission prompt
    val requestLocation: () -> Unit = {
        if (preferences.locationRationaleShown) {
            launchPermission()
        } else {
            showLocationRationale = true
        }
    }
    launchPermission = remember(permissionLauncher) {
        {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    // Only Allow sets locationRationaleShown. Dismissing or pressing Not now leaves it unset, so
    // the dialog appears again on the next request.
    if (showLocationRationale) {
        AlertDialog(
            onDismissRequest = { showLocationRationale = false },
            confirmButton = {
                TextButton(onClick = {
                    showLocationRationale = false
                    preferences.locationRationaleShown = true
                    launchPermission()
                }) { Text(stringResource(R.string.allow)) }
            },
            dismissButton = {
                TextButton(onClick = { showLocationRationale = false }) { Text(stringResource(R.string.not_now)) }
            },
            icon = { Icon(Icons.Filled.LocationOn, contentDescription = null) },
            title = { Text(stringResource(R.string.location_permission_title)) },
            text = { Text(stringResource(R.string.location_permission_text)) },
        )
    }

    val hasOverlay = state.selectedStop != null || state.selectedVehicle != null ||
        state.selectedLine != null || state.isSearchOpen
    // Back first closes any open stop, vehicle, line or search overlay, then returns to the map.
    // On the map with nothing open, the handler is disabled so the system handles back.
    BackHandler(enabled = hasOverlay || destination != Destination.Map) {
        if (hasOverlay) model.closeOverlays() else destination = Destination.Map
    }

    LaunchedEffect(Unit) {
        if (model.shouldRequestLocation()) requestLocation()
    }

    LifecycleStartEffect(model, social) {
        model.onForeground()
        social.onForeground()
        // Stopping the app also stops the ride service and pauses syncing. Start reverses both.
        onStopOrDispose {
            RideService.setRunning(false)
            model.onBackground()
            social.stopSyncing()
        }
    }

    val awardedPoints = socialState.pointsEarned
    val pointsText = awardedPoints?.let { stringResource(R.string.points_earned, it.toInt()) }

    val rideVehicleId = socialState.me?.line?.vehicleId
    LaunchedEffect(rideVehicleId) { model.onRideVehicleChanged(rideVehicleId) }

    LaunchedEffect(pointsText) {
        pointsText?.let {
            model.setNotice(it)
            social.clearPointsEarned()
        }
    }

    val newLevel = socialState.levelUp
    val levelUpText = newLevel?.let { stringResource(R.string.level_up, levelName(it.toInt())) }
    // Keyed on the text, so a newer level-up cancels the pending 3 s delay. Then clearLevelUp runs
    // only for the latest one.
    LaunchedEffect(levelUpText) {
        if (levelUpText != null) {
            // Shown after the points notice. For example, points appear at 0 s and are replaced by
            // the level-up at 3 s.
            delay(3000)
            model.setNotice(levelUpText)
            social.clearLevelUp()
        }
    }

    AppTheme(darkTheme = darkTheme) {
        Box {
            if (state.notice != null) {
                // Each new notice restarts the 4 s timer, so in the example the level-up clears at
                // 7 s.
                LaunchedEffect(state.notice) {
                    delay(4000)
                    model.clearNotice()
                }
            }
        }
    }
}
