/*
 * Holds typed references to the views of the view_video_control_player_view layout. That layout is
 * a player control overlay with back and play buttons, a danmaku view, a seek bar with current and
 * total time text, thumbnail, hint and VIP panels, and fullscreen and tiny-screen buttons. Callers
 * get instances from the static bind and inflate methods, which resolve to ViewDataBinding.bind or
 * inflateInternal with that layout id and cast the result to this type. The overloads without a
 * component read the mapper field first, then delegate to the deprecated overloads with a null
 * component.
 */
package com.stream.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.OooOO0O_2;
import androidx.databinding.ViewDataBinding;

import com.stream.module_player.R$layout;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The class is abstract, so the static factories below return whatever subclass ViewDataBinding
 * resolves for this layout.
 */
public abstract class ViewVideoControlPlayerViewBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor, so each keeps pointing at
     * the view of the layout this binding was built from.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final DanmakuView danmakuView;
    @NonNull
    public final ImageView ivFullScreen;
    @NonNull
    public final ImageView ivHint1;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final ImageView ivTinyScreen;
    @NonNull
    public final LinearLayout llPlayAgain;
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    public final LinearLayout llVipAgain;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvCurTime;
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final TextView tvHint3;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvVip1;
    @NonNull
    public final TextView tvVip2;
    @NonNull
    public final LinearLayout videoPlayBottomLayout;
    @NonNull
    public final ImageView videoPlayBtn;
    @NonNull
    public final ConstraintLayout videoPlayTitleLayout;

    /**
     * obj is the binding component, view is the layout root and i is the count of locally observed
     * fields, all handed to ViewDataBinding. The remaining arguments must come in field order,
     * since each one is copied into the field of the same name.
     */
    public ViewVideoControlPlayerViewBinding(Object obj, View view, int i, ImageView back, DanmakuView danmakuView, ImageView ivFullScreen, ImageView ivHint1, ImageView ivPlay, ImageView ivThumb, ImageView ivTinyScreen, LinearLayout llPlayAgain, LinearLayout llVip, LinearLayout llVipAgain, SeekBar seekBar, TextView tvCurTime, TextView tvHint1, TextView tvHint2, TextView tvHint3, TextView tvTotalTime, TextView tvVip1, TextView tvVip2, LinearLayout videoPlayBottomLayout, ImageView videoPlayBtn, ConstraintLayout videoPlayTitleLayout) {
        super(obj, view, i);
        this.back = back;
        this.danmakuView = danmakuView;
        this.ivFullScreen = ivFullScreen;
        this.ivHint1 = ivHint1;
        this.ivPlay = ivPlay;
        this.ivThumb = ivThumb;
        this.ivTinyScreen = ivTinyScreen;
        this.llPlayAgain = llPlayAgain;
        this.llVip = llVip;
        this.llVipAgain = llVipAgain;
        this.seekBar = seekBar;
        this.tvCurTime = tvCurTime;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvHint3 = tvHint3;
        this.tvTotalTime = tvTotalTime;
        this.tvVip1 = tvVip1;
        this.tvVip2 = tvVip2;
        this.videoPlayBottomLayout = videoPlayBottomLayout;
        this.videoPlayBtn = videoPlayBtn;
        this.videoPlayTitleLayout = videoPlayTitleLayout;
    }

    public static ViewVideoControlPlayerViewBinding bind(@NonNull View view) {
        // Reading the mapper makes sure data binding is initialised.
        DataBinderMapperImpl impl = OooOO0O_2.OooO00o;
        return bind(view, null);
    }

    @Deprecated
    public static ViewVideoControlPlayerViewBinding bind(@NonNull View view, @Nullable Object obj) {
        // view must be a root inflated from view_video_control_player_view, because the lookup is
        // keyed by that layout id, and the cast holds only if the returned binding belongs to this
        // type.
        return (ViewVideoControlPlayerViewBinding) ViewDataBinding.bind(obj, view, R$layout.view_video_control_player_view);
    }

    @NonNull
    public static ViewVideoControlPlayerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl impl = OooOO0O_2.OooO00o;
        // This is the same mapper read as in bind(View), followed by the four-argument overload
        // with a null component. z is attachToParent, so true adds the inflated root to viewGroup.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static ViewVideoControlPlayerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates the layout against viewGroup, or with no parent when viewGroup
        // is null, and returns the binding created for it.
        return (ViewVideoControlPlayerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.view_video_control_player_view, viewGroup, z, obj);
    }

    @NonNull
    public static ViewVideoControlPlayerViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl impl = OooOO0O_2.OooO00o;
        // This form has no parent: the overload below inflates with a null parent and
        // attachToParent false, so the caller must add getRoot() to a view hierarchy.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewVideoControlPlayerViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ViewVideoControlPlayerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R$layout.view_video_control_player_view, null, false, obj);
    }
}
