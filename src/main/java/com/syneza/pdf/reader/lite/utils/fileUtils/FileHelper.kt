/*
 * Holds an injected Context in one shared instance and declares no members.
 */
package com.syneza.pdf.reader.lite.utils.fileUtils

import android.content.Context

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FileHelper @Inject constructor(private val context: Context)
