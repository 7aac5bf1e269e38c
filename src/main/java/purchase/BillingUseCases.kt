/*
 * Launch and observe use cases over a BillingRepository, built at activity indexes 2 and 0.
 */
package purchase

import billing.BillingRepository

class LaunchBillingUseCase(val billingRepository: BillingRepository)

class ObserveBillingUseCase(val billingRepository: BillingRepository)
