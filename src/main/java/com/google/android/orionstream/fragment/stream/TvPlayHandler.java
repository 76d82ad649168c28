/*
 * One Callback runs one of the TV play screen's click actions, chosen by type and invoked with the
 * clicked view. Type 0 records user activity, logs an event and launches an activity through the
 * navigator with an ActivityLaunchAction for the fragment. Type 1 retries a load: it hides the
 * error layout, shows the loading overlay and the scroll view, clears the WebView and reloads the
 * current episode. Types 2 and above open the line dialog. Every branch returns Unit.INSTANCE, so
 * callers always get a value.
 */
package com.google.android.orionstream.fragment.stream;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.orionstream.aws.UserRole;
import com.noober.background.view.BLTextView;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentTvPlayBinding;

import analytics.EventLogger;

import views.ViewUtils;

import checks.Checks;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import callback.Callback;

import navigation.ActivityNavigator;

public final class TvPlayHandler implements Callback {
   // Selects which of the fragment's click actions this handler runs.
   public final int type;
   public final TvPlayFragment fragment;

   public TvPlayHandler(TvPlayFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      kotlin.Unit result;
      View view;
      TvPlayFragment target;
      switch(this.type) {
         case 0:
            // Each branch casts the argument to the view it expects, so a type-0 handler on a
            // non-ImageView, or a type-1 handler on a non-BLTextView, throws ClassCastException.
            view = (ImageView)arg;
            result = Unit.INSTANCE;
            target = this.fragment;
            Checks.checkParameter(view, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            UserRole.INSTANCE.addUserActivity();
            EventLogger.logEvent(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            ActivityNavigator navigator = ActivityNavigator.INSTANCE;
            Context context = target.getContext();
            // getContext is null once the fragment is detached, and this check fails there. The
            // cast that follows requires the host to be MainActivity.
            Checks.checkNotNullWithMessage(context, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            navigator.launch((MainActivity)context, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), new ActivityLaunchAction(target, 1));
            break;
         case 1:
            view = (BLTextView)arg;
            result = Unit.INSTANCE;
            target = this.fragment;
            Checks.checkParameter(view, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            // The binding is read and null-checked before each of the three views, so a null
            // binding throws at the first check.
            ViewBinding binding = target.binding;
            Checks.checkNotNull(binding);
            LinearLayout layoutError = ((FragmentTvPlayBinding)binding).layoutError;
            Checks.checkExpression(layoutError, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            ViewUtils.hide(layoutError);
            binding = target.binding;
            Checks.checkNotNull(binding);
            FrameLayout loading = ((FragmentTvPlayBinding)binding).loading;
            Checks.checkExpression(loading, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            ViewUtils.show(loading);

            binding = target.binding;
            Checks.checkNotNull(binding);
            NestedScrollView scrollView = ((FragmentTvPlayBinding)binding).scrollView;
            Checks.checkExpression(scrollView, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            ViewUtils.show(scrollView);

            // The WebView is cleared before the reload, so the new load starts from an empty page.
            // The episode comes from the fragment's current watch history, so the retry reloads
            // what was playing.
            target.clearWebView();
            target.loadEpisode(target.getWatchHistory().getEpisode());
            break;
         case 2:
            view = (View)arg;
            result = Unit.INSTANCE;
            target = this.fragment;
            Checks.checkParameter(view, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            target.showLineDialog();
            break;
         // Type 3 and any other value open the same line dialog as type 2.
         default:
            view = (View)arg;
            result = Unit.INSTANCE;
            target = this.fragment;
            Checks.checkParameter(view, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            target.showLineDialog();
      }

      return result;
   }
}
