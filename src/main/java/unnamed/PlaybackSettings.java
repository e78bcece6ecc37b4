/*
 * Reads playback preferences from a private SharedPreferences file and pushes them into
 * process-wide statics: the time zone of the shared time and date formats, the live delay, and the
 * slot hold window. The statics follow the stored values only after applyPreferences runs. The
 * three static lists hold the selectable delay seconds, the hold seconds, and the zone id and
 * label pairs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.TimeZone;

public final class PlaybackSettings
{
  public static final List liveDelayOptions = ListUtils.listOf(new Integer[]{10, 12, 15});
  public static final List slotHoldOptions = ListUtils.listOf(new Integer[]{15, 30, 45, 60});
  /**
   * Each pair is a zone id then a label; the first entry's empty id is blank, so applyPreferences
   * maps it to the device default zone.
   */
  public static final List timeZones = ListUtils.listOf(new ValuePair[]{
          new ValuePair("", "Device default"),
          new ValuePair("America/Los_Angeles", "Pacific — Los Angeles"),
          new ValuePair("America/Denver", "Mountain — Denver"),
          new ValuePair("America/Chicago", "Central — Chicago"),
          new ValuePair("America/New_York", "Eastern — New York"),
          new ValuePair("America/Halifax", "Atlantic — Halifax"),
          new ValuePair("America/Sao_Paulo", "Brazil — São Paulo"),
          new ValuePair("Europe/London", "UK — London"),
          new ValuePair("Europe/Paris", "Central Europe — Paris"),
          new ValuePair("Europe/Athens", "Eastern Europe — Athens"),
          new ValuePair("Europe/Moscow", "Moscow"), new ValuePair(
          "Asia/Dubai", "Gulf — Dubai"),
          new ValuePair("Asia/Karachi", "Pakistan — Karachi"),
          new ValuePair("Asia/Kolkata", "India — Kolkata"),
          new ValuePair("Asia/Bangkok", "Indochina — Bangkok"),
          new ValuePair("Asia/Shanghai", "China — Shanghai"),
          new ValuePair("Asia/Tokyo", "Japan — Tokyo"),
          new ValuePair("Australia/Sydney", "Australia East — Sydney"),
          new ValuePair("Pacific/Auckland", "New Zealand — Auckland")
  });

  public static final LockHolder lock = new LockHolder(6);
  /**
   * Volatile so a write to this shared slot is seen by other threads.
   */
  public static volatile PlaybackSettings instance;
  public final SharedPreferences prefs;

  /**
   * Uses the application context so that keeping the preferences does not hold a shorter-lived
   * context; mode 0 is private.
   */
  public PlaybackSettings(Context context) { this.prefs = context.getApplicationContext().getSharedPreferences("welremex_settings", 0); }

  public final void applyPreferences() {
    TimeFormats formats = TimeFormats.INSTANCE;
    String zoneId = "";
    String stored = this.prefs.getString("time_zone_id", "");
    // A null result leaves zoneId as the empty string, which the blank check then turns into the
    // device default.
    if (stored != null) {
      zoneId = stored;
    }
    // A blank id selects the device default zone.
    if (StringUtils.isBlank(zoneId)) {
      zoneId = null;
    }
    TimeZone timeZone;
    if (zoneId == null || (timeZone = TimeZone.getTimeZone(zoneId)) == null) {
      timeZone = TimeZone.getDefault();
    }
    // The zone field and both formatters change inside one block synchronized on the shared
    // instance, so code locking the same object never sees them half updated.
    synchronized (formats) {
      TimeFormats.timeZone = timeZone;
      TimeFormats.timeFormat.setTimeZone(timeZone);
      TimeFormats.dateFormat.setTimeZone(timeZone);
    }
    // Stored seconds become milliseconds (the default 12 gives 12000) and are passed to coerceIn
    // with bounds 10000 and 15000.
    CursorColumns.liveDelayMs = RoomSqlFactory.coerceIn(this.prefs.getInt("live_delay_s", 12) * 1000L, 10000L, 15000L);
    // The long literal widens the product before multiplying, so large stored values do not
    // overflow int; the default 30 gives 30000, with no bounds applied.
    ConnectionBudget.windowMs = this.prefs.getInt("slot_hold_s", 30) * 1000L;
  }
}
