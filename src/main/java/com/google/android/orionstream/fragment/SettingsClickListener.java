/*
 * Click actions of the settings screen: each instance holds its SettingsFragment and a kind, and
 * invoke checks the clicked view, then runs one action for that kind. The actions are back
 * navigation through ActivityNavigator, a privacy page in WebViewActivity, a feedback mail with
 * device details, sharing an invite link, and showing LanguageFragment. The navigation, privacy
 * and language actions first record user activity through UserRole. Every branch returns
 * Unit.INSTANCE, and SettingsFragment creates one instance per kind from 0 to 4.
 */
package com.google.android.orionstream.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.internal.ShareSheet;
import com.facebook.internal.AppInfo;
import com.google.android.orionstream.activity.WebViewActivity;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.UserRole;
import com.noober.background.view.BLLinearLayout;
import com.evlavio.safe.orion.base.R;

import checks.Checks;

import app.analytics2.AdRevenueTracker;

import kotlin.Unit;

import callback.Callback;

import navigation.ActivityNavigator;

/** Click actions of the settings screen; {@code kind} selects which one runs. */
public final class SettingsClickListener implements Callback {
    public final int kind;
    /**
     * Source of the activity and context; requireActivity and requireContext throw
     * IllegalStateException if the fragment is no longer attached when a click arrives.
     */
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object clicked) {
        Object result = Unit.INSTANCE;
        SettingsFragment settingsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 is bound to the title bar's left icon; a SettingsCallback of kind 1
                    // on the same fragment is handed to the navigator with the target.
                    ImageView view = (ImageView) clicked;
                    Checks.checkParameter(view, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    UserRole.INSTANCE.addUserActivity();
                    ActivityNavigator navigator = ActivityNavigator.INSTANCE;
                    FragmentActivity activity = settingsFragment.requireActivity();
                    Checks.checkExpression(activity, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    navigator.navigate(activity, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), new SettingsCallback(settingsFragment, 1));
                    return result;
                }
            case 1:
                {
                    BLLinearLayout layout = (BLLinearLayout) clicked;
                    Checks.checkParameter(layout, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    UserRole.INSTANCE.addUserActivity();
                    Intent intent = new Intent(settingsFragment.getActivity(), WebViewActivity.class);
                    // The first extra carries the localized privacy-policy title for the web page.
                    intent.putExtra(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}),
                            settingsFragment.getString(R.string.str_privacy_policy));
                    intent.putExtra(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}),
                            com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    settingsFragment.startActivity(intent);
                    return result;
                }
            case 2:
                {
                    View view = (View) clicked;
                    Checks.checkParameter(view, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    Context context = settingsFragment.requireContext();
                    Checks.checkExpression(context, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                    // Opens a feedback e-mail with device details in the body.
                    try {
                        // Any exception while building or starting the mail intent, such as no app
                        // handling it, is caught and printed, so the click then does nothing
                        // visible.
                        Intent intent = new Intent(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        // Subject and body are passed through Uri.encode so spaces, ampersands and
                        // line breaks in the device details do not break the mailto query.
                        intent.setData(Uri.parse("mailto:"
                                + Uri.encode(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})) + "?subject="
                                + Uri.encode(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})) + "&body="
                                + Uri.encode(com.facebook.appevents.cloudbridge.FeedbackDetails.deviceDetails(context))));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return result;
                }
            case 3:
                {
                    View view = (View) clicked;
                    Checks.checkParameter(view, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    // The event is logged only for CPC users; the share below runs for everyone.
                    if (UserRole.INSTANCE.isCPCUser()) {
                        AdRevenueTracker.logEvent(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    }
                    FragmentActivity activity = settingsFragment.requireActivity();
                    Checks.checkExpression(activity, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    // The invite link is built from the referrer held in the stream info of the
                    // AWS config model.
                    ShareSheet.shareText(activity,
                            AppInfo.inviteLink(AwsConfig.INSTANCE.getAwsModel().getStreamInfo().getReferrer()));
                    return result;
                }
            default:
                {
                    // Kind 4, the language row, lands here, as does any other unmatched kind;
                    // LanguageFragment is constructed with false.
                    BLLinearLayout layout = (BLLinearLayout) clicked;
                    Checks.checkParameter(layout, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    UserRole.INSTANCE.addUserActivity();
                    settingsFragment.showFragment(new LanguageFragment(false));
                    return result;
                }
        }
    }
}
