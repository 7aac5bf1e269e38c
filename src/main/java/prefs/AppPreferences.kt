/*
 * One class implements all five config repository interfaces from a Context; the application
 * component builds it at indexes 2, 11, 13, 22 and 33, each through its own cached provider.
 */
package prefs

import android.content.Context
import config.AppConfigRepository
import config.ConfigRepository
import config.PassCodeConfigRepository
import config.RecordingConfigRepository
import config.StorageConfigRepository

class AppPreferences(val context: Context) : AppConfigRepository, ConfigRepository,
    PassCodeConfigRepository, RecordingConfigRepository, StorageConfigRepository
