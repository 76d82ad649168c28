package app.notification;

import collection.MessageDataMap;

import compat.CustomViewStyle;
import compat.NotificationBuilder;
import compat.Notifier;
import compat.NotifyTask;
import compat.SideChannelManager;

import content.ContextHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.OooO0O0_2;
import com.bumptech.glide.OooOo_2;
import com.bumptech.glide.Oooo0_2;
import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.R;
import com.google.firebase.messaging.RemoteMessage;
import com.evlavio.safe.orion.stream.activity.MainActivity;

import java.util.ArrayList;

import app.analytics2.AdRevenueTracker;

public final class NotificationHelper {
   public static final NotificationHelper instance = new NotificationHelper();
   public static final int iconRes = com.evlavio.safe.orion.stream.R.mipmap.logo;
   public Notifier notifier;

   public final void showMessage(Context context, RemoteMessage message) {
      String title = "";
      String body = "";
      String imageUrl = "";
      // Lazily build the data map from the message bundle, skipping the reserved keys
      if (message.OooOOOo == null) {
         MessageDataMap dataMap = new MessageDataMap();
         BaseBundle bundle = message.OooOOOO;
         for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
               String stringValue = (String) value;
               if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                       && !key.equals("message_type") && !key.equals("collapse_key")) {
                  dataMap.put(key, stringValue);
               }
            }
         }

         message.OooOOOo = dataMap;
      }

      MessageDataMap data = message.OooOOOo;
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
      NotificationBuilder builder = new NotificationBuilder(context, channelId);
      Intent intent = new Intent(context, MainActivity.class);
      intent.addFlags(872415232);
      int icon = iconRes;
      Notification notification = builder.notification;
      notification.icon = icon;
      notification.defaults = -1;
      notification.flags |= 1;
      builder.category = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      builder.priority = channelConfig.smallIcon;
      builder.visibility = 0;
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.remote_notification_daily_view_large);
      views.setTextViewText(R.id.title, title);
      views.setTextViewText(R.id.body, body);
      if (imageUrl != null && !"".equals(imageUrl)) {
         // Load the banner image first; the target posts the notification once it arrives
         Oooo0_2 requestManager = OooO0O0_2.OooO0O0(context).OooO0O0(context);
         OooOo_2 request = (new OooOo_2(requestManager.OooOOOO, requestManager, Bitmap.class, requestManager.OooOOOo)).OooOo00(Oooo0_2.OooOoO0).OooOo(imageUrl);
         request.OooOo0o(new BannerTarget(context, intent, views, builder, this), request);
      } else {
         views.setImageViewResource(R.id.image, com.evlavio.safe.orion.stream.R.drawable.movie_banner);
         this.postNotification(context, builder, intent, views);
      }

   }

   public final void postNotification(Context context, NotificationBuilder builder, Intent intent, RemoteViews contentView) {
      int sdk = Build.VERSION.SDK_INT;
      PendingIntent pendingIntent = sdk >= 31 ? PendingIntent.getActivity(context, 1111, intent, 33554432) : PendingIntent.getActivity(context, 1111, intent, 134217728);
      Notification builderNotification = builder.notification;
      builderNotification.contentView = contentView;
      builder.contentIntent = pendingIntent;
      builder.fullScreenIntent = pendingIntent;
      builder.setFlag(128, true);
      builder.bigContentView = contentView;
      if (sdk >= 31) {
         builder.setStyle(new CustomViewStyle());
      }

      Notification notification = builder.build();
      notification.flags = 16;
      if (ContextHelper.checkSelfPermission(context, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})) != 0) {
         return;
      }

      Notifier currentNotifier = this.notifier;
      BaseBundle extras = NotificationCompat.getExtras(notification);
      boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");
      if (useSideChannel) {
         NotifyTask task = new NotifyTask(currentNotifier.context.getPackageName(), notification);
         synchronized (Notifier.lock) {
            if (Notifier.sideChannelManager == null) {
               Notifier.sideChannelManager = new SideChannelManager(currentNotifier.context.getApplicationContext());
            }

            Notifier.sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
         }

         currentNotifier.notificationManager.cancel(null, 888);
      } else {
         currentNotifier.notificationManager.notify(null, 888, notification);
      }

      ArrayList loggers = AdRevenueTracker.loggers;
      AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
   }
}
