/*
 * Resolves one dependency per call to get(): the group and index pair picks a branch that builds
 * an object, taking that object's own dependencies from provider fields on the component it was
 * given. Group 0 casts the component to ActivityComponentImpl and covers billing. Any other group
 * casts it to ApplicationComponentImpl and covers settings, recordings, the Room database, pass
 * code, storage, ads and configuration. Those provider fields are read through further get()
 * calls, so building one object can chain into other providers. Branch 7 builds the database once,
 * keeps it in DatabaseHolder and returns that shared instance afterwards.
 */
package callrecorder.di

import adprovider.AdsManager

import ads.AdsRepository

import advertising.GetAdsUseCase

import android.content.Context

import androidx.room.Room

import appconfig.GetAppConfigUseCase
import appconfig.ObserveAppConfigUseCase
import appconfig.SetAppConfigUseCase
import appconfig.UpdateAppConfigUseCase

import billing.BillingRepository

import config.AppConfigRepository
import config.ConfigRepository
import config.PassCodeConfigRepository
import config.RecordingConfigRepository
import config.StorageConfigRepository

import configuration.GetConfigUseCase
import configuration.SetConfigUseCase

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob

import local.DatabaseHolder
import local.RecordingsDao

import manager.SettingsManager

import passcode.CheckPassCodeUseCase
import passcode.ClearPassCodeUseCase
import passcode.GetPassCodeUseCase
import passcode.SetPassCodeUseCase

import polis.app.callrecorder.data.database.CallRecorderDatabase

import prefs.AppPreferences

import purchase.LaunchBillingUseCase
import purchase.ObserveBillingUseCase

import recordingconfig.GetRecordingConfigUseCase
import recordingconfig.ObserveRecordingConfigUseCase
import recordingconfig.ResetRecordingConfigUseCase
import recordingconfig.SaveRecordingConfigUseCase
import recordingconfig.SetRecordingConfigUseCase
import recordingconfig.UpdateRecordingConfigUseCase

import recordings.AddRecordingUseCase
import recordings.DeleteAllRecordingsUseCase
import recordings.DeleteRecordingUseCase
import recordings.GetRecordingUseCase
import recordings.GetRecordingsUseCase
import recordings.ObserveRecordingsUseCase
import recordings.UpdateRecordingUseCase

import repository.RecordingsRepository

import storage.CleanStorageUseCase
import storage.GetStorageInfoUseCase

import storageconfig.GetCleanStorageIntervalUseCase
import storageconfig.SetCleanStorageIntervalUseCase

import storagedata.StorageRepository

/**
 * All three values are fixed at construction and decide what get() returns, so an index only has
 * meaning together with its group.
 */
