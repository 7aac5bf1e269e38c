/*
 * Seven use cases, each holding a RecordingsRepository; the application component builds Add,
 * DeleteAll, Delete, Get, GetRecordings, Observe and Update at indexes 39, 26, 4, 8, 31, 19 and
 * 25.
 */
package recordings

import repository.RecordingsRepository

class AddRecordingUseCase(val recordingsRepository: RecordingsRepository)

class DeleteAllRecordingsUseCase(val recordingsRepository: RecordingsRepository)

class DeleteRecordingUseCase(val recordingsRepository: RecordingsRepository)

class GetRecordingUseCase(val recordingsRepository: RecordingsRepository)

/**
 * Not cached: every get builds a new one, and StorageRepository takes one in its constructor.
 */
class GetRecordingsUseCase(val recordingsRepository: RecordingsRepository)

class ObserveRecordingsUseCase(val recordingsRepository: RecordingsRepository)

class UpdateRecordingUseCase(val recordingsRepository: RecordingsRepository)
