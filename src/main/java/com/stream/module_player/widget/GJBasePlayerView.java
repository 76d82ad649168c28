/*
 * Abstract player view that places a GJVideoView in a FrameLayout and lays a subclass-supplied
 * control overlay over the video. Every constructor runs initView, which inflates the overlay,
 * attaches it to the video view, finds the controls by id, wires their listeners and then
 * configures the video view and its controller. The player reports back through onProgress and
 * onEvent, which update the seek bar and time labels, call the subclass display hooks and schedule
 * or cancel the shared hideTask. Taps are detected in onTouchEvent and turned into performClick.
 */
package com.stream.module_player.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o00O00o0_2;

import revenue.LifecycleTracker;
import com.flyjingfish.openimagelib.photoview.o00O0O_2;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.stream.module_player.R;
import com.stream.module_player.controller.GeJianController;
import com.stream.module_player.player.GJVideoView;

import touch.TouchListener;

import task.HideRunnable;

import callback.PlayerCallback;

import playerview.PlayerView;

import render.RenderViewFactory;

import click.ClickListener;

import like.LikeListener;

public abstract class GJBasePlayerView extends FrameLayout implements PlayerView {

    public static final int INITIAL_STATE = 0;

    public GJVideoView videoView;
    public PlayerCallback listener;

    public ViewGroup titleLayout;
    public ViewGroup bottomLayout;
    public ImageView thumbView;
    public ImageView playButton;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public SeekBar seekBar;
    public ImageView videoPlayButton;
    public ImageView fullscreenButton;
    public ImageView backButton;
    public GestureDetector gestureDetector;
    /**
     * Scaled touch slop from ViewConfiguration. A touch that moves less than this on both axes
     * between down and up counts as a tap.
     */
    public int touchSlop;
    /**
     * Coordinates recorded on ACTION_DOWN and compared against the ACTION_UP point.
     */
    public int downX, downY;
    public FrameLayout inflatedLayout;
    public GeJianController controller;

    /**
     * Delay in milliseconds before hideTask runs after events 1 and 3.
     */
    public final int hideDelayMillis = 4_000;

    public boolean progressEnabled = true;
    /**
     * Fixed at -1. The pause-at-limit checks in onProgress and togglePlay act only on a positive
     * value.
     */
    public final long maxPosition = -1;
    /**
     * One shared instance is posted and removed, so removeCallbacks in cancelHide matches the same
     * object that postDelayed queued.
     */
    public final HideRunnable hideTask = new HideRunnable(this, 5);
    public float swipeRatio = 0.0f;
    /**
     * Set to true on event 1.
     */
    public boolean started = false;

    public final boolean controlsEnabled = true;

    public GJBasePlayerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GJBasePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GJBasePlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public int getCurrentPositionWhenPlaying() {
        return 0;
    }

    @Override
    public View getView() {
        return this;
    }

    public abstract void showThumb();

    public abstract void onReset();

