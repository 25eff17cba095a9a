package com.brinenia.brnomhd.data

import com.brinenia.brnomhd.VehicleMotion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleMotionTest {
    private fun motion(stops: List<Double>) =
        VehicleMotion("s1", 0.0, 0L, 1000.0, 100_000L, 10.0, stops, emptyList<List<Double>>())

    @Test
    fun movesAlongTheSegmentAndWaitsAtStops() {
        assertEquals(500.0, VehicleMotionKt.interpolatePosition(motion(emptyList()), 50.0, 2000.0, 15.0), 0.01)
        // a stop at 500 m stretches the segment by its 20 s dwell (120 s of driving in 100 s of wall time)
        assertEquals(500.0, VehicleMotionKt.interpolatePosition(motion(listOf(500.0)), 50.0, 2000.0, 15.0), 0.01)
        assertEquals(360.0, VehicleMotionKt.interpolatePosition(motion(listOf(500.0)), 30.0, 2000.0, 15.0), 0.01)
        // an anchor between start and end: 500 m at 50 s, so 25 s in is half way to it
        val anchored = VehicleMotion("s1", 0.0, 0L, 1000.0, 100_000L, 10.0, emptyList<Double>(), listOf(listOf(500.0, 50_000.0)))
        assertEquals(250.0, VehicleMotionKt.interpolatePosition(anchored, 25.0, 2000.0, 15.0), 0.01)
    }

    @Test
    fun extrapolatesPastTheEndUpToTheLimits() {
        assertEquals(1050.0, VehicleMotionKt.interpolatePosition(motion(emptyList()), 105.0, 2000.0, 15.0), 0.01)
        assertEquals(1150.0, VehicleMotionKt.interpolatePosition(motion(emptyList()), 200.0, 2000.0, 15.0), 0.01)
        assertEquals(1100.0, VehicleMotionKt.interpolatePosition(motion(emptyList()), 200.0, 1100.0, 15.0), 0.01)
    }
}
