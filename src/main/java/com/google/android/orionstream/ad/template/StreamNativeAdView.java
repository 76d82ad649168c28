/*
 * StreamNativeAdView has two fill paths. showAd binds an AdMob NativeAd into the inflated tiny
 * template and registers each asset view with its NativeAdView. showTopOnAd replaces the frame's
 * children with a TopOn ATNativeAdView. Both paths record the slot and make the frame visible.
 * clickDisabled, set by disableClick, makes the two touch overrides swallow every touch event
 * before any child sees it.
 */
package com.google.android.orionstream.ad.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.evlavio.safe.orion.stream.databinding.GntTinyTemplateBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The frame of a native ad slot (1001–1004) in the screens' layouts: it holds the tiny native template and shows the
 * loaded ad in it. A frame whose clicks are disabled keeps showing the ad but lets no touch reach it.
 */
public class StreamNativeAdView extends FrameLayout {
    public final GntTinyTemplateBinding binding;
    public int slot;
    public boolean clickDisabled;

    public StreamNativeAdView(Context context) {
        this(context, null);
    }

    public StreamNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The template is inflated once here with this frame as its parent, and binding keeps its
        // views for every later showAd.
        binding = GntTinyTemplateBinding.inflate(LayoutInflater.from(context), this);
    }

    /** Shows the native ad of the slot: headline, advertiser or body, price, icon and call to action. */
    public void showAd(int slot, NativeAd nativeAd) {
        // The slot is kept so the frame knows which placement it is showing.
        this.slot = slot;
        NativeAdView adView = binding.nativeAdView;
        binding.primary.setText(nativeAd.getHeadline());
        adView.setHeadlineView(binding.primary);
        String advertiser = nativeAd.getAdvertiser();
        // A single TextView shows the advertiser when there is one, otherwise the body. It is
        // registered as whichever asset it is currently showing.
        binding.secondary.setText(advertiser != null ? advertiser : nativeAd.getBody());
        if (advertiser != null) {
            adView.setAdvertiserView(binding.secondary);
        } else {
            adView.setBodyView(binding.secondary);
        }
        String price = nativeAd.getPrice();
        binding.adPrice.setText(price);
        // A null price hides the view, but it stays registered as the price view.
        binding.adPrice.setVisibility(price != null ? View.VISIBLE : View.GONE);
        adView.setPriceView(binding.adPrice);
        NativeAd.Image icon = nativeAd.getIcon();
        // The icon view is registered only when the ad has an icon. Otherwise it is hidden and
        // left unregistered.
        if (icon != null) {
            binding.icon.setImageDrawable(icon.getDrawable());
            binding.icon.setVisibility(View.VISIBLE);
            adView.setIconView(binding.icon);
        } else {
            binding.icon.setVisibility(View.GONE);
        }
        binding.cta.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(binding.cta);
        // setNativeAd comes after every asset view is registered, so the ad is attached with the
        // complete set of views.
        adView.setNativeAd(nativeAd);
        setVisibility(View.VISIBLE);
    }

    /** Shows a TopOn native ad of the slot in a TopOn ad view in place of the AdMob template. */
    public void showTopOnAd(int slot, com.anythink.nativead.api.NativeAd nativeAd) {
        this.slot = slot;
        // From here the frame holds only the new ATNativeAdView, and the template views in binding
        // are no longer its children.
        removeAllViews();
        addView(new com.anythink.nativead.api.ATNativeAdView(getContext()));
        setVisibility(View.VISIBLE);
    }

    public void disableClick() {
        // No method in this class sets the flag back to false.
        clickDisabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true intercepts every gesture, so the ad view and its call-to-action never
        // receive touches.
        return clickDisabled || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the event here also keeps touches from passing through to views behind the
        // frame.
        return clickDisabled || super.onTouchEvent(event);
    }
}
