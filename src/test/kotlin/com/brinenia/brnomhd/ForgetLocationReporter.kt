package com.brinenia.brnomhd

import com.brinenia.brnomhd.data.LocationReporter

/** The location reporter is process-wide; a test that needs a fresh one on its own application drops the old one. */
fun forgetLocationReporter() {
    LocationReporter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
