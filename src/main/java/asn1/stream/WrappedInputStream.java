/*
 * Base for input streams that read from another stream, held in the final source field.
 */
package asn1.stream;

import java.io.InputStream;

public abstract class WrappedInputStream extends InputStream{
    public final InputStream source;
    public WrappedInputStream(InputStream inputStream) {
        super();
        this.source = inputStream;
    }
}
