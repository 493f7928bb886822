/*
 * Exposes the owner's buffer as an InputStream through a slice, which shares the bytes but has its
 * own position and limit, so reading never moves the owner's buffer. mark and reset pass that
 * slice to t2_2.
 */
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

public final class z3_2 extends InputStream {
    final a4_2 this$0;
    private final ByteBuffer buf;

    public z3_2(a4_2 owner) {
        super();
        this.this$0 = owner;
        this.buf = owner.buffer.slice();
    }

    @Override 
    public int available() throws IOException {
        return this.buf.remaining();
    }

    @Override 
    public void mark(int readLimit) {
        // readLimit is not used.
        t2_2.mark(this.buf);
    }

    @Override 
    public boolean markSupported() {
        return true;
    }

    @Override 
    public int read() throws IOException {
        if (!this.buf.hasRemaining()) {
            return -1;
        }
        // Masking with 255 turns the signed byte into 0..255, so it is never confused with the -1
        // end marker.
        return this.buf.get() & 255;
    }

    @Override 
    public void reset() throws IOException {
        try {
            t2_2.reset(this.buf);
        } catch (InvalidMarkException e) {
            // InvalidMarkException is rethrown as the IOException that InputStream.reset declares.
            throw new IOException(e);
        }
    }

    @Override 
    public int read(byte[] b, int off, int len) throws IOException {
        if (!this.buf.hasRemaining()) {
            return -1;
        }
        // Copies only what is left: with 10 bytes remaining and len 4, 4 are copied and 6 remain.
        // An exhausted buffer returns -1 even when len is 0.
        int iMin = Math.min(len, this.buf.remaining());
        this.buf.get(b, off, iMin);
        return iMin;
    }
}
