package com.brinenia.brnomhd.ui

/**
 * Records rideKey as shown in ridingCardShownFor, nothing else.
 */
internal fun ridingBannerRideShown(rideKey: String) { ridingCardShownFor = rideKey }
