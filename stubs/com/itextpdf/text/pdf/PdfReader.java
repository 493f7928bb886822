// Stand-in for iText 5's com.itextpdf.text.pdf.PdfReader (iText is AGPL and not to be used here): opens a PDF with
// its password through Apache PDFBox.
package com.itextpdf.text.pdf;

import com.itextpdf.text.exceptions.BadPasswordException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

public class PdfReader {
    /** Lets a document opened with the user password be written again, as iText's flag does. */
    public static boolean unethicalreading = false;

    final PDDocument document;

    public PdfReader(InputStream is, byte[] ownerPassword) throws IOException {
        String password = ownerPassword == null ? "" : new String(ownerPassword, StandardCharsets.ISO_8859_1);
        try {
            document = Loader.loadPDF(is.readAllBytes(), password);
        } catch (InvalidPasswordException e) {
            throw new BadPasswordException(e.getMessage());
        }
    }
}
