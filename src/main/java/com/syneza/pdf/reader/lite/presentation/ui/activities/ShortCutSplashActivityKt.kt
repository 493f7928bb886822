/*
 * Holds a process-wide flag that openDocument clears the first time a shortcut is handled.
 */
package com.syneza.pdf.reader.lite.presentation.ui.activities

var shortcutPending = true
