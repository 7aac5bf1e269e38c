/*
 * Application that builds one application component when constructed, passing itself in as the
 * context module.
 */
package callrecorder

import android.app.Application
import callrecorder.di.ApplicationComponentImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule

class CallRecorderApp : Application() {
  val component = ApplicationComponentImpl(ApplicationContextModule(this))
}
