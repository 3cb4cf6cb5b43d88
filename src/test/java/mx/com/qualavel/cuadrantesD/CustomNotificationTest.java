/*
 * Checks, under Robolectric, what CustomNotification produces from its builder. Given a literal
 * text string, the notification carries the title resource, that text as content and ticker text,
 * the given pending intent and the channel, and its expanded view shows the same title and text. A
 * null intent leaves contentIntent null, and clearing isBuilt makes createNotification return
 * null.
 */
package mx.com.qualavel.cuadrantesD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomNotificationTest {
   private final Context context = RuntimeEnvironment.getApplication();

   @Test
   public void literalTextAndIntentFillTheNotificationAndItsLayout() {
      PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
      // This builder overload takes the text as a literal string, where MainActivity passes a
      // string resource id.
      Notification notification = new CustomNotification.Builder(this.context, R.layout.custom_notification, "Ten units on shift", pendingIntent).build().createNotification("channel");

      String title = this.context.getString(R.string.service_notification_title);
      assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
      assertEquals("Ten units on shift", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
      assertEquals("Ten units on shift", notification.tickerText.toString());
      assertSame(pendingIntent, notification.contentIntent);
      assertEquals("channel", notification.getChannelId());

      // bigContentView is a RemoteViews, and apply inflates it against the test context with no
      // parent so its TextViews can be read back.
      View view = notification.bigContentView.apply(this.context, null);
      assertEquals(title, ((TextView) view.findViewById(R.id.title)).getText().toString());
      assertEquals("Ten units on shift", ((TextView) view.findViewById(R.id.text)).getText().toString());
   }

   @Test
   public void noIntentGivesNoContentIntentAndClearedIsBuiltGivesNoNotification() {
      // A null PendingIntent is accepted here without failing, and the built notification simply
      // has no tap action.
      CustomNotification notification = new CustomNotification.Builder(this.context, R.layout.custom_notification, "text", null).build();
      assertNull(notification.createNotification("channel").contentIntent);

      // isBuilt is reachable from this package, so the test can flip it after build() to reach the
      // not-built branch of createNotification.
      notification.isBuilt = false;
      assertNull(notification.createNotification("channel"));
   }
}
