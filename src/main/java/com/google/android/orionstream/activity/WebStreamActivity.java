/*
 * Hosts a view taken from FullscreenHolder.customView in a fullscreen, immersive window, and
 * finishes at once if no view is set. onCreate posts a ShowAdTask on messageQueue, delayed by a
 * remote setting. The lifecycle methods share that queue: onStop pauses it, onResume re-posts what
 * was pending, and onDestroy tears it down along with the EventBus registration. A StreamEvent or
 * a back press closes the screen with result 1. showInterstitialAd loads an interstitial through
 * the AdMob or AppLovin MAX path, unless the user is subscribed.
 */
package com.google.android.orionstream.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.AdShowState;
import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.FullscreenHolder;
import com.google.android.orionstream.aws.AwsConfig;
import com.evlavio.safe.orion.stream.databinding.ActivityWebVideoPlayBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.interstitial.AdCallbackHandler;
import app.interstitial.BaseViewBindingActivity;
import app.interstitial.ShowAdTask;

import ads.InterstitialAdListener;
import ads.InterstitialLoader;

import app.analytics2.AdRevenueTracker;
import app.analytics2.StreamEvent;

import messaging.MessageQueue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import views.ViewUtils;

public final class WebStreamActivity extends BaseViewBindingActivity<ActivityWebVideoPlayBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Interstitial ad unit read from AwsConfig when the instance is built; null means
     * showInterstitialAd loads nothing.
     */
    public final String adUnitId;
    public final long minPlayIntervalMs;

    {
        new ArrayList<>();
        new HashMap<>();
        AwsConfig config = AwsConfig.INSTANCE;
        this.adUnitId = config.getAdUnits().getAdPlayInter();
        // The setting is scaled by 60000, as minutes to milliseconds; for example, 3 becomes
        // 180000 ms.
        this.minPlayIntervalMs = config.getSetting().getMinPlayInterval() * 60000L;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onMessage receive StreamEvent posts; onDestroy must unregister it to
        // balance this call.
        EventBus.getDefault().register(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        View view = FullscreenHolder.customView;
        if (view != null) {
            // A view that still has a parent cannot be added to another ViewGroup (addView
            // throws), so it is detached from its previous container first.
            if (view.getParent() != null) {
                ViewParent parent = view.getParent();
                ((ViewGroup) parent).removeView(view);
            }
            getBinding().videoFullView.removeAllViews();
            getBinding().videoFullView.addView(view);
            // Clears the shared AdShowState flag while the custom view is shown here.
            AdShowState.appOpenAdAllowed = false;
            FrameLayout frameLayout = getBinding().adParent;
            ViewUtils.show(frameLayout);
        } else {
            // finish() does not return, so the delayed task below is still posted; onDestroy later
            // clears the queue.
            finish();
        }
        ShowAdTask showAdTask = new ShowAdTask(this, 0);
        // Same minutes-to-milliseconds scaling as above, so a setting of 2 delays the first task
        // by 120000 ms.
        long delay = AwsConfig.INSTANCE.getSetting().getMinPlayFirst() * 60000L;
        messageQueue.postDelayed(delay, showAdTask);
        hideSystemUi();
    }

    @Subscribe
    public void onMessage(StreamEvent event) {
        // Result 1 is also what a back press returns, so the caller sees both exits alike.
        setResult(1);
        finish();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    public final void showInterstitialAd() {
        AwsConfig config = AwsConfig.INSTANCE;
        if (config.isSubscribed()) {
            return;
        }
        String str = this.adUnitId;
        if (str != null) {
            AdCallbackHandler adCallbackHandler = new AdCallbackHandler(this, 0);
            OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
            OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
            // Resets the shared retry counter so each new load starts counting from zero.
            InterstitialLoader.retryCount = 0;
            if (!config.isSubscribed()) {
                if (config.isAdmob()) {
                    InterstitialLoader.loadAdmobInterstitial(this, adCallbackHandler, str);
                } else {
                    try {
                        // Construction and loading of the MAX ad are wrapped so that any exception
                        // is printed and no ad is shown, instead of the activity crashing.
                        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(str, this);
                        interstitialAd.setListener(new InterstitialAdListener(interstitialAd, adCallbackHandler, str, this));
                        interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public final void hideSystemUi() {
        try {
            Window it = getWindow();
            View decorView = it.getDecorView();
            // Immersive mode with hidden navigation and status bars.
            decorView.setSystemUiVisibility(2054);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MessageQueue messageQueue = this.messageQueue;
        // Re-post the paused messages with the delay they had left when paused.
        if (messageQueue.handler != null && messageQueue.pausedAtMillis != 0L) {
            for (Message message : (ArrayList<Message>) messageQueue.pendingMessages) {
                Long scheduledTime = (Long) messageQueue.messageTimes.get(message);
                if (scheduledTime != null) {
                    messageQueue.handler.sendMessageDelayed(message, scheduledTime - messageQueue.pausedAtMillis);
                }
            }
            messageQueue.messageTimes.clear();
            messageQueue.pausedAtMillis = 0L;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        MessageQueue messageQueue = this.messageQueue;
        // Pause pending messages, remembering when each one was due.
        if (messageQueue.handler != null && messageQueue.pausedAtMillis == 0L) {
            messageQueue.pausedAtMillis = SystemClock.uptimeMillis();
            ArrayList<Message> newMessages = new ArrayList<>();
            ArrayList<Message> pendingMessages = messageQueue.pendingMessages;
            for (Message message : pendingMessages) {
                // Copies are needed because removeCallbacksAndMessages below takes the originals
                // off the handler. Only obj and the due time are kept.
                Message newMessage = Message.obtain();
                newMessage.obj = message.obj;
                messageQueue.messageTimes.put(newMessage, message.getWhen());
                newMessages.add(newMessage);
            }
            messageQueue.handler.removeCallbacksAndMessages(null);
            pendingMessages.clear();
            pendingMessages.addAll(newMessages);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MessageQueue messageQueue = this.messageQueue;
        Handler handler = messageQueue.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // Nulling the handler makes later onStop and onResume calls skip their work.
            messageQueue.handler = null;
        }
        messageQueue.pendingMessages.clear();
        EventBus.getDefault().unregister(this);
    }

    public final MessageQueue messageQueue = new MessageQueue();

    @Override
    public final void onBackPressed() {
        setResult(1);
        super.onBackPressed();
    }
}
