/*
 * Settings screen fragment whose view binding comes from SettingBindingInflater through
 * BindingFragment. onViewCreated2 sets the title and version text, binds five clickable views to
 * SettingsClickListener kinds 0 to 4, and by user role either loads an ad into adFrame or hides
 * it. onCreate turns on key-event interception before the view exists.
 */
package com.google.android.orionstream.fragment;

import adloader.AdLoader2;

import android.os.Bundle;
import android.view.View;

import com.google.android.orionstream.aws.UserRole;
import com.evlavio.safe.orion.base.R;
import com.evlavio.safe.orion.stream.databinding.FragmentSettingLayoutBinding;

import views.ViewUtils;

import checks.Checks;

import click.ClickListener;

public final class SettingsFragment extends BindingFragment {
    public SettingsFragment() {
        super(SettingBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated2(View view) {
        // Any throwable, including the checked NameNotFoundException from getPackageInfo, is
        // rethrown unchecked through sneakyThrow.
        try {
            Checks.checkParameter(view, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            ((FragmentSettingLayoutBinding) binding).titleBar.headTitle.setText(getResources().getText(R.string.str_settings));
            ViewUtils.setClickListener(((FragmentSettingLayoutBinding) binding).titleBar.iconLeft, new SettingsClickListener(this, 0));
            ViewUtils.setClickListener(((FragmentSettingLayoutBinding) binding).layoutPrivacy, new SettingsClickListener(this, 1));
            View layoutFeedback = ((FragmentSettingLayoutBinding) binding).layoutFeedback;
            Checks.checkExpression(layoutFeedback, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            SettingsClickListener feedbackAction = new SettingsClickListener(this, 2);
            // Feedback and share rows get a ClickListener wrapping the action and the view itself,
            // while the other rows go through ViewUtils.setClickListener.
            layoutFeedback.setOnClickListener(new ClickListener(feedbackAction, layoutFeedback));
            View layoutShare = ((FragmentSettingLayoutBinding) binding).layoutShare;
            Checks.checkExpression(layoutShare, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            SettingsClickListener shareAction = new SettingsClickListener(this, 3);
            layoutShare.setOnClickListener(new ClickListener(shareAction, layoutShare));
            ((FragmentSettingLayoutBinding) binding).tvVersion.setText(requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName);
            ViewUtils.setClickListener(((FragmentSettingLayoutBinding) binding).layoutLanguage, new SettingsClickListener(this, 4));
            if (UserRole.INSTANCE.isNotReviewUser()) {
                // Loads ad placement 1004 into adFrame.
                AdLoader2.loadAd(1004, ((FragmentSettingLayoutBinding) binding).adFrame, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            } else {
                ((FragmentSettingLayoutBinding) binding).adFrame.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void initData() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInterceptKeyEvents(true);
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is with no
        // wrapping.
        throw (T) thrown;
    }
}
