/*
 * Runs the push-message service and the persistent notification service against Robolectric's
 * notification manager. setUp puts the application into base.AppHolder and keeps a shadow of the
 * manager, used to switch notifications on or off and to count posted ones. It also resets
 * AppChannelConfig.instance, so each test sees only the channel config its own message builds.
 * With notifications off the message stops before any channel config exists; with them on the
 * config is built but nothing is posted.
 */
package com.google.android.orionstream.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import app.notification.AppChannelConfig;
import app.notification.NotificationHelper;
import testsupport.AppTestRunner;

/**
 * Push messages and the persistent notification service. Both look the notification manager up by a hidden
 * service name (""), get none and stop there, so no notification is posted (see README).
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class BackgroundServicesTest {
    private Application app;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Filled in by hand because the test app here is a plain Application.
        base.AppHolder.contextHolder.value = app;
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        AppChannelConfig.instance = null;
    }

    @Test
    public void pushMessageReachesTheHelperOnlyWhenNotificationsAreEnabledAndStopsAtTheHiddenManagerName() {
        Bundle data = new Bundle();
        data.putString("title", "New episode");
        data.putString("body", "Season 2 is out");
        data.putString("from", "sender");
        // Only create() is run; the message handler is then called directly rather than through
        // the messaging library.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        notifications.setNotificationsEnabled(false);
        service.onMessageReceived(new RemoteMessage(data));
        // The helper's notifier exists even while notifications are off.
        assertNotNull(NotificationHelper.instance.notifier);
        assertNull(AppChannelConfig.instance);

        notifications.setNotificationsEnabled(true);
        service.onMessageReceived(new RemoteMessage(data));
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        assertEquals(4, AppChannelConfig.instance.importance);
        assertTrue(AppChannelConfig.instance.vibration);
        // Nothing is posted, even with notifications enabled.
        assertEquals(0, notifications.size());
    }

    @Test
    public void notifyServiceStopsAtTheHiddenManagerNameBeforeGoingForeground() {
        ServiceController<NotifyService> controller = Robolectric.buildService(NotifyService.class);
        // Creating the service throws NullPointerException, so the foreground step is not reached.
        assertThrows(NullPointerException.class, controller::create);
        // controller.get() still returns the instance built before create failed.
        assertNull(shadowOf(controller.get()).getLastForegroundNotification());
        assertEquals(0, notifications.size());
    }
}
