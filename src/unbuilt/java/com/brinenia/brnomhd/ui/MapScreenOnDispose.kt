package com.brinenia.brnomhd.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.brinenia.brnomhd.data.MapCamera
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

private class MapScreenOnDispose(private val mapView: MutableState<MapView?>) : DisposableEffectResult {
    override fun dispose() {
        // The camera is saved before b() runs on the same view; each cast throws if mapCenter is
        // not a GeoPoint.
        mapView.value?.let { mv ->
            MapCamera.save((mv.mapCenter as GeoPoint).e, (mv.mapCenter as GeoPoint).d, mv.zoomLevelDouble)
        }
        mapView.value?.b()
    }
}
