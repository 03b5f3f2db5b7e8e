/*
 * Thin static wrappers that each call one framework setter or constructor with a fixed value, such
 * as marking a job important while in the foreground or making a ringtone loop. placeholder does
 * nothing.
 */
package platform.compat;

import android.app.Person;
import android.app.job.JobInfo;
import android.database.sqlite.SQLiteDatabase;
import android.media.Ringtone;
import android.net.NetworkRequest;

public final class ApiCompatHelpers {

  public static void placeholder() {
  }

  public static void setJobImportantWhileForeground(JobInfo.Builder builder) {
    builder.setImportantWhileForeground(true);
  }

  public static void setRingtoneLooping(Ringtone ringtone) {
    ringtone.setLooping(true);
  }

  public static Person.Builder newPersonBuilder() {
    return new Person.Builder();
  }

  public static void setRingtoneVolumeMax(Ringtone ringtone) {
    ringtone.setVolume(100.0f);
  }

  public static void setJobRequiredNetwork(JobInfo.Builder builder,
      NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }

  public static void setDatabaseJournalModeOff(SQLiteDatabase.OpenParams.Builder builder) {
    // Turning the SQLite journal mode off means no rollback journal is kept, so an interrupted
    // write cannot be rolled back.
    builder.setJournalMode("off");
  }
}
