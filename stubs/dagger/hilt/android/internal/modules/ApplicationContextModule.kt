// Stand-in for Hilt's ApplicationContextModule and its provideContext factory (hilt-android is an
// AAR, and the app reads the module's context directly).
package dagger.hilt.android.internal.modules

import android.content.Context

class ApplicationContextModule(val applicationContext: Context?)

object ApplicationContextModule_ProvideContextFactory {
  fun provideContext(module: ApplicationContextModule) = module.applicationContext
      ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
