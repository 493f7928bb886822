// Stand-in for iText 5's com.itextpdf.text.exceptions.BadPasswordException (iText is AGPL and not to be used here):
// the password given does not open the document.
package com.itextpdf.text.exceptions;

import java.io.IOException;

public class BadPasswordException extends IOException {
    public BadPasswordException(String message) {
        super(message);
    }
}
