/*
 * Declares a marker interface with no methods for implementers to provide.
 */
package com.syneza.pdf.reader.lite.utils.callbacks

interface FilterUpdateListener
