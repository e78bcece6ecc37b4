/*
 * Static helpers that build two notification channels and pass one setting each to Android job and
 * text layout builders. These platform classes and methods need Android 8.0 (API 26) or later.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class WelreMexHelpers {
   /**
    * Does nothing.
    */
   public static final void placeholder() {
   }
   
   /**
    * Creates the NotificationChannel for channel and guide updates.
    */
   public static final NotificationChannel createSyncChannel() {
      // Importance 1 is NotificationManager.IMPORTANCE_MIN. The id string is what notifications
      // must name to post on this channel.
      NotificationChannel channel = new NotificationChannel("welremex_sync", (CharSequence)"Channel & guide updates", 1);
      return channel;
   }
   
   /**
    * Creates the NotificationChannel for recordings.
    */
   public static final NotificationChannel createRecordingsChannel() {
      // Importance 2 is NotificationManager.IMPORTANCE_LOW, so posts on this channel make no
      // sound.
      NotificationChannel channel = new NotificationChannel("welremex_recordings", (CharSequence)"Recordings", 2);
      return channel;
   }
   
   /**
    * Applies requiresStorageNotLow to JobInfo.Builder.
    */
   public static final void applyRequiresStorageNotLow(JobInfo.Builder builder, boolean requires) {
      builder.setRequiresStorageNotLow(requires);
   }
   
   /**
    * Applies requiresBatteryNotLow to JobInfo.Builder.
    */
   public static final void applyRequiresBatteryNotLow(JobInfo.Builder builder, boolean requires) {
      builder.setRequiresBatteryNotLow(requires);
   }
   
   /**
    * Applies justificationMode to StaticLayout.Builder.
    */
   public static final void applyJustificationMode(StaticLayout.Builder builder, int mode) {
      // The mode takes the Layout constants, such as JUSTIFICATION_MODE_NONE (0) or
      // JUSTIFICATION_MODE_INTER_WORD (1).
      builder.setJustificationMode(mode);
   }
}
