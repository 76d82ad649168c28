/*
 * Wraps an inflated player layout in one object with a public final field for each required child
 * view. The layout has a FrameLayout root holding a DanmakuView, a SeekBar, image and text views,
 * several LinearLayouts and a ConstraintLayout. Callers either use an inflate overload or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up every child by id in a
 * fixed order and calls the private constructor only after all of them are found. A binding is
 * therefore either complete, with no null field, or not created at all, because bind throws on the
 * first id it cannot find.
 */
package com.stream.module_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.stream.module_player.R$id;
import com.stream.module_player.R$layout;

import master.flame.danmaku.ui.widget.DanmakuView;

import o0O0O00.OooO00o_2;

public final class LayoutDanmakuPlayerBinding implements OooO00o_2 {
  /**
   * Root of the tree, returned by getRoot; it is the same view that was passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView current;

  /**
   * Holds the DanmakuView found under dv_danmu_view; like every field here it is set once in the
   * constructor and is never null, since bind refuses to construct when any id is missing.
   */
  @NonNull
  public final DanmakuView dvDanmuView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivHint1;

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
  public final ImageView playBtn;

  /**
   * Typed as SeekBar; the cast in bind throws ClassCastException if the view under the progress id
   * is of another class.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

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
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor stores the references without checking them again.
   */
  private LayoutDanmakuPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView current, @NonNull DanmakuView dvDanmuView, @NonNull ImageView fullscreen,
      @NonNull ImageView ivHint1, @NonNull ImageView ivThumb, @NonNull ImageView ivTinyScreen,
      @NonNull LinearLayout llPlayAgain, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llVipAgain, @NonNull ImageView playBtn, @NonNull SeekBar progress,
      @NonNull TextView total, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvHint3, @NonNull TextView tvVip1, @NonNull TextView tvVip2,
      @NonNull LinearLayout videoPlayBottomLayout, @NonNull ImageView videoPlayBtn,
      @NonNull ConstraintLayout videoPlayTitleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.current = current;
    this.dvDanmuView = dvDanmuView;
    this.fullscreen = fullscreen;
    this.ivHint1 = ivHint1;
    this.ivThumb = ivThumb;
    this.ivTinyScreen = ivTinyScreen;
    this.llPlayAgain = llPlayAgain;
    this.llVip = llVip;
    this.llVipAgain = llVipAgain;
    this.playBtn = playBtn;
    this.progress = progress;
    this.total = total;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvVip1 = tvVip1;
    this.tvVip2 = tvVip2;
    this.videoPlayBottomLayout = videoPlayBottomLayout;
    this.videoPlayBtn = videoPlayBtn;
    this.videoPlayTitleLayout = videoPlayTitleLayout;
  }

  /**
   * Returns the FrameLayout given to bind, which for the inflate paths is the freshly inflated
   * root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the root is not attached, and the
   * caller must add getRoot() where it belongs.
   */
  @NonNull
  public static LayoutDanmakuPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmakuPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root rather than parent, and
    // that root is the view bind must search; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R$layout.layout_danmaku_player, parent, false);
    // Attaching by hand keeps those layout params; when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root either way; with attachToParent true it runs after the root has been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDanmakuPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the id whose
    // lookup failed; each step assigns it before searching.
    int id;
    missingId: {
      // Each ViewBindings.findChildViewById call searches the views below rootView, not rootView
      // itself. Lookups follow the constructor's parameter order, and the first missing view stops
      // the walk. Example: if back is found but current is missing, id equals R$id.current at the
      // break and the message names current, even if dv_danmu_view is missing too.
      id = R$id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R$id.current;
      TextView current = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R$id.dv_danmu_view;
      DanmakuView dvDanmuView = (DanmakuView) ViewBindings.findChildViewById(rootView, id);
      if (dvDanmuView == null) {
        break missingId;
      }

      id = R$id.fullscreen;
      ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R$id.iv_hint1;
      ImageView ivHint1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHint1 == null) {
        break missingId;
      }

      id = R$id.iv_thumb;
      ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R$id.iv_tiny_screen;
      ImageView ivTinyScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTinyScreen == null) {
        break missingId;
      }

      id = R$id.ll_play_again;
      LinearLayout llPlayAgain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlayAgain == null) {
        break missingId;
      }

      id = R$id.ll_vip;
      LinearLayout llVip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R$id.ll_vip_again;
      LinearLayout llVipAgain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVipAgain == null) {
        break missingId;
      }

      id = R$id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R$id.progress;
      SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R$id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R$id.tv_hint1;
      TextView tvHint1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R$id.tv_hint2;
      TextView tvHint2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R$id.tv_hint3;
      TextView tvHint3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R$id.tv_vip1;
      TextView tvVip1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R$id.tv_vip2;
      TextView tvVip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVip2 == null) {
        break missingId;
      }

      id = R$id.video_play_bottom_layout;
      LinearLayout videoPlayBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBottomLayout == null) {
        break missingId;
      }

      id = R$id.video_play_btn;
      ImageView videoPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      id = R$id.video_play_title_layout;
      ConstraintLayout videoPlayTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayTitleLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; rootView itself must be a
      // FrameLayout, otherwise this cast throws ClassCastException.
      return new LayoutDanmakuPlayerBinding((FrameLayout) rootView, back, current, dvDanmuView,
          fullscreen, ivHint1, ivThumb, ivTinyScreen, llPlayAgain, llVip, llVipAgain, playBtn,
          progress, total, tvHint1, tvHint2, tvHint3, tvVip1, tvVip2, videoPlayBottomLayout,
          videoPlayBtn, videoPlayTitleLayout);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares a throws clause; with current missing, the
    // message is the fixed prefix followed by the full resource name of current.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
