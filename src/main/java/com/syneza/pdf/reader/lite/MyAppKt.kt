/*
 * Holds a package-level adsInitialized flag that starts false in every process.
 */
package com.syneza.pdf.reader.lite

var adsInitialized = false
