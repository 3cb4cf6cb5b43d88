/*
 * Posts one notification when the launcher activity is created. It first registers a
 * high-importance channel named after the service notification title, then builds a
 * CustomNotification from the custom layout and the service text resource. Tapping the
 * notification reopens this activity.
 */
package mx.com.qualavel.cuadrantesD;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

/**
 * The launcher activity: posts the app's service notification.
 */
public class MainActivity extends Activity {
   static final String CHANNEL_ID = "service";
   private static final int NOTIFICATION_ID = 1;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      NotificationManager manager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
      // Channels exist only from API 26, so the call is guarded to avoid a missing-method failure
      // on older devices.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, this.getString(R.string.service_notification_title), NotificationManager.IMPORTANCE_HIGH));
      }
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
      CustomNotification notification = new CustomNotification.Builder(this, R.layout.custom_notification, R.string.service_notification_text, pendingIntent).build();
      // Because the id is fixed, each new onCreate, such as after a rotation, replaces this
      // notification rather than adding another.
      manager.notify(NOTIFICATION_ID, notification.createNotification(CHANNEL_ID));
   }
}
