/*
 * Clean and info use cases holding a StorageRepository, built at indexes 29 and 35.
 */
package storage

import storagedata.StorageRepository

class CleanStorageUseCase(val storageRepository: StorageRepository)

class GetStorageInfoUseCase(val storageRepository: StorageRepository)
