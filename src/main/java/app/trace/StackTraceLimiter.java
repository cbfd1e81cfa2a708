/*
 * Caps a stack trace at 1024 frames, keeping its first and last frames and dropping the middle.
 */
package app.trace;

public final class StackTraceLimiter implements StackTrimmer {

    public final int maxDepth;

    public StackTraceLimiter() {
        maxDepth = 1024;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] src) {
        final int limit = maxDepth;
        if (src.length <= limit) return src;
        // Keeps the start and the end of the trace, dropping the middle.
        final int head = limit / 2;
        final int tail = limit - head;
        StackTraceElement[] dst = new StackTraceElement[limit];
        System.arraycopy(src, 0, dst, 0, tail);
        System.arraycopy(src, src.length - head, dst, tail, head);
        return dst;
    }
}
