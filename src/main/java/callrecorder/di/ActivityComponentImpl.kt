package callrecorder.di

import android.app.Activity
import dagger.internal.DoubleCheck

class ActivityComponentImpl(val activity: Activity) : i6.a_2 {
  val billingRepository = DoubleCheck.provider(SwitchingProvider(this, 1, 0))
}
