/*
 * Application-wide component that hands out bindings as providers picked by index in group 1. Most
 * fields go through singleton, so each component builds that binding once and reuses it.
 * getRecordingsUseCase and getCleanStorageIntervalUseCase are plain providers that build a new
 * instance on every get.
 */
package callrecorder.di

import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck

class ApplicationComponentImpl(val applicationContextModule: ApplicationContextModule) : GeneratedComponent {
  val recordingConfigRepository = singleton(2)
  val recordingsRepository = singleton(5)
  val recordingsDao = singleton(6)
  val database = singleton(7)
  val appConfigRepository = singleton(11)
  val passCodeConfigRepository = singleton(13)
  val configRepository = singleton(22)
  val adsRepository = singleton(28)
  val storageRepository = singleton(30)
  val getRecordingsUseCase = SwitchingProvider(this, 31, 1)
  val getCleanStorageIntervalUseCase = SwitchingProvider(this, 32, 1)
  val storageConfigRepository = singleton(33)

  /**
   * DoubleCheck.provider locks around the first build, so concurrent first calls on one component
   * still share a single instance.
   */
  private fun singleton(index: Int) = DoubleCheck.provider(SwitchingProvider(this, index, 1))
}
