package com.brinenia.brnomhd.ui

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapRulesTest {
    @Test
    fun followHoldLetsTheUserLookAroundAndReturns() {
        val map = MapView(ApplicationProvider.getApplicationContext())
        map.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        map.layout(0, 0, 1000, 1000)
        map.controller.setZoom(15.0)
        val hold = FollowHold()
        val target = GeoPoint(49.20, 16.60)
        map.controller.setCenter(GeoPoint(49.19, 16.60))
        // following: the map is recentred on the vehicle
        assertNull(hold.update(map, target, 0L, true))
        assertEquals(49.20, map.mapCenter.latitude, 1e-4)
        // a drag enters look-around: the map stays where the user left it and the readout gives
        // the vehicle's direction (up) and distance (0.01° of latitude, about 1.1 km)
        hold.onFingerDown(1_000L)
        hold.markDragged()
        map.controller.setCenter(GeoPoint(49.19, 16.60))
        hold.onFingerUp(1_100L)
        val around = hold.update(map, target, 1_200L, true)!!
        assertEquals(-90, around.angleDeg())
        assertEquals(1_100, around.distanceM())
        assertFalse(around.offScreen())
        assertEquals(49.19, map.mapCenter.latitude, 1e-4)
        // a pinch while looking around keeps look-around; asking to return ends it
        hold.onFingerDown(2_000L)
        hold.markPinched()
        hold.onFingerUp(2_100L)
        assertFalse(hold.isIdle(2_200L))
        hold.requestReturn()
        assertNull(hold.update(map, target, 3_000L, true))
        assertFalse(hold.isIdle(3_500L))
        assertTrue(hold.isIdle(3_750L))
    }

    @Test
    fun rideReleaseNeedsTwoFarReportsAndComesBackWhenNear() {
        val release = RideRelease()
        for (t in 0L..60_000L step 5_000L) release.addFix(t, 49.0, 16.0, 10.0)
        fun report(t: Long, metresNorth: Double) = release.updateRelease(t, 49.0 + metresNorth / 111_320.0, 16.0)
        // with 10 m accuracy: far beyond 90 m, near below 60 m, gone beyond 210 m
        report(10_000L, 100.0)
        assertFalse(release.isReleased)
        report(15_000L, 100.0)
        assertTrue(release.isReleased)
        report(20_000L, 70.0)
        assertTrue(release.isReleased)
        report(25_000L, 10.0)
        assertFalse(release.isReleased)
        report(30_000L, 300.0)
        assertTrue(release.isReleased)
        // a report outside the buffered fixes' time is not judged
        report(90_000L, 10.0)
        assertTrue(release.isReleased)
    }
}
