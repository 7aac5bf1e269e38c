/*
 * Repository over a RecordingsDao, cached once per application component at index 5.
 */
package repository

import local.RecordingsDao

class RecordingsRepository(val recordingsDao: RecordingsDao)
