/*
 * Get and set use cases holding a ConfigRepository, built at indexes 21 and 23.
 */
package configuration

import config.ConfigRepository

class GetConfigUseCase(val configRepository: ConfigRepository)

class SetConfigUseCase(val configRepository: ConfigRepository)
