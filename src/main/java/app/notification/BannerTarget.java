/*
 * A Glide target for a bitmap that belongs in a notification. When the image arrives, it is set on
 * the RemoteViews' image view, and then the helper posts the notification with the builder, intent
 * and views. If the load never succeeds, onResourceReady is not called and this class posts
 * nothing.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.orionstream.R;

/** Puts the loaded banner into the notification's view and posts the notification. */
final class BannerTarget extends CustomTarget<Bitmap> {
    private final Context context;
    private final Intent intent;
    private final RemoteViews views;
    private final NotificationCompat.Builder builder;
    private final NotificationHelper helper;

    BannerTarget(Context context, Intent intent, RemoteViews views, NotificationCompat.Builder builder, NotificationHelper helper) {
        this.context = context;
        this.intent = intent;
        this.views = views;
        this.builder = builder;
        this.helper = helper;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The bitmap goes into the views before posting, so the posted notification already shows
        // it.
        views.setImageViewBitmap(R.id.image, resource);
        helper.postNotification(context, builder, intent, views);
    }

    /**
     * Left empty, so a cleared load leaves an already posted notification as it is.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