class SwitchingProvider(
  val component: GeneratedComponent,
  val index: Int,
  val group: Int
) : Provider<Any?> {
  /**
   * Each call builds a new object, except branch 7. An index outside its group's listed branches
   * throws AssertionError carrying that index.
   */
  override fun get(): Any? {
    // group 0 serves the activity component, any other group the application component
    return if (group == 0) {
      // A group-0 provider must hold an ActivityComponentImpl, or this cast throws
      // ClassCastException.
      val component: ActivityComponentImpl = component as ActivityComponentImpl
      when (index) {
        // The repository comes from the component's billingRepository provider rather than being
        // built here, so branches 0 and 2 receive whatever instance that provider hands out.
        0 -> ObserveBillingUseCase(component.billingRepository.get() as BillingRepository)
        // Each call creates a new MainScope, which pairs a SupervisorJob with the main dispatcher,
        // and ties the repository to the activity held by the component.
        1 -> BillingRepository(
            component.activity,
            MainScope(),
          )
        2 -> LaunchBillingUseCase(component.billingRepository.get() as BillingRepository)
        else -> throw AssertionError(index)
      }
    } else {
      // Every nonzero group, negative ones included, lands here and needs an
      // ApplicationComponentImpl.
      val app = component as ApplicationComponentImpl
      when (index) {
        // SettingsManager gets its own AppPreferences, built inline from the application context
        // rather than taken from one of the AppPreferences branches.
        0 -> SettingsManager(
            provideContext(app.applicationContextModule),
            AppPreferences(provideContext(app.applicationContextModule)),
          )
        // Use-case branches cast each provider result to the expected repository type. A provider
        // that returns another type fails here with ClassCastException.
        1 -> SetRecordingConfigUseCase(app.recordingConfigRepository.get() as RecordingConfigRepository)
        2 -> AppPreferences(provideContext(app.applicationContextModule))
        3 -> ObserveRecordingConfigUseCase(app.recordingConfigRepository.get() as RecordingConfigRepository)
        4 -> DeleteRecordingUseCase(app.recordingsRepository.get() as RecordingsRepository)
        5 -> RecordingsRepository(app.recordingsDao.get() as RecordingsDao)
        // Asks the database from the database provider for its DAO. A null result becomes a
        // NullPointerException with the message shown.
        6 -> (app.database.get() as CallRecorderDatabase).recordingsDao()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        7 -> {
          // Builds the database once and reuses the shared instance afterwards
          val context: Context = provideContext(app.applicationContextModule)
          // Locking on the database class stops two threads from both seeing a null INSTANCE and
          // each building a database. The null check inside the lock decides whether to build.
          synchronized(CallRecorderDatabase::class.java) {
            if (DatabaseHolder.INSTANCE == null) {
              val applicationContext = context.applicationContext
              // The application context is passed so the database is not tied to a shorter-lived
              // context. The database file is named callRecorder.
              val builder = Room.databaseBuilder(applicationContext, CallRecorderDatabase::class.java, "callRecorder")
              // Both migrations must be registered before build() builds the database.
              builder.addMigrations(DatabaseHolder.firstMigration)
              builder.addMigrations(DatabaseHolder.secondMigration)
              // With requireMigration false, Room drops and recreates the tables when no
              // registered migration covers a version change, which loses the stored data.
              builder.requireMigration = false
              // A version downgrade is also handled by dropping and recreating the tables instead
              // of failing.
              builder.allowDestructiveMigrationOnDowngrade = true
              DatabaseHolder.INSTANCE = builder.build()
            }
          }
          // Read after the lock is released. It is non-null once the block has run, so the
          // exception below only fires if INSTANCE was cleared in between.
          DatabaseHolder.INSTANCE
              ?: throw UninitializedPropertyAccessException("lateinit property INSTANCE has not been initialized")
        }
        8 -> GetRecordingUseCase(app.recordingsRepository.get() as RecordingsRepository)
        9 -> ResetRecordingConfigUseCase(app.recordingConfigRepository.get() as RecordingConfigRepository)
        10 -> SetAppConfigUseCase(app.appConfigRepository.get() as AppConfigRepository)
        11 -> AppPreferences(provideContext(app.applicationContextModule))
        12 -> SetPassCodeUseCase(app.passCodeConfigRepository.get() as PassCodeConfigRepository)
        13 -> AppPreferences(provideContext(app.applicationContextModule))
        14 -> GetAppConfigUseCase(app.appConfigRepository.get() as AppConfigRepository)
        15 -> ObserveAppConfigUseCase(app.appConfigRepository.get() as AppConfigRepository)
        16 -> GetPassCodeUseCase(app.passCodeConfigRepository.get() as PassCodeConfigRepository)
        17 -> ClearPassCodeUseCase(app.passCodeConfigRepository.get() as PassCodeConfigRepository)
        18 -> SaveRecordingConfigUseCase(app.recordingConfigRepository.get() as RecordingConfigRepository)
        19 -> ObserveRecordingsUseCase(app.recordingsRepository.get() as RecordingsRepository)
        20 -> CheckPassCodeUseCase(app.passCodeConfigRepository.get() as PassCodeConfigRepository)
        21 -> GetConfigUseCase(app.configRepository.get() as ConfigRepository)
        22 -> AppPreferences(provideContext(app.applicationContextModule))
        23 -> SetConfigUseCase(app.configRepository.get() as ConfigRepository)
        // With SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
        // Work runs on the IO dispatcher, and each call makes a separate scope.
        24 -> CoroutineScope(SupervisorJob() + Dispatchers.IO)
        25 -> UpdateRecordingUseCase(app.recordingsRepository.get() as RecordingsRepository)
        26 -> DeleteAllRecordingsUseCase(app.recordingsRepository.get() as RecordingsRepository)
        27 -> GetAdsUseCase(app.adsRepository.get() as AdsRepository)
        28 -> AdsManager(provideContext(app.applicationContextModule))
        29 -> CleanStorageUseCase(app.storageRepository.get() as StorageRepository)
        // Resolving this repository also resolves the getRecordingsUseCase and
        // getCleanStorageIntervalUseCase providers, so their own dependencies are built first.
        30 -> StorageRepository(
            provideContext(app.applicationContextModule),
            app.getRecordingsUseCase.get() as GetRecordingsUseCase,
            app.getCleanStorageIntervalUseCase.get() as GetCleanStorageIntervalUseCase,
          )
        31 -> GetRecordingsUseCase(app.recordingsRepository.get() as RecordingsRepository)
        // The cast applies to the whole expression split over these two lines.
        32 -> GetCleanStorageIntervalUseCase(app.storageConfigRepository.get()
            as StorageConfigRepository)
        33 -> AppPreferences(provideContext(app.applicationContextModule))
        34 -> SetCleanStorageIntervalUseCase(app.storageConfigRepository.get() as StorageConfigRepository)
        35 -> GetStorageInfoUseCase(app.storageRepository.get() as StorageRepository)
        36 -> UpdateAppConfigUseCase(app.appConfigRepository.get() as AppConfigRepository)
        37 -> GetRecordingConfigUseCase(app.recordingConfigRepository.get() as RecordingConfigRepository)
        38 -> UpdateRecordingConfigUseCase(app.recordingConfigRepository.get() as RecordingConfigRepository)
        // Index 39 is the highest application binding; any larger index reaches the else below.
        39 -> AddRecordingUseCase(app.recordingsRepository.get() as RecordingsRepository)
        else -> throw AssertionError(index)
      }
    }
  }
}
