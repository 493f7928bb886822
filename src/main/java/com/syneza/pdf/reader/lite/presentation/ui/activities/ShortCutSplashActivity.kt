/*
 * Splash screen for opening a file from a shortcut: it fetches remote config, starts a six-second
 * timer and asks AdsConsentManagerX to gather consent. Whichever finishes first, the consent
 * result through ConsentListener or the timer, calls callSplash, which either hands off to the
 * app's ad setup or opens the document directly. openDocument decodes the FilesModel JSON from the
 * intent, picks a reader by fileType and finishes the activity. The flags consentGathered and
 * consentTimedOut, together with the top-level shortcutPending, decide which path runs.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.activity.viewModels
import com.google.gson.Gson
import com.syneza.pdf.reader.lite.MyApp
import com.syneza.pdf.reader.lite.TaskRunnable
import com.syneza.pdf.reader.lite.databinding.ActivitySplashBinding
import com.syneza.pdf.reader.lite.domain.models.FilesModel
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.DocViewerBaseActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.pdfReader.PdfReaderActivity
import com.syneza.pdf.reader.lite.presentation.view.models.RemoteConfigViewModel
import com.syneza.pdf.reader.lite.utils.extensions.launchOnMainDispatcher
import com.hm.admanagerx.AdsConsentManagerX
import com.hm.admanagerx.canShowAds
import com.hm.admanagerx.isAdFree
import com.hm.admanagerx.utility.setLoggingEnabled
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShortCutSplashActivity : Hilt_ShortCutSplashActivity<ActivitySplashBinding>() {
    companion object {
        const val DEFAULT_INT = 0
    }

    private val remoteConfigViewModel: RemoteConfigViewModel by viewModels()
    override fun initViews(savedInstanceState: Bundle?) {
        actionBar?.hide()
        remoteConfigViewModel.fetchRemoteConfig()
        launchOnMainDispatcher {
            consentTimeoutTimer.start()
            _consentManager = AdsConsentManagerX(this@ShortCutSplashActivity)
            _consentManager?.gatherConsent(
                this@ShortCutSplashActivity, ConsentListener(this@ShortCutSplashActivity)
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    var _consentManager: AdsConsentManagerX? = null

    override fun onStart() {
        super.onStart()
        setLoggingEnabled(false)
        // shortcutPending is a process-wide top-level var, so a later launch in the same process
        // after an earlier openDocument finds it false and skips the consent wait.
        if (!shortcutPending) {
            // Marking the timeout first makes ConsentListener skip its own callSplash if consent
            // arrives afterwards.
            consentTimedOut = true
            openDocument()
            consentTimeoutTimer.cancel()
        }
    }

    fun openDocument() {
        shortcutPending = false
        val json = intent.getStringExtra("PDF_MODEL")
        // When the extra is missing, nothing is started and the activity stays open.
        if (json != null) {
            val fileModel = Gson().fromJson(json, FilesModel::class.java)
            if (fileModel != null) {
                // Only "PDF" and "HTML" get their own readers, and any other fileType goes to
                // DocViewerBaseActivity.
                val destination: Class<*> = when (fileModel.fileType) {
                    "PDF" -> PdfReaderActivity::class.java
                    "HTML" -> HtmlViewerActivity::class.java
                    else -> DocViewerBaseActivity::class.java
                }
                startActivity(
                    Intent(
                        this@ShortCutSplashActivity, destination
                    ).apply {
                        putExtra("PDF_MODEL", fileModel)
                        putExtra("FROM_EXTERNAL_SHORTCUT", true)
                    })
                finish()
            } else {
                finish()
            }
        }

    }

    override fun onBackPressedClicked() {

    }

    /**
     * These are read and written by ConsentListener, the timer and onStart to decide which of them
     * goes on to open the document.
     */
    @JvmField
    var consentGathered: Boolean = false
    @JvmField
    var consentTimedOut: Boolean = false
    fun callSplash() {
        // Ads are set up only when they are allowed and the user is not ad-free, with TaskRunnable
        // taking this activity; otherwise the document opens at once.
        if (canShowAds(this) && !isAdFree()) {
            val app = application as MyApp
            app.initAds(TaskRunnable(this, app, 1))
        } else {
            openDocument()
        }
    }


    @JvmField
    val consentTimeoutTimer: CountDownTimer = object : CountDownTimer(6000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            Log.e("SPLASH", "onTick: ConsentTimer $millisUntilFinished")
        }

        override fun onFinish() {
            if (!consentGathered) {
                consentTimedOut = true
                _consentManager?.consentTimedOut = true
                Log.e("SPLASH", "consent not fetched starting ad initialization")
                callSplash()
            }
        }
    }

}
