/*
 * Runs as a foreground service that shows one persistent, lowest-priority notification; all setup
 * happens in onCreate. onCreate gets the NotificationManager and registers a silent channel. It
 * then builds a RemoteViews layout titled with the app name and wraps an intent in a back-stack
 * PendingIntent. Finally it passes the built notification to startForeground. The service cannot
 * be bound, and onStartCommand keeps the Service default.
 */
package com.google.android.orionstream.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.facebook.appevents.OooOOO_2;
import com.evlavio.safe.orion.base.R;

import checks.Checks;

public final class NotifyService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service is only started.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Checks.checkNotNullExpressionValue(
                applicationContext,
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})
        );
        Object systemService = applicationContext.getSystemService(
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})
        );
        Checks.checkCastNotNull(
                systemService,
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})
        );
        NotificationManager notificationManager = (NotificationManager) systemService;
        // IMPORTANCE_MIN gives the channel the lowest visible priority, so its notifications make
        // no sound. The NotificationChannel constructor exists only from API 26.
        NotificationChannel notificationChannel = new NotificationChannel(
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}),
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}),
                NotificationManager.IMPORTANCE_MIN
        );
        notificationChannel.enableVibration(false);
        notificationChannel.setVibrationPattern(
                new long[]{0}
        );
        // Re-creating a channel with an existing id does not change its importance or vibration
        // settings, so edits above reach only new installs or a new channel id.
        notificationManager.createNotificationChannel(notificationChannel);
        RemoteViews remoteViews = new RemoteViews(
                applicationContext.getPackageName(),
                R.layout.remote_notification_view
        );
        // The same RemoteViews is used as both the collapsed and the expanded content below, so
        // this title shows in both states.
        remoteViews.setTextViewText(
                R.id.tvTitle,
                getString(com.evlavio.safe.orion.stream.R.string.app_name)
        );
        Intent intent = new Intent(
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})
        );
        intent.setFlags(
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
        );
        // addNextIntentWithParentStack also adds the target activity's declared parents, so Back
        // from the opened screen goes through them.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(applicationContext);
        stackBuilder.addNextIntentWithParentStack(intent);
        // Request code 0 identifies this PendingIntent. FLAG_IMMUTABLE is required when targeting
        // Android 12 or later.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_IMMUTABLE
        );
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                applicationContext,
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})
        );
        notificationBuilder.setSmallIcon(com.evlavio.safe.orion.stream.R.mipmap.logo_b);
        notificationBuilder.setContentTitle(
                getString(com.evlavio.safe.orion.stream.R.string.app_name)
        );
        notificationBuilder.setContentText(
                getString(R.string.str_settings)
        );
        notificationBuilder.setContentIntent(pendingIntent);
        // DecoratedCustomViewStyle keeps the system header, icon and timestamp around the custom
        // RemoteViews.
        notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        notificationBuilder.setCustomContentView(remoteViews);
        notificationBuilder.setCustomBigContentView(remoteViews);
        Notification notification = notificationBuilder.build();
        Checks.checkNotNullExpressionValue(
                notification,
                OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})
        );
        // The notification id must not be 0. A later notify call with id 1 would replace this
        // notification.
        startForeground(1, notification);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The base implementation returns START_STICKY for current target SDKs, so the system may
        // restart the service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }
}
