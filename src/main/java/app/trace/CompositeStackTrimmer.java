/*
 * Shortens stack traces longer than 1024 frames and returns shorter ones unchanged. It tries each
 * given trimmer in order, and if the result is still too long, StackTraceLimiter cuts it to 1024.
 */
package app.trace;

public final class CompositeStackTrimmer implements StackTrimmer {

    public final StackTraceLimiter fallback;
    public final StackTrimmer[] trimmers;

    /**
     * With no trimmers passed, a long trace goes straight to the fallback.
     */
    public CompositeStackTrimmer(StackTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallback = new StackTraceLimiter();
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] src) {
        if (src.length <= 1024) return src;
        StackTraceElement[] dst = src;
        // Each trimmer is tried on the original trace until one gets it short enough.
        for (StackTrimmer trimmer : trimmers) {
            if (dst.length <= 1024) break;
            // Each trimmer gets the untrimmed src, so a result that is still over 1024 is replaced
            // by the next trimmer's attempt rather than trimmed further.
            dst = trimmer.trim(src);
        }
        if (dst.length > 1024) {
            dst = fallback.trim(dst);
        }
        return dst;
    }
}
