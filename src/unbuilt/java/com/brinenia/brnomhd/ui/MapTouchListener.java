/*
 * Keeps per-gesture state in shared holders: the down position, and drag and multi-touch flags
 * that are reset on every ACTION_DOWN. It reports finger times, drags and pinches to FollowHold,
 * and it dismisses the view model's alert once a single finger passes the touch slop. Every branch
 * returns false, so the map view's own touch handling still receives each event.
 */
package com.brinenia.brnomhd.ui;

import android.animation.Animator;
import android.view.MotionEvent;
import android.view.View;

import com.brinenia.brnomhd.data.TransportViewModel;

/**
 * Feeds map touch events into the follow-mode hold tracker, stops running
 * map animations on touch down and counts finished gestures.
 */
public final class MapTouchListener implements View.OnTouchListener {
    public final n5.r_2 startX;
    public final n5.r_2 startY;
    public final n5.q_2 dragging;
    public final n5.q_2 multiTouch;
    public final e7.m_2 mapView;
    public final FollowHold followHold;
    public final int touchSlop;
    public final TransportViewModel viewModel;
    public final t0.v0_2 tapCounter;

    public MapTouchListener(n5.r_2 startX, n5.r_2 startY, n5.q_2 dragging,
                    n5.q_2 multiTouch, e7.m_2 mapView, FollowHold followHold,
                    int touchSlop, TransportViewModel viewModel, t0.v0_2 tapCounter) {
        this.startX = startX;
        this.startY = startY;
        this.dragging = dragging;
        this.multiTouch = multiTouch;
        this.mapView = mapView;
        this.followHold = followHold;
        this.touchSlop = touchSlop;
        this.viewModel = viewModel;
        this.tapCounter = tapCounter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int zero = MapScreenKt.ZERO;
        switch (event.getActionMasked()) {
            // Both flags are reset so that each new gesture starts as an undragged single touch.
            case MotionEvent.ACTION_DOWN:
                startX.d = event.getX();
                startY.d = event.getY();
                dragging.d = false;
                multiTouch.d = false;
                e7.g_2 controller = (e7.g_2) mapView.getController();
                e7.m_2 controlledMap = controller.a;
                // A scroll still in progress is force-finished, and a running animator is
                // cancelled when controlledMap.l is set, so a touch halts the map in place.
                if (!controlledMap.getScroller().isFinished()) {
                    controlledMap.j = false;
                    controlledMap.getScroller().forceFinished(true);
                }
                Animator animator = controller.b;
                if (controlledMap.l.get()) {
                    animator.cancel();
                }
                followHold.onFingerDown(System.currentTimeMillis());
                return false;
            case MotionEvent.ACTION_MOVE:
                // Drag detection runs only until the first drag is found. After dragging or
                // multiTouch is set, later moves skip the check until the next ACTION_DOWN.
                if (!dragging.d && !multiTouch.d && event.getPointerCount() == 1) {
                    float dx = event.getX() - startX.d;
                    float dy = event.getY() - startY.d;
                    // For example, with a slop of 24 px, a move of dx 15 and dy 20 gives a
                    // distance of 25, which starts a drag; a distance of exactly 24 does not.
                    if ((float) Math.hypot(dx, dy) > touchSlop) {
                        dragging.d = true;
                        followHold.markDragged();
                        viewModel.dismissAlert();
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
            // Cancel is handled like up, so FollowHold sees the lift even for an aborted gesture.
            // The counter rises by one per ended gesture, whether it was a tap, a drag or a pinch.
            case MotionEvent.ACTION_CANCEL:
                followHold.onFingerUp(System.currentTimeMillis());
                t0.d1_2 vs = (t0.d1_2) tapCounter;
                vs.h(vs.g() + 1);
                return false;
            // A second finger sets multiTouch, which blocks drag detection for the rest of this
            // gesture.
            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch.d = true;
                followHold.markPinched();
                return false;
            default:
                return false;
        }
    }
}
