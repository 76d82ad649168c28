/*
 * Draws the player's error overlay, which starts hidden. When the attached controller reports play
 * state -1, the overlay moves to the front and shows. Play state 0 hides it again. Its status
 * button calls controller.retry(), so attach must run before the first tap. Touch dispatch stops
 * the parent from taking gestures until a drag passes the touch slop.
 */
package com.stream.module_player.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.stream.module_player.R;

import controller.PlayerController;

import controlcomponent.ControlComponent;

public class ErrorView extends LinearLayout implements ControlComponent {

    /**
     * Set only by attach. The retry click reads it, so it must be non-null by then.
     */
    public PlayerController controller;

    public ErrorView(Context context) {
        // Delegates to the two-argument constructor. The three-argument constructor repeats that
        // same setup inline.
        this(context, null);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_error_view, this, true);
        findViewById(R.id.status_btn).setOnClickListener(v -> controller.retry());
        // Being clickable makes the overlay consume taps, so touches do not fall through to views
        // beneath it.
        setClickable(true);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_error_view, this, true);
        findViewById(R.id.status_btn).setOnClickListener(v -> controller.retry());
        setClickable(true);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only states -1 and 0 change visibility. Any other state leaves the overlay as it is.
        // bringToFront runs first so the shown overlay sits above its siblings.
        if (playState == -1) {
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState == 0) {
            setVisibility(GONE);
        }
    }

    /**
     * This callback and the three after it are empty, so player state, progress, lock and
     * visibility changes do not affect the overlay.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged() {
    }

    @Override
    public void onVisibilityChanged() {
    }

    /**
     * These hold the ACTION_DOWN point from which each move's distance is measured.
     */
    public float lastX;
    public float lastY;

    // Keeps the parent from intercepting touches until the finger moves past the touch slop
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float disX = Math.abs(ev.getX() - lastX);
                float disY = Math.abs(ev.getY() - lastY);
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // With a slop of 8 px, a drag of 10 px on either axis releases the parent so it
                // can take over the gesture.
                if (disX > touchSlop || disY > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // The event always continues through normal dispatch, so child views such as the retry
        // button still receive it.
        return super.dispatchTouchEvent(ev);
    }
}
