/*
 * Concrete player view that supplies layout_normal_player as the overlay. It implements the base
 * display hooks by changing the visibility of the thumbnail, play button, and title and bottom
 * bars. Each hook null-checks its view, so a layout without one of these ids does not crash here.
 * onReset and onPlaying do nothing.
 */
package com.stream.module_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stream.module_player.R;

public class GJNormalPlayerView extends GJBasePlayerView {

    
    public GJNormalPlayerView(@NonNull Context context) {
        super(context);
    }

    public GJNormalPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GJNormalPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Called from the base constructor before this class is initialized; it returns only a
        // constant.
        return R.layout.layout_normal_player;
    }


    @Override
    public final void showThumb() {
        if (thumbView != null) {
            thumbView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onReset() {

    }

    @Override
    public final void showControls() {
        if (titleLayout != null) {
            titleLayout.setVisibility(View.VISIBLE);
        }
        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPlaying() {

    }

    @Override
    public final void showPausedState() {
        // The paused state shows the play button and both bars so the controls stay reachable.
        if (thumbView != null) {
            thumbView.setVisibility(View.GONE);
        }
        if (playButton != null) {
            playButton.setVisibility(View.VISIBLE);
        }
        if (titleLayout != null) {
            titleLayout.setVisibility(View.VISIBLE);
        }
        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showPlayingState() {
        // Hides the thumbnail and play button but leaves the bars alone, so their visibility stays
        // as showControls or hideControls last set it.
        if (thumbView != null) {
            thumbView.setVisibility(View.GONE);
        }
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void hideControls() {
        if (titleLayout != null) {
            titleLayout.setVisibility(View.GONE);
        }
        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.GONE);
        }
    }
}
