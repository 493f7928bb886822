/*
 * Compile-time string identifiers; deleteAdsSkuId and deleteAdsProductId hold the same value.
 */
package com.syneza.pdf.reader.lite.utils.constants

object InAppPurchasesConstants {
    const val deleteAdsSkuId = "remove_ads"

   const val deleteAdsProductId = "remove_ads"
   const val monthlyProductId = "sub_monthly"
  const val yearlyProductId = "sub_yearly"
  const val weekly ="weekly"
}
