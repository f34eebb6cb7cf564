/*
 * Checks, under Robolectric, that creating PlayService puts it in the foreground with a fixed
 * notification on a silent channel, and that binding to it yields null.
 */
package player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayServiceTest {

    @Test
    public void startedServiceGoesIntoForeground() {
        // Only create() is driven, so these assertions pass only if the foreground notification is
        // posted during onCreate.
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        Notification body = shadowOf(service).getLastForegroundNotification();
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Player", body.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Playing...", body.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("player.playback", body.getChannelId());
        // If the channel was never registered, getNotificationChannel returns null and the test
        // errors out instead of failing an assertion.
        assertEquals(NotificationManager.IMPORTANCE_NONE, service.getSystemService(NotificationManager.class)
                .getNotificationChannel("player.playback").getImportance());
    }

    @Test
    public void bindIsRefused() {
        assertNull(Robolectric.buildService(PlayService.class).create().get().onBind(new Intent()));
    }
}