    @Override
    public final void onProgress(int cacheProgress, int currentPosition) {
        // cacheProgress > 0 guards the division below. The seek bar gets currentPosition as a
        // percent of cacheProgress; for example, 50000 against 200000 gives 50000*100/200000 = 25.
        if (progressEnabled && cacheProgress > 0 && seekBar != null) {
            if (maxPosition > 0 && currentPosition >= maxPosition) {
                videoView.pause();
            } else {
                seekBar.setProgress(currentPosition * 100 / cacheProgress);
            }
        }
        // The time label updates even when the seek bar branch was skipped, such as when
        // cacheProgress is 0.
        if (currentTimeView != null) {
            currentTimeView.setText(CommonUtil.stringForTime(currentPosition));
        }
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onBuffer(int bufferPercent) {

    }

    @Override
    public final void onEvent(int event) {
        // Codes not listed here fall through with no effect.
        switch (event) {
            case -1:
                hashCode();
                onReset();
                break;
            case 0:
                hashCode();
                showThumb();
                cancelHide();
                break;
            case 1:
                started = true;
                // Cancel before posting so only one hideTask is pending; the timer restarts on
                // each event 1 or 3.
                cancelHide();
                postDelayed(hideTask, hideDelayMillis);
                onPlaying();
                break;
            case 3:
                hashCode();
                cancelHide();
                postDelayed(hideTask, hideDelayMillis);
                showPlayingState();
                if (listener != null) {
                    listener.onRefresh();
                }
                break;
            case 4:
                // No new hideTask is posted here, so a pending hide is dropped without being
                // rescheduled.
                hashCode();
                cancelHide();
                showPausedState();
                break;
            case 5:
                cancelHide();
                break;
            case 2:
                hashCode();
                if (listener != null) {
                    listener.onRefresh();
                }
                if (totalTimeView != null) {
                    // Duration is cast to int for stringForTime.
                    totalTimeView.setText(CommonUtil.stringForTime((int) videoView.getDuration()));
                }
                break;

        }
    }

    /**
     * Removes any pending post of hideTask from this view's queue.
     */
    public final void cancelHide() {
        removeCallbacks(hideTask);
    }

    @Override
    public final void setCallback(PlayerCallback callback) {
        listener = callback;
    }

    @Override
    public final void onDetach() {

    }

    public abstract void onPlaying();

    public abstract void showPausedState();

    public abstract void showPlayingState();

    public abstract void showControls();

    public abstract void hideControls();



    /**
     * Runs during construction, so the subclass's getLayoutId and setupController run before the
     * subclass's own field initializers.
     */
    public final void initView(final Context context) {
        // The layout root must be a FrameLayout because of this cast. It is inflated with no
        // parent, then attached to videoView below.
        inflatedLayout = (FrameLayout) LayoutInflater.from(getContext())
                .inflate(getLayoutId(), null);

        videoView = new GJVideoView(context);
        videoView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Attach the inflated controls layout as the video view's overlay
        if (videoView.overlayView != null) {
            videoView.removeView(inflatedLayout);
        }
        videoView.overlayView = inflatedLayout;
        inflatedLayout.setBackgroundColor(videoView.overlayColor);
        videoView.addView(videoView.overlayView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(videoView);

        setOnClickListener(null);
        // These lookups search this view's tree, which holds the overlay only after
        // addView(videoView). That is why they must follow it.
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        seekBar = findViewById(R.id.progress);

        titleLayout = findViewById(R.id.video_play_title_layout);
        bottomLayout = findViewById(R.id.video_play_bottom_layout);
        currentTimeView = findViewById(R.id.current);
        totalTimeView = findViewById(R.id.total);
        videoPlayButton = findViewById(R.id.video_play_btn);
        fullscreenButton = findViewById(R.id.fullscreen);
        backButton = findViewById(R.id.back);
        // fullscreenButton, backButton, iv_tiny_screen and videoPlayButton are used without null
        // checks, so the layout must contain those ids. seekBar is checked before use.
        fullscreenButton.setOnClickListener(new ClickListener(this, 0));


        backButton.setOnClickListener(new ClickListener(this, 1));
        findViewById(R.id.iv_tiny_screen).setOnClickListener(new ClickListener(this, 2));
        videoPlayButton.setOnClickListener(new ClickListener(this, 3));

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        gestureDetector = new GestureDetector(getContext(), new o00O0O_2(this, 1));
        inflatedLayout.setOnTouchListener(new TouchListener(this, 1));
        if (seekBar != null) {
            seekBar.setOnTouchListener(new o00O00o0_2(this, 3));
        }

        // Runs last, after all views are found. It is overridable, so an override also runs during
        // construction.
        setupController(context);
    }

    /**
     * Does nothing if videoView is null. Otherwise it turns looping off, sets the render view
     * factory and scale type, and creates and attaches a new controller, which it keeps in
     * controller.
     */
    public void setupController(Context context) {
        if (videoView != null) {
            videoView.setLooping(false);
            videoView.setRenderViewFactory(new RenderViewFactory(1));
            videoView.setScreenScaleType(5);

            controller = new GeJianController(context);
            videoView.setVideoController(controller);
        }
    }

    /**
     * Called from the base constructor, so the result must not depend on subclass instance fields.
     */
    public abstract int getLayoutId();


    /**
     * Calls start unless a positive maxPosition has already been reached; with maxPosition at -1
     * it calls start.
     */
    public final void togglePlay() {
        if (videoView != null) {
            if (maxPosition > 0 && videoView.getCurrentPosition() >= maxPosition) {
                videoView.pause();
            } else {
                videoView.start();
            }
        }
    }

    public ImageView getBackButton() {
        return backButton;
    }

    /**
     * Returns 0 when there is no videoView.
     */
    public long getCurrentPosition() {
        if (videoView != null) {
            return videoView.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Returns null when LifecycleTracker.currentActivity() gives no activity.
     */
    public ViewGroup getDecorView() {
        Activity activity = LifecycleTracker.currentActivity();
        if (activity == null) return null;
        // The decor view is cast to ViewGroup.
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Uses getAction, so pointer-down and pointer-up actions from extra fingers match neither
        // case and return false.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // Returning true claims the gesture so that the matching ACTION_UP reaches this
                // method.
                return true;

            case MotionEvent.ACTION_UP:
                int upX = (int) ev.getX();
                int upY = (int) ev.getY();
                // Example with touchSlop 24: a down at (100,100) and an up at (110,95) give
                // offsets 10 and 5, so performClick runs. An up at (130,100) gives an x offset of
                // 30, so it does not.
                if (Math.abs(upX - downX) < touchSlop && Math.abs(upY - downY) < touchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }

    public void setOnLikeListener(LikeListener likeListener) {
    }
}
