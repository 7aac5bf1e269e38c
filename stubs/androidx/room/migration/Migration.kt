// Plain stand-in for Room's Migration: the versions it moves between.
package androidx.room.migration

class Migration(val startVersion: Int, val endVersion: Int)
