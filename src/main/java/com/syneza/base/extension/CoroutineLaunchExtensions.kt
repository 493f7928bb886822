package com.syneza.base.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts block in the activity's lifecycleScope; it is cancelled when the activity is destroyed.
 */
fun AppCompatActivity.launchInLifecycleScope(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)
