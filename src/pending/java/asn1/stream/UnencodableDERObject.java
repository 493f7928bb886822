/*
 * A DERObject equal only to itself; every instance hashes to 0, which stays consistent with that
 * identity equality, and encode always throws IOException.
 */
package asn1.stream;

import java.io.IOException;

import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DEROutputStream;

public final class UnencodableDERObject extends DERObject {
    // This object cannot be encoded
    @Override
    public final void encode(final DEROutputStream derOutputStream) throws IOException {
        throw new IOException("Eeek!");
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
