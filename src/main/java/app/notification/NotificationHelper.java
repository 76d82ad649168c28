/*
 * Turns a Firebase data message into a notification with a custom layout. showMessage reads the
 * title, body and image URL, makes sure the shared AppChannelConfig exists, registers its channel
 * and fills a RemoteViews layout. Either a Glide BannerTarget or the fallback branch then passes
 * the builder, intent and views to postNotification, which attaches the pending intent, builds and
 * posts the notification, and logs an event through AdRevenueTracker.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.R;
import com.google.firebase.messaging.RemoteMessage;
import com.evlavio.safe.orion.stream.activity.MainActivity;

import java.util.ArrayList;
import java.util.Map;

import app.analytics2.AdRevenueTracker;

public final class NotificationHelper {
   public static final NotificationHelper instance = new NotificationHelper();
   public static final int iconRes = com.evlavio.safe.orion.stream.R.mipmap.logo;
   /**
    * This must be assigned before postNotification runs, because it is dereferenced there with no
    * null check.
    */
   public NotificationManagerCompat notifier;

   public final void showMessage(Context context, RemoteMessage message) {
      String title = "";
      String body = "";
      String imageUrl = "";
      Map<String, String> data = message.getData();
      // Each value keeps its empty default when the data map is empty or lacks the key, so a
      // message with no data still yields a notification with blank text and the built-in banner.
      if (!data.isEmpty()) {
         if (data.containsKey(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
            title = (String) data.get(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
         }

         if (data.containsKey(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
            body = (String) data.get(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
         }

         if (data.containsKey(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))) {
            imageUrl = (String) data.get(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
         }
      }

      // This is double-checked creation: the unlocked test skips the lock once the instance
      // exists, and the test inside the lock stops two threads from both building it. Only the
      // first message's title and body reach the config.
      if (AppChannelConfig.instance == null) {
         AppChannelConfig config;
         synchronized (AppChannelConfig.class) {
            if (AppChannelConfig.instance == null) {
               AppChannelConfig.instance = new AppChannelConfig(title, body);
            }

            config = AppChannelConfig.instance;
         }

         AppChannelConfig.instance = config;
      }

      ChannelConfig channelConfig = AppChannelConfig.instance;
      String channelId = channelConfig.channelId;
      String channelName = channelConfig.channelName;
      String channelDescription = channelConfig.channelDescription;
      int importance = channelConfig.importance;
      boolean vibration = channelConfig.vibration;
      NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
      channel.setDescription(channelDescription);
      channel.enableVibration(vibration);
      channel.setLockscreenVisibility(0);
      ((NotificationManager) context.getSystemService(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))).createNotificationChannel(channel);
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
      Intent intent = new Intent(context, MainActivity.class);
      intent.addFlags(872415232);
      int icon = iconRes;
      builder.setSmallIcon(icon);
      builder.setDefaults(-1);
      builder.setCategory(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      // The priority comes from the config's smallIcon field, which the AppChannelConfig
      // constructor sets to 1.
      builder.setPriority(channelConfig.smallIcon);
      builder.setVisibility(0);
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.remote_notification_daily_view_large);
      views.setTextViewText(R.id.title, title);
      views.setTextViewText(R.id.body, body);
      // A null or empty URL skips the network load and posts at once with the bundled movie_banner
      // drawable.
      if (imageUrl != null && !"".equals(imageUrl)) {
         // Load the banner image first; the target posts the notification once it arrives
         Glide.with(context).asBitmap().load(imageUrl).into(new BannerTarget(context, intent, views, builder, this));
      } else {
         views.setImageViewResource(R.id.image, com.evlavio.safe.orion.stream.R.drawable.movie_banner);
         this.postNotification(context, builder, intent, views);
      }

   }

   /**
    * This runs either directly from showMessage or later from BannerTarget, possibly after
    * showMessage has returned.
    */
   public final void postNotification(Context context, NotificationCompat.Builder builder, Intent intent, RemoteViews contentView) {
      int sdk = Build.VERSION.SDK_INT;
      // Request code 1111 is fixed, so every post reuses one PendingIntent slot; API 31 and newer
      // get one flag value and older releases another.
      PendingIntent pendingIntent = sdk >= 31 ? PendingIntent.getActivity(context, 1111, intent, 33554432) : PendingIntent.getActivity(context, 1111, intent, 134217728);
      builder.setContent(contentView);
      builder.setContentIntent(pendingIntent);
      builder.setFullScreenIntent(pendingIntent, true);
      builder.setCustomBigContentView(contentView);
      if (sdk >= 31) {
         builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
      }

      Notification notification = builder.build();
      notification.flags = 16;
      // A non-zero permission result ends the method before notify, so neither the notification
      // nor the analytics event is sent.
      if (ContextCompat.checkSelfPermission(context, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})) != 0) {
         return;
      }

      // Because the tag is null and the id is fixed at 888, each new post replaces the
      // notification already shown instead of adding another.
      this.notifier.notify(null, 888, notification);

      ArrayList loggers = AdRevenueTracker.loggers;
      AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
   }
}
