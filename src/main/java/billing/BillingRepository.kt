/*
 * Holds an Activity and a CoroutineScope; each activity component builds one and caches it.
 */
package billing

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class BillingRepository(val activity: Activity, val scope: CoroutineScope)
