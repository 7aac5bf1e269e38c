package callrecorder

import android.app.Application
import callrecorder.di.ApplicationComponentImpl
import h6.ApplicationContextModule

class CallRecorderApp : Application() {
  val component = ApplicationComponentImpl(ApplicationContextModule(this))
}
