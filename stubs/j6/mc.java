package j6;

import java.util.concurrent.Callable;

/** Stand-in for a Measurement internal (obfuscated): wraps a callable to run later. */
public final class mc {

    public final Callable<?> callable;

    public mc(Callable<?> callable) {
        this.callable = callable;
    }
}
