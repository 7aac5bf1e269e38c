/*
 * Interface with no members, implemented by AdsManager and held by GetAdsUseCase.
 */
package ads

interface AdsRepository
