// Stand-in for Hilt's ApplicationContextModule and its minified provideContext method.
package h6

import android.content.Context

class ApplicationContextModule(val applicationContext: Context?)

object a_2 {
  fun a(module: ApplicationContextModule) = module.applicationContext
      ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
