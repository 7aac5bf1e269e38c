// Plain stand-in for Room's database builder, database base class and Migration (Room's runtime is
// an AAR that Maven can't put on a class path): the database keeps the configuration; nothing opens.
package D4

import android.content.Context

object o_2 {
  // databaseBuilder
  fun <T : RoomDatabase> l(context: Context, klass: Class<T>, name: String) = Builder(context, klass, name)

  class Builder<T : RoomDatabase>(val context: Context, val klass: Class<T>, val name: String) {
    val migrations = mutableListOf<Migration>()
    var l = true // requireMigration
    var m = false // allowDestructiveMigrationOnDowngrade

    // addMigrations
    fun a(vararg migrations: Migration) = apply { this.migrations += migrations }

    // build
    fun b(): T = klass.getDeclaredConstructor().newInstance().also {
      it.context = context
      it.name = name
      it.migrations = migrations.toList()
      it.requireMigration = l
      it.allowDestructiveMigrationOnDowngrade = m
    }
  }
}

abstract class RoomDatabase {
  lateinit var context: Context
  lateinit var name: String
  lateinit var migrations: List<Migration>
  var requireMigration = true
  var allowDestructiveMigrationOnDowngrade = false
}

class Migration(val startVersion: Int, val endVersion: Int)
