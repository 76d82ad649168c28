/*
 * A mutable settings bag with public fields. smallIcon and importance are plain ints that the
 * caller sets, and nothing here checks their range.
 */
package app.notification;

/** A notification channel's settings and the texts of the notification posted on it. */
public class ChannelConfig {
    public String title;
    public String subtitle;
    public int smallIcon;
    public String channelId;
    public String channelName;
    public String channelDescription;
    public int importance;
    public boolean vibration;
}
