/*
 * Implements AdsRepository around a Context; the application component builds it at index 28.
 */
package adprovider

import ads.AdsRepository
import android.content.Context

class AdsManager(val context: Context) : AdsRepository
