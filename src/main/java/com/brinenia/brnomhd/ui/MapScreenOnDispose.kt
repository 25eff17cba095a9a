package com.brinenia.brnomhd.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.brinenia.brnomhd.data.MapCamera
import org.osmdroid.views.MapView

internal class MapScreenOnDispose(private val mapView: MutableState<MapView?>) : DisposableEffectResult {
    override fun dispose() {
        // The camera is saved before onDetach() runs on the same view.
        mapView.value?.let { mv ->
            MapCamera.save(mv.mapCenter.latitude, mv.mapCenter.longitude, mv.zoomLevelDouble)
        }
        mapView.value?.onDetach()
    }
}
