package data.descriptor;

import java.io.IOException;

/**
 * Writes one value through a context of type C.
 */
public interface Encoder<T, C> {
    /**
     * Any IOException raised while the context writes passes straight through to the caller.
     */
    void encode(T value, C context) throws IOException;
}
