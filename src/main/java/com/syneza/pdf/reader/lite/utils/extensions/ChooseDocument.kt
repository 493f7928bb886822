/*
 * Passes the picked document's type and path on unchanged; a null path is forwarded as null.
 */
package com.syneza.pdf.reader.lite.utils.extensions

import app.pdf.listing.UiEventHandler

/** Hands the picked document's MIME type and path to the picker's handler (UiEventHandler kind 5). */
fun ChooseDocumentBlock(onListener: UiEventHandler, docType: String, path: String?) {
    onListener.invoke(docType, path)
}
