/*
 * Starts MainActivity through Robolectric and inspects the shadow notification manager. It
 * confirms that onCreate posted exactly one notification on the service channel and registered
 * that channel. It also checks that the title and text come from the string resources, that
 * tapping opens MainActivity, and that the expanded custom view shows the same title and text.
 */
package mx.com.qualavel.cuadrantesD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   @Test
   public void startingPostsTheServiceNotification() {
      // setupActivity drives the activity through create, start and resume, so onCreate has
      // already posted the notification when this returns.
      Activity activity = Robolectric.setupActivity(MainActivity.class);
      NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
      ShadowNotificationManager shadow = shadowOf(manager);

      assertEquals(1, shadow.getAllNotifications().size());
      Notification notification = shadow.getAllNotifications().get(0);
      assertEquals(MainActivity.CHANNEL_ID, notification.getChannelId());
      // This is non-null only if onCreate actually created the channel, not merely tagged the
      // notification with its id.
      assertNotNull(manager.getNotificationChannel(MainActivity.CHANNEL_ID));

      String title = activity.getString(R.string.service_notification_title);
      String text = activity.getString(R.string.service_notification_text);
      assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
      assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
      // The shadow keeps the Intent the PendingIntent was made from, so its target component can
      // be compared by class name.
      assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

      View view = notification.bigContentView.apply(activity, null);
      assertEquals(title, ((TextView) view.findViewById(R.id.title)).getText().toString());
      assertEquals(text, ((TextView) view.findViewById(R.id.text)).getText().toString());
   }
}
