/*
 * Exposes exactly remaining bytes of a wrapped stream, counting remaining down as bytes are read
 * and throwing EOFException if the source ends first. Once the count is used up, each read path
 * sets indefinite on a source that is an IndefiniteLengthInputStream, turning that stream's check
 * for a zero-byte pair back on.
 */
package asn1.stream;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class DefiniteLengthInputStream extends WrappedInputStream {
    public int remaining;

    public DefiniteLengthInputStream(final InputStream inputStream, final int remaining) {
        super(inputStream);
        if (remaining < 0) {
            throw new IllegalArgumentException("negative lengths not allowed");
        }
        this.remaining = remaining;
    }

    public final byte[] toByteArray() throws IOException {
        final byte[] b = new byte[this.remaining];
        final InputStream source = this.source;
        // A single read may return fewer bytes than asked, so this loops; e.g. remaining 10 with
        // reads of 6 then 4 moves i to 6, then 10, and stops. With remaining 0 it returns an empty
        // array without reading.
        if (this.remaining > 0) {
            int i = 0;
            do {
                final int read = source.read(b, i, this.remaining - i);
                if (read < 0) {
                    throw new EOFException();
                }
                final int n = i + read;
                if ((i = n) >= this.remaining) {
                    this.remaining = 0;
                    break;
                }
            } while (true);
        }
        if (source instanceof IndefiniteLengthInputStream) {
            ((IndefiniteLengthInputStream) source).indefinite = true;
        }
        return b;
    }

    @Override
    public final int read() throws IOException {
        final int remaining = this.remaining;
        final InputStream source = this.source;
        if (remaining > 0) {
            final int read = source.read();
            if (read < 0) {
                throw new EOFException();
            }
            --this.remaining;
            return read;
        }
        if (source instanceof IndefiniteLengthInputStream) {
            ((IndefiniteLengthInputStream) source).indefinite = true;
        }
        return -1;
    }

    @Override
    public final int read(final byte[] array, final int n, final int n2) throws IOException {
        final int remaining = this.remaining;
        final InputStream source = this.source;
        if (remaining > 0) {
            // Asking for at most remaining keeps bytes past this length in the source; e.g. len
            // 100 with remaining 30 requests 30.
            final int read = source.read(array, n, Math.min(n2, remaining));
            if (read < 0) {
                throw new EOFException();
            }
            this.remaining -= read;
            return read;
        }
        if (source instanceof IndefiniteLengthInputStream) {
            ((IndefiniteLengthInputStream) source).indefinite = true;
        }
        return -1;
    }
}
