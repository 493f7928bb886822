/*
 * Declares a generic marker interface over T that has no methods.
 */
package com.syneza.pdf.reader.lite.utils.callbacks

interface OnItemSelectedListener<T>
