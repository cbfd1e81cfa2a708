/*
 * Tests the composite stack trimmer: a trace of at most 1024 frames is returned as it is, the
 * trimmers are tried in turn and the first result that fits wins, and a result still too long
 * keeps its first and last 512 frames.
 */
package app.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StackTrimmerTest {

    /**
     * Method name and line number are the index, so each frame's origin can be traced.
     */
    static StackTraceElement[] frames(int count) {
        StackTraceElement[] frames = new StackTraceElement[count];
        for (int i = 0; i < count; i++) {
            frames[i] = new StackTraceElement("app.Deep", "call" + i, "Deep.java", i);
        }
        return frames;
    }

    @Test
    public void aDeepTraceIsCutToItsFirstAndLastFrames() {
        StackTraceElement[] deep = frames(3000);
        StackTrimmer tooWeak = src -> java.util.Arrays.copyOf(src, 2000);
        StackTraceElement[] trimmed = new CompositeStackTrimmer(tooWeak).trim(deep);

        assertEquals(1024, trimmed.length);
        assertSame(deep[0], trimmed[0]);
        assertSame(deep[511], trimmed[511]);
        // The tail comes from the 2000-frame result, not the 3000-frame trace: trimmed[512] is
        // deep[1488].
        assertSame(deep[2000 - 512], trimmed[512]);
        assertSame(deep[1999], trimmed[1023]);
    }

    @Test
    public void theFirstTrimmerThatFitsWinsAndShortTracesStay() {
        StackTraceElement[] deep = frames(3000);
        StackTraceElement[] cut = frames(10);
        StackTrimmer tooWeak = src -> java.util.Arrays.copyOf(src, 2000);
        StackTrimmer enough = src -> cut;
        StackTrimmer never = src -> {
            throw new AssertionError("not reached");
        };
        assertSame(cut, new CompositeStackTrimmer(tooWeak, enough, never).trim(deep));

        StackTraceElement[] shallow = frames(1024);
        // Exactly 1024 frames fits, so no trimmer is called.
        assertSame(shallow, new CompositeStackTrimmer(never).trim(shallow));
    }
}
