/*
 * Built from a Context and two use cases, GetRecordingsUseCase and GetCleanStorageIntervalUseCase;
 * the application component caches one per component at index 30.
 */
package storagedata

import android.content.Context
import recordings.GetRecordingsUseCase
import storageconfig.GetCleanStorageIntervalUseCase

class StorageRepository(
  val context: Context,
  val getRecordingsUseCase: GetRecordingsUseCase,
  val getCleanStorageIntervalUseCase: GetCleanStorageIntervalUseCase
)
