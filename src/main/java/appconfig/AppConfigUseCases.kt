/*
 * Four use cases that each hold an AppConfigRepository; the application component builds Get,
 * Observe, Set and Update at indexes 14, 15, 10 and 36.
 */
package appconfig

import config.AppConfigRepository

class GetAppConfigUseCase(val appConfigRepository: AppConfigRepository)

class ObserveAppConfigUseCase(val appConfigRepository: AppConfigRepository)

class SetAppConfigUseCase(val appConfigRepository: AppConfigRepository)

class UpdateAppConfigUseCase(val appConfigRepository: AppConfigRepository)
