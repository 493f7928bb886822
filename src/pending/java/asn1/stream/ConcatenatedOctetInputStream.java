/*
 * Reads a run of octet string parsers as one stream: the object from parser.a.a() is cast to
 * ASN1OctetStringParser, its a() stream is read until it ends, then the next one is fetched, and
 * null from parser.a.a() ends the whole stream.
 */
package asn1.stream;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1ObjectParser;
import org.bouncycastle.asn1.ASN1OctetStringParser;

public final class ConcatenatedOctetInputStream extends InputStream {
    public final ASN1ObjectParser parser;
    public InputStream current;
    public boolean hasMore;

    public ConcatenatedOctetInputStream(final ASN1ObjectParser parser) {
        super();
        this.hasMore = true;
        this.parser = parser;
    }

    @Override
    public final int read() throws IOException {
        final InputStream current = this.current;
        final ASN1ObjectParser parser = this.parser;
        // hasMore lets this first fetch happen once; after the last stream ends, current is null
        // and hasMore false, so later calls return -1 without asking parser.a again.
        if (current == null) {
            if (!this.hasMore) {
                return -1;
            }
            final ASN1OctetStringParser currentParser = (ASN1OctetStringParser) parser.a.a();
            if (currentParser == null) {
                return -1;
            }
            this.hasMore = false;
            this.current = currentParser.a();
        }
        // A stream at its end is replaced and the read retried, so an empty piece yields no -1
        // between its neighbours.
        while (true) {
            final int read = this.current.read();
            if (read >= 0) {
                return read;
            }
            final ASN1OctetStringParser currentParser2 = (ASN1OctetStringParser) parser.a.a();
            if (currentParser2 == null) {
                this.current = null;
                return -1;
            }
            this.current = currentParser2.a();
        }
    }

    @Override
    public final int read(final byte[] b, final int off, final int len) throws IOException {
        final InputStream current = this.current;
        final ASN1ObjectParser parser = this.parser;
        int n = 0;
        if (current == null) {
            if (!this.hasMore) {
                return -1;
            }
            final ASN1OctetStringParser currentParser = (ASN1OctetStringParser) parser.a.a();
            if (currentParser == null) {
                return -1;
            }
            this.hasMore = false;
            this.current = currentParser.a();
            n = 0;
        }
        while (true) {
            // Keeps filling across pieces; e.g. len 8 with pieces of 5 and 4 bytes copies 5, then
            // 3 from the second, returning 8.
            final int read = this.current.read(b, n + off, len - n);
            if (read >= 0) {
                n += read;
                if (n == len) {
                    return n;
                }
                continue;
            }
            final ASN1OctetStringParser currentParser2 = (ASN1OctetStringParser) parser.a.a();
            if (currentParser2 == null) {
                this.current = null;
                int n3;
                // When the pieces run out, any bytes already copied are returned as the count, and
                // -1 only when none were.
                if (n >= 1) {
                    n3 = n;
                }
                else {
                    n3 = -1;
                }
                return n3;
            }
            this.current = currentParser2.a();
        }
    }
}
