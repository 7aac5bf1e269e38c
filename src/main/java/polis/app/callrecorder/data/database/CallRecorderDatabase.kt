package polis.app.callrecorder.data.database

import D4.RoomDatabase
import local.RecordingsDao

class CallRecorderDatabase : RoomDatabase() {
  fun recordingsDao() = RecordingsDao(this)
}
