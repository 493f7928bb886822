/*
 * Sets the user's privacy choices in the AppLovin, Vungle, MBridge and IronSource ad SDKs from
 * fixed values, with consent granted and no opt-out, rather than from anything passed in. The
 * activity is used only as the context that the AppLovin and MBridge calls take.
 */
@file:JvmName("SplashActivityKt")

package com.syneza.pdf.reader.lite.presentation.ui.activities.splash

import com.applovin.sdk.AppLovinPrivacySettings
import com.syneza.base.view.BaseActivity
import com.ironsource.mediationsdk.IronSource
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings

/**
 * Applies GDPR/CCPA and tracking compliance for third-party ads SDKs.
 */
fun applyPrivacyConsent(context: BaseActivity<*>) {
    // AppLovin
    AppLovinPrivacySettings.setHasUserConsent(true, context)
    // Passing false records that the user has not opted out of data sale, which matches the
    // consent flag set just above.
    AppLovinPrivacySettings.setDoNotSell(false, context)

    // Vungle
    VunglePrivacySettings.setGDPRStatus(true, "1.0.0")
    VunglePrivacySettings.setCCPAStatus(true)

    // MBridge
    MBridgeSDKFactory.getMBridgeSDK().apply {
        setConsentStatus(context, 1)
        setDoNotTrackStatus(false)
    }

    // IronSource
    IronSource.setConsent(true)
}
