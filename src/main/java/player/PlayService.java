/*
 * Keeps the app running as a foreground service by showing a fixed "Playing..." notification as
 * soon as the service is created; it plays nothing itself and refuses binding. On Android O and
 * later it first registers the notification channel that the notification names.
 */
package player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import tnovin.com.R;

public class PlayService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel created below and the builder must share this id, since on O and later a
        // notification is posted only to a channel that exists.
        String channelId = "player.playback";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Media Service";
            NotificationChannel chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
            chan.setLightColor(Color.BLUE);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            service.createNotificationChannel(chan);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        Notification notification = builder.setSmallIcon(R.drawable.sicon)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()).toString())
                .setContentText("Playing...")
                .setCategory(Notification.CATEGORY_SERVICE).build();
        // The id must be non-zero for startForeground; calling it in onCreate promotes the service
        // right away.
        startForeground(1, notification);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Null makes bindService fail, so the service can only be started.
        return null;
    }
}
