/*
 * Wraps an AdsRepository; the application component builds it at index 27.
 */
package advertising

import ads.AdsRepository

class GetAdsUseCase(val adsRepository: AdsRepository)
