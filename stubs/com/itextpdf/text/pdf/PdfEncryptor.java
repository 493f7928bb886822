// Stand-in for iText 5's com.itextpdf.text.pdf.PdfEncryptor (iText is AGPL and not to be used here): writes the
// reader's document encrypted, through Apache PDFBox.
package com.itextpdf.text.pdf;

import com.itextpdf.text.exceptions.BadPasswordException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

public class PdfEncryptor {
    /** As in iText, a null user password means none and a null owner password a random one. */
    public static void encrypt(PdfReader reader, OutputStream os, byte[] userPassword, byte[] ownerPassword,
                               int permissions, boolean strength128Bits) throws IOException {
        if (!PdfReader.unethicalreading && reader.document.isEncrypted()
                && !reader.document.getCurrentAccessPermission().isOwnerPermission()) {
            throw new BadPasswordException("The document was not opened with its owner password");
        }
        String user = userPassword == null ? "" : new String(userPassword, StandardCharsets.ISO_8859_1);
        String owner = ownerPassword == null ? UUID.randomUUID().toString()
                : new String(ownerPassword, StandardCharsets.ISO_8859_1);
        StandardProtectionPolicy policy = new StandardProtectionPolicy(owner, user, new AccessPermission(permissions));
        policy.setEncryptionKeyLength(strength128Bits ? 128 : 40);
        reader.document.protect(policy);
        reader.document.save(os);
        reader.document.close();
    }
}
