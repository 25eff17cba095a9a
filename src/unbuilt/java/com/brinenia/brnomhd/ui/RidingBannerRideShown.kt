package com.brinenia.brnomhd.ui

/**
 * Records rideKey as shown through setRidingCardShownFor, nothing else.
 */
private fun ridingBannerRideShown(rideKey: String) { setRidingCardShownFor(rideKey) }
