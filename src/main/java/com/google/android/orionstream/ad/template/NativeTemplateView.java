/*
 * Inflates a native ad template layout into this frame and binds a Google Mobile Ads NativeAd to
 * the template's child views. The layout is chosen by the gnt_template_type attribute, with the
 * small template as the default. onFinishInflate looks up the child views by id, and setNativeAd
 * fills them and registers each with the NativeAdView before giving it the ad. The single-argument
 * constructor inflates nothing, so the child fields stay null unless a layout is inflated another
 * way.
 */
package com.google.android.orionstream.ad.template;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.evlavio.safe.orion.base.R;

import adstyle.TemplateStyles;

/**
 * Template view that shows a native ad.
 */
public class NativeTemplateView extends FrameLayout {
    /**
     * Layout resource id read from attributes, then inflated into this view.
     */
    public int templateType;
    public TemplateStyles styles;
    public TextView primaryView;
    public NativeAdView nativeAdView;
    public TextView secondaryView;
    public MediaView mediaView;
    public TextView bodyView;
    public RatingBar ratingBar;
    public TextView priceView;
    public ImageView iconView;
    public Button ctaView;

    public NativeTemplateView(Context context) {
        super(context);
    }

    public NativeTemplateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateTemplate(context, attrs);
    }

    public NativeTemplateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateTemplate(context, attrs);
    }

    public final void inflateTemplate(Context context, AttributeSet attrs) {
        TypedArray attributes =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        try {
            templateType =
                    attributes.getResourceId(
                            R.styleable.TemplateView_gnt_template_type, R.layout.gnt_small_template_view);
        } finally {
            attributes.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the template's views as children of this frame.
        inflater.inflate(templateType, this);
    }

    /**
     * Return the native ad view that's being used with the template.
     */
    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Each lookup returns null when the chosen template lacks that id. setNativeAd null-checks
        // secondary, price, rating, media and body, but not primary, cta, icon or the ad view.
        nativeAdView = (NativeAdView) findViewById(R.id.native_ad_view);
        primaryView = (TextView) findViewById(R.id.primary);
        secondaryView = (TextView) findViewById(R.id.secondary);
        bodyView = (TextView) findViewById(R.id.body);
        priceView = (TextView) findViewById(R.id.ad_price);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        if (ratingBar != null) {
            // A disabled rating bar only displays the ad's rating and takes no touch input.
            ratingBar.setEnabled(false);
        }
        ctaView = (Button) findViewById(R.id.cta);
        iconView = (ImageView) findViewById(R.id.icon);
        mediaView = (MediaView) findViewById(R.id.media_view);
        ConstraintLayout background = (ConstraintLayout) findViewById(R.id.background);
    }

    public void setNativeAd(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String price = nativeAd.getPrice();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        nativeAdView.setCallToActionView(ctaView);
        nativeAdView.setHeadlineView(primaryView);
        if (mediaView != null) nativeAdView.setMediaView(mediaView);

        String secondaryText = "";
        if (secondaryView != null) {
            secondaryView.setVisibility(View.VISIBLE);
        }

        // The store is used only when there is no advertiser. Example: store set and advertiser
        // null gives the store, while both set gives the advertiser. If neither is set, the text
        // stays empty.
        if (!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)) {
            secondaryText = store;
            if (secondaryView != null) {
                nativeAdView.setStoreView(secondaryView);
            }
        } else if (!TextUtils.isEmpty(advertiser)) {
            secondaryText = advertiser;
            if (secondaryView != null) {
                nativeAdView.setAdvertiserView(secondaryView);
            }
        }

        if (priceView != null) {
            // Only null hides the price; an empty string is still shown and registered.
            if (price != null) {
                priceView.setText(price);
                priceView.setVisibility(View.VISIBLE);
                nativeAdView.setPriceView(priceView);
            } else {
                priceView.setVisibility(View.GONE);
            }
        }
        primaryView.setText(headline);
        ctaView.setText(cta);

        //  Set the secondary view to be the star rating if available.
        if (starRating != null && starRating > 0) {
            if (secondaryView != null) {
                secondaryView.setVisibility(View.GONE);
            }
            if (ratingBar != null) {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(starRating.floatValue());
            }
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            if (secondaryView != null) {
                secondaryView.setText(secondaryText);
                secondaryView.setVisibility(View.VISIBLE);
            }
            if (ratingBar != null) {
                ratingBar.setVisibility(View.GONE);
            }
        }

        // The icon view is hidden when the ad has no icon, so the layout collapses its space.
        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
            nativeAdView.setIconView(iconView);
        } else {
            iconView.setVisibility(View.GONE);
        }

        if (bodyView != null) {
            bodyView.setText(body);
            nativeAdView.setBodyView(bodyView);
        }

        // The ad is handed over last, after every asset view is registered, so the NativeAdView
        // sees the full set of views.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Stores the styles for the {@link NativeTemplateView} and redraws it.
     *
     * @param styles the styles to set for the template.
     */
    public void setStyles(TemplateStyles styles) {
        this.styles = styles;

        // invalidate asks for a redraw and requestLayout asks for a new measure pass.
        invalidate();
        requestLayout();
    }
}
