/*
 * Holds a Context and AppPreferences; the application component builds it at index 0.
 */
package manager

import android.content.Context
import prefs.AppPreferences

class SettingsManager(val context: Context, val appPreferences: AppPreferences)
