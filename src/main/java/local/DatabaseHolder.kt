/*
 * Keeps the process-wide database instance, the 1→2 and 2→3 migrations, and a DAO tied to a
 * database.
 */
package local

import androidx.room.migration.Migration
import polis.app.callrecorder.data.database.CallRecorderDatabase

object DatabaseHolder {
  /**
   * Volatile so a database stored by one thread is seen by others.
   */
  @Volatile
  var INSTANCE: CallRecorderDatabase? = null
  val firstMigration = Migration(1, 2)
  val secondMigration = Migration(2, 3)
}

class RecordingsDao(val database: CallRecorderDatabase)
