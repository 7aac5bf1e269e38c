/*
 * Robolectric tests that call SwitchingProvider directly by index and group. They check which
 * class each index builds and which bindings are cached. They also check that concurrent builds
 * yield one database with the expected settings, and which errors come from a bad index, the wrong
 * component or a null context.
 */
package callrecorder

import callrecorder.di.ApplicationComponentImpl
import callrecorder.di.SwitchingProvider
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponent
import kotlin.concurrent.thread
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.*
import local.DatabaseHolder
import local.RecordingsDao
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import polis.app.callrecorder.data.database.CallRecorderDatabase

@RunWith(RobolectricTestRunner::class)
class AppTest {
  /**
   * A getter rather than a stored value, so each use reads the application Robolectric set up for
   * the current test.
   */
  private val app get() = RuntimeEnvironment.getApplication() as CallRecorderApp
  private fun activity() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  /**
   * Makes a new provider on each call, bypassing the component's DoubleCheck fields.
   */
  private fun provide(component: GeneratedComponent, index: Int, group: Int) = SwitchingProvider(component, index, group).get()

  @Test fun startsAndBuildsBilling() {
    val activity = activity()
    assertSame(app, activity.application)
    // Indexes 0 to 2 of group 0 must build these classes in this order.
    val names = (0..2).map { provide(activity.component, it, 0)!!.javaClass.simpleName }
    assertEquals(listOf("ObserveBillingUseCase", "BillingRepository", "LaunchBillingUseCase"), names)
    val billing = activity.component.billingRepository
    // Gets on one component share a repository, while another activity's component builds its own.
    assertSame(billing.get(), billing.get())
    assertNotSame(billing.get(), activity().component.billingRepository.get())
  }

  @Test fun buildsEveryApplicationBinding() {
    ("SettingsManager SetRecordingConfig AppPreferences ObserveRecordingConfig DeleteRecording RecordingsRepository " +
        "RecordingsDao CallRecorderDatabase GetRecording ResetRecordingConfig SetAppConfig AppPreferences SetPassCode " +
        "AppPreferences GetAppConfig ObserveAppConfig GetPassCode ClearPassCode SaveRecordingConfig ObserveRecordings " +
        "CheckPassCode GetConfig AppPreferences SetConfig CoroutineScope UpdateRecording DeleteAllRecordings GetAds " +
        "AdsManager CleanStorage StorageRepository GetRecordings GetCleanStorageInterval AppPreferences " +
        "SetCleanStorageInterval GetStorageInfo UpdateAppConfig GetRecordingConfig UpdateRecordingConfig AddRecording")
        .split(" ").forEachIndexed { i, name ->
          val built = provide(app.component, i, 1)!!
          // Index 24 yields a scope with no class name to match, so its context is checked
          // instead.
          if (built is CoroutineScope) {
            assertEquals(24, i)
            // Comparing classes tells a SupervisorJob from a plain Job.
            assertSame(SupervisorJob().javaClass, built.coroutineContext[Job]!!.javaClass)
            assertSame(Dispatchers.IO, built.coroutineContext[ContinuationInterceptor])
          } else assertEquals("index $i", name, built.javaClass.simpleName.removeSuffix("UseCase"))
        }
    val component = app.component
    assertSame(component.recordingsRepository.get(), component.recordingsRepository.get())
    // Cached versus uncached: recordingsRepository reuses its value, while getRecordingsUseCase
    // builds a new one each time.
    assertNotSame(component.getRecordingsUseCase.get(), component.getRecordingsUseCase.get())
  }

  @Test fun buildsOneDatabaseFromTheApplicationContext() {
    // Cleared so this test starts with no stored database.
    DatabaseHolder.INSTANCE = null
    // Given an activity, so the later assertSame shows the database keeps the application context
    // instead.
    val component = ApplicationComponentImpl(ApplicationContextModule(activity()))
    val built = arrayOfNulls<Any>(8)
    // Eight threads each build index 7 through their own provider; each writes only its own slot,
    // and join makes the writes visible.
    List(8) { i -> thread { built[i] = provide(component, 7, 1) } }.forEach { it.join() }
    // single() fails unless all eight threads got the same database object.
    val database = built.distinct().single() as CallRecorderDatabase
    assertSame(app, database.context)
    assertEquals("callRecorder", database.name)
    assertEquals(listOf(1 to 2, 2 to 3), database.migrations.map { it.startVersion to it.endVersion })
    assertFalse(database.requireMigration)
    assertTrue(database.allowDestructiveMigrationOnDowngrade)
    // The DAO at index 6 must wrap that same database.
    assertSame(database, (provide(component, 6, 1) as RecordingsDao).database)
  }

  @Test fun failsOnWrongIndexComponentOrContext() {
    val activity = activity().component
    // Index 3 and index 40 are each one past the last binding of their group (2 and 39), so both
    // throw AssertionError.
    assertThrows(AssertionError::class.java) { provide(activity, 3, 0) }
    assertThrows(AssertionError::class.java) { provide(app.component, 40, 1) }
    // A group that doesn't match the component's kind throws ClassCastException.
    assertThrows(ClassCastException::class.java) { provide(app.component, 0, 0) }
    assertThrows(ClassCastException::class.java) { provide(activity, 0, 1) }
    val noContext = ApplicationComponentImpl(ApplicationContextModule(null))
    // Index 2 builds AppPreferences from the context, so a null context fails with Dagger's
    // null-provision error.
    val error = assertThrows(NullPointerException::class.java) { provide(noContext, 2, 1) }
    assertEquals("Cannot return null from a non-@Nullable @Provides method", error.message)
  }
}
