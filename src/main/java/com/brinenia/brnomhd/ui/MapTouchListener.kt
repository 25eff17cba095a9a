package com.brinenia.brnomhd.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.MutableIntState
import com.brinenia.brnomhd.data.TransportViewModel
import kotlin.math.hypot

/**
 * Tells [followHold] about the fingers on the map: down, a drag past the touch slop (which also
 * ends follow-me), a second finger (a pinch) and the lift, after which [tapCounter] rises so the
 * markers are redrawn. The map itself still handles every event.
 */
class MapTouchListener(
    private val followHold: FollowHold,
    private val viewModel: TransportViewModel,
    private val tapCounter: MutableIntState
) : View.OnTouchListener {
    private var startX = 0f
    private var startY = 0f
    private var dragging = false
    private var multiTouch = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                dragging = false
                multiTouch = false
                followHold.onFingerDown(System.currentTimeMillis())
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && !multiTouch && event.pointerCount == 1 &&
                hypot(event.x - startX, event.y - startY) > ViewConfiguration.get(view.context).scaledTouchSlop
            ) {
                dragging = true
                followHold.markDragged()
                viewModel.dismissAlert()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                followHold.onFingerUp(System.currentTimeMillis())
                tapCounter.intValue++
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                multiTouch = true
                followHold.markPinched()
            }
        }
        return false
    }
}
