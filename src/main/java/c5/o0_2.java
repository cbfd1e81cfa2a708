/*
 * Callable that, when kind is 0, returns click signals for b from an a_2. For any other kind it
 * returns a j6.mc wrapping a new c4_2 built from the key, the value 1 and a p3_2 store.
 */
package c5;

import j6.mc;

import java.util.concurrent.Callable;

import o6.c4_2;
import o6.p3_2;

public final class o0_2 implements Callable {
    public final int a;
    public final Object c;
    public final String b;

    public o0_2(String key, int kind, Object target) {
        a = kind;
        c = target;
        b = key;
    }

    @Override
    public final Object call() {
        switch (a) {
            case 0:
                return ((a_2) this.c).getClickSignals(this.b);
            default:
                {
                    p3_2 store = (p3_2) this.c;
                    String key = this.b;
                    return new mc(new c4_2(key, 1, store));
                }
        }
    }
}
