/*
 * Builds the shared channel and notification settings object: the constructor fills the inherited
 * ChannelConfig fields from the given title and body plus strings from OooOOO_2.OooO0Oo, and
 * NotificationHelper reads those fields when it registers the channel and configures the builder.
 */
package app.notification;

import com.facebook.appevents.OooOOO_2;

import java.util.ArrayList;

public final class AppChannelConfig extends ChannelConfig {
   /**
    * NotificationHelper.showMessage creates this lazily under a lock on this class and then reuses
    * it, so later messages never change these settings.
    */
   public static AppChannelConfig instance;

   public AppChannelConfig(String title, String body) {
      this.title = title;
      this.subtitle = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}) + body;
      this.smallIcon = 1;
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      new ArrayList<>().add(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      this.channelId = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      this.channelName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      this.channelDescription = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      this.importance = 4;
      this.vibration = true;
   }

   @Override
   public final String toString() {
      return "" + this.title + OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}) + this.subtitle;
   }
}
