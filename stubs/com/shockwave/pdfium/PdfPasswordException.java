// Stand-in for pdfium-android's com.shockwave.pdfium.PdfPasswordException (its native library cannot load on the
// JVM): a document that needs a password was opened without the right one.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
