/*
 * Defines one callback that receives the password string a user entered.
 */
package com.syneza.pdf.reader.lite.utils.callbacks

interface PdfPasswordCallback {
    fun onPasswordEntered(password: String)
}
