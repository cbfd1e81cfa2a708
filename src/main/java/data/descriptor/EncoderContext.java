package data.descriptor;

import java.io.IOException;

public interface EncoderContext {

    /**
     * Returns the context so calls can be chained; may throw IOException from the underlying
     * output.
     */
    EncoderContext addString(String value) throws IOException;

    /**
     * Add a {@code boolean} value to the encoder.
     *
     * @param value
     *         The value to be added
     *
     * @return The builder to continue adding more values
     */
    EncoderContext addBoolean(boolean value) throws IOException;
}
