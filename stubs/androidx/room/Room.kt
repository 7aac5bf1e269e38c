// Plain stand-in for Room's database builder and database base class (Room's runtime is an AAR
// that Maven can't put on a class path): the database keeps the configuration; nothing opens.
package androidx.room

import android.content.Context
import androidx.room.migration.Migration

object Room {
  fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String) =
      RoomDatabase.Builder(context, klass, name)
}

abstract class RoomDatabase {
  lateinit var context: Context
  lateinit var name: String
  lateinit var migrations: List<Migration>
  var requireMigration = true
  var allowDestructiveMigrationOnDowngrade = false

  class Builder<T : RoomDatabase>(val context: Context, val klass: Class<T>, val name: String) {
    val migrations = mutableListOf<Migration>()
    var requireMigration = true
    var allowDestructiveMigrationOnDowngrade = false

    fun addMigrations(vararg migrations: Migration) = apply { this.migrations += migrations }

    fun build(): T = klass.getDeclaredConstructor().newInstance().also {
      it.context = context
      it.name = name
      it.migrations = migrations.toList()
      it.requireMigration = requireMigration
      it.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade
    }
  }
}
