package app.protobuf;

import java.io.OutputStream;

/**
 * Counts the bytes written to it and keeps none, so a nested message can be measured before it is
 * written.
 */
public final class CountingStream extends OutputStream {
    public long count = 0;

    @Override
    public void write(int b) {
        // OutputStream's array writes loop over this method, so every byte is counted.
        count++;
    }
}
