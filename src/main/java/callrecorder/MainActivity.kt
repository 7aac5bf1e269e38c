/*
 * Activity that builds its own activity component when constructed, so each activity instance has
 * its own.
 */
package callrecorder

import android.app.Activity
import callrecorder.di.ActivityComponentImpl

class MainActivity : Activity() {
  val component = ActivityComponentImpl(this)
}
