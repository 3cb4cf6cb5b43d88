/*
 * Turns a Builder's settings into a platform Notification. The Builder collects a context, a
 * layout resource, either a text resource id or literal text, and an optional PendingIntent.
 * build() passes them to the private constructor, which resolves the title and body strings.
 * createNotification(channelId) then builds the Notification and sets its expanded view from that
 * layout.
 */
package mx.com.qualavel.cuadrantesD;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CustomNotification {
   /**
    * Only the private constructor sets this, always to true, so createNotification returns null
    * only if a caller later resets this public field.
    */
   public Boolean isBuilt = false;
   Context context = null;
   public int layout = 0;
   public int icon_uid = 0;
   public String content_title = "";
   public String content_text = "";
   private boolean hasPendingIntentAttached = false;
   private PendingIntent mPendingIntent = null;

   private CustomNotification(Builder builder) {
      this.icon_uid = R.mipmap.ic_launcher;
      this.isBuilt = true;
      this.context = builder.context;
      this.layout = builder.layout;
      // The title always comes from one fixed string resource; the Builder supplies only the body
      // text.
      this.content_title = this.context.getString(R.string.service_notification_title);
      // A text resource id of 0 means the literal text was supplied instead
      if (builder.contentTextUid == 0) {
         this.content_text = builder.contentText;
      } else {
         this.content_text = this.context.getString(builder.contentTextUid);
      }

      // hasPendingIntentAttached records whether an intent was given; with none, setContentIntent
      // later receives null.
      if (builder.mPendingIntent != null) {
         this.hasPendingIntentAttached = true;
         this.mPendingIntent = builder.mPendingIntent;
      }

   }

   /**
    * channelId is used only on API 26 and above; older releases ignore it.
    */
   public Notification createNotification(String channelId) {
      if (!this.isBuilt) {
         return null;
      } else {
         Notification.Builder builder;
         // API 26+ requires a notification channel
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this.context, channelId).setSmallIcon(this.icon_uid).setContentIntent(this.mPendingIntent).setContentTitle(this.content_title).setContentText(this.content_text).setSmallIcon(R.mipmap.ic_launcher).setTicker(this.content_text).setWhen(System.currentTimeMillis());
         } else {
            // Before API 26 priority is set per notification.
            builder = new Notification.Builder(this.context).setSmallIcon(this.icon_uid).setContentIntent(this.mPendingIntent).setPriority(Notification.PRIORITY_HIGH).setContentTitle(this.content_title).setContentText(this.content_text).setSmallIcon(R.mipmap.ic_launcher).setTicker(this.content_text).setWhen(System.currentTimeMillis());
         }

         Notification notification = builder.build();
         // The layout must hold views with ids image, title and text, or these calls have nothing
         // to act on when the view is shown.
         RemoteViews views = new RemoteViews(this.context.getPackageName(), this.layout);
         views.setImageViewResource(R.id.image, R.mipmap.ic_launcher);
         views.setTextViewText(R.id.title, this.content_title);
         views.setTextViewText(R.id.text, this.content_text);
         // The expanded view shows the same title and text as the collapsed one set through the
         // builder.
         notification.bigContentView = views;
         return notification;
      }
   }

   private String dateFormat() {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(System.currentTimeMillis());
      // Uses the 12-hour "hh" field with no AM/PM marker, so 14:05 formats as "02:05".
      SimpleDateFormat format = new SimpleDateFormat("hh:mm");
      return format.format(calendar.getTime());
   }

   public static class Builder {
      private Context context;
      private String contentText;
      private Integer contentTextUid = 0;
      /**
       * Unboxed into an int field in the constructor, so it must be non-null.
       */
      private Integer layout;
      private PendingIntent mPendingIntent = null;

      /**
       * contentTextUid must be non-null, because the constructor compares it with 0 after
       * unboxing; 0 falls back to the literal text, which this constructor leaves null.
       */
      public Builder(Context context, Integer layout, Integer contentTextUid, PendingIntent pendingIntent) {
         this.context = context;
         this.layout = layout;
         this.contentTextUid = contentTextUid;
         this.mPendingIntent = pendingIntent;
      }

      /**
       * Leaves contentTextUid at its default 0, which makes the constructor use contentText.
       */
      public Builder(Context context, Integer layout, String contentText, PendingIntent pendingIntent) {
         this.context = context;
         this.layout = layout;
         this.contentText = contentText;
         this.mPendingIntent = pendingIntent;
      }

      public CustomNotification build() {
         return new CustomNotification(this);
      }
   }
}
