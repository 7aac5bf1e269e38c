/*
 * Activity-level component whose billingRepository wraps index 1 of group 0 in DoubleCheck, so
 * each component builds it only once.
 */
package callrecorder.di

import android.app.Activity
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck

class ActivityComponentImpl(val activity: Activity) : GeneratedComponent {
  val billingRepository = DoubleCheck.provider(SwitchingProvider(this, 1, 0))
}
