/*
 * Room database whose recordingsDao returns a new RecordingsDao bound to this database on each
 * call.
 */
package polis.app.callrecorder.data.database

import androidx.room.RoomDatabase
import local.RecordingsDao

class CallRecorderDatabase : RoomDatabase() {
  fun recordingsDao() = RecordingsDao(this)
}
