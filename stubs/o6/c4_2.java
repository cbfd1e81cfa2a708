package o6;

import java.util.concurrent.Callable;

/** Stand-in for a Measurement internal (obfuscated): a lookup of one key, run later. */
public class c4_2 implements Callable<Object> {

    public final String key;
    public final int kind;
    public final p3_2 store;

    public c4_2(String key, int kind, p3_2 store) {
        this.key = key;
        this.kind = kind;
        this.store = store;
    }

    /** Nothing is stored here, so every key reads as absent. */
    @Override
    public Object call() {
        return null;
    }
}
