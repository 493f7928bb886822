/*
 * Reads from a wrapped stream until two consecutive zero bytes or the source's end, holding two
 * bytes of lookahead in prev and next, so each byte returned was read two reads earlier. The
 * zero-pair check is made only while indefinite is true.
 */
package asn1.stream;

import java.io.IOException;
import java.io.InputStream;

public final class IndefiniteLengthInputStream extends WrappedInputStream {
    public int next;
    public boolean finished;
    public int prev;
    public boolean indefinite;

    public IndefiniteLengthInputStream(final InputStream inputStream) throws IOException {
        super(inputStream);
        this.finished = false;
        this.indefinite = true;
        this.prev = inputStream.read();
        this.next = inputStream.read();
        // A source with fewer than two bytes leaves next negative, so the stream starts finished.
        this.finished = (this.next < 0);
    }

    @Override
    public final int read() throws IOException {
        // A pair of zero octets marks the end of the contents
        if (this.indefinite && this.prev == 0 && this.next == 0) {
            this.finished = true;
            if (this.source instanceof IndefiniteLengthInputStream) {
                ((IndefiniteLengthInputStream) this.source).indefinite = true;
            }
        }
        if (this.finished) {
            return -1;
        }
        final int read = this.source.read();
        if (read < 0) {
            this.finished = true;
            return -1;
        }
        // e.g. with prev 41, next 42 and a new byte 43, this returns 41 and leaves prev 42, next
        // 43.
        final int prev = this.prev;
        this.prev = this.next;
        this.next = read;
        return prev;
    }

    @Override
    public final int read(final byte[] array, final int off, final int len) throws IOException {
        if (this.indefinite || len < 3) {
            return super.read(array, off, len);
        }
        if (this.finished) {
            return -1;
        }
        // Requests len - 2 so the total, with the two lookahead bytes, never exceeds len; e.g. len
        // 10 asks for up to 8.
        final int read = this.source.read(array, off + 2, len - 2);

        if (read < 0) {
            this.finished = true;
            return -1;
        }
        // The two buffered octets come first, then the buffer is refilled
        array[off] = (byte) this.prev;
        array[off + 1] = (byte) this.next;
        this.prev = this.source.read();
        if ((this.next = this.source.read()) < 0) {
            this.finished = true;
        }
        return read + 2;
    }
}
