/*
 * Checks JsonObjectWriter directly. encode() registers the Innings and Player encoders on a
 * JsonEncoderBuilder, builds a writer over a StringWriter from the builder's object, value and
 * fallback encoders, encodes one value and flushes. The expected strings show the built-in cases:
 * Date as an ISO-8601 UTC string with milliseconds, List as an array, Map as an object, byte[] as
 * a Base64 string, enum as its name, and a registered type as a nested object. Null handling and
 * two failing inputs are covered too.
 */
package json.encode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import data.descriptor.FieldDescriptor;
import encoding.Encoder;

@RunWith(RobolectricTestRunner.class)
public class JsonEncoderTest {
    enum Result { WON, LOST }

    static class Player {
        String name;
        Player(String name) { this.name = name; }
    }

    static class Innings {
        String team = "IND";
        int runs = 250;
        long balls = 300;
        boolean declared = true;
        Date at = new Date(0);
        /**
         * Typed as Object, so the writer picks a path from the runtime type: a List becomes an
         * array, with 4 written as an integer and 6.5 as a decimal.
         */
        Object overs = Arrays.asList(4, 6.5);
        Object extras = Collections.singletonMap("wd", 3);
        /**
         * The bytes 1, 2, 3 appear as "AQID" in the expected output, their Base64 form.
         */
        byte[] raw = {1, 2, 3};
        Result result = Result.WON;
        Player captain = new Player("Rohit");
    }

    /**
     * Writes the name field, possibly null, and leaves the decision about nulls to the writer's
     * ignoreNullValues flag.
     */
    static final Encoder<Player> PLAYER = (p, ctx) -> ctx.add(FieldDescriptor.of("name"), p.name);

    static final Encoder<Innings> INNINGS = (i, ctx) -> {
        ctx.add(FieldDescriptor.of("team"), i.team);
        ctx.add(FieldDescriptor.of("runs"), i.runs);
        ctx.add(FieldDescriptor.of("balls"), i.balls);
        ctx.add(FieldDescriptor.of("declared"), i.declared);
        ctx.add(FieldDescriptor.of("at"), i.at);
        ctx.add(FieldDescriptor.of("overs"), i.overs);
        ctx.add(FieldDescriptor.of("extras"), i.extras);
        ctx.add(FieldDescriptor.of("raw"), i.raw);
        ctx.add(FieldDescriptor.of("result"), i.result);
        ctx.add(FieldDescriptor.of("captain"), i.captain);
    };

    static String encode(Object value, boolean ignoreNullValues) throws IOException {
        JsonEncoderBuilder builder = new JsonEncoderBuilder();
        builder.registerEncoder(Innings.class, INNINGS);
        builder.registerEncoder(Player.class, PLAYER);
        StringWriter out = new StringWriter();
        JsonObjectWriter writer = new JsonObjectWriter(out, builder.objectEncoders, builder.valueEncoders,
                builder.fallbackEncoder, ignoreNullValues);
        writer.encodeValue(value);
        // Flushes the writer's inner writer, so buffered output reaches the StringWriter before it
        // is read.
        writer.writer.flush();
        return out.toString();
    }

    @Test
    public void encodesAnObjectThroughItsRegisteredEncoders() throws IOException {
        assertEquals("{\"team\":\"IND\",\"runs\":250,\"balls\":300,\"declared\":true,"
                + "\"at\":\"1970-01-01T00:00:00.000Z\",\"overs\":[4,6.5],\"extras\":{\"wd\":3},"
                + "\"raw\":\"AQID\",\"result\":\"WON\",\"captain\":{\"name\":\"Rohit\"}}",
                encode(new Innings(), true));
    }

    @Test
    public void aNullFieldIsDroppedOrWrittenAsNull() throws IOException {
        // With ignoreNullValues true the null name is left out and "{}" remains. With false it is
        // written as null.
        assertEquals("{}", encode(new Player(null), true));
        assertEquals("{\"name\":null}", encode(new Player(null), false));
    }

    @Test
    public void valuesTheEncoderCannotWriteFail() {
        // StringBuilder has no registered or built-in encoder, so encoding fails with an
        // EncodingException naming its class.
        EncodingException unknown = assertThrows(EncodingException.class, () -> encode(new StringBuilder("x"), true));
        assertEquals("Couldn't find encoder for type java.lang.StringBuilder", unknown.getMessage());

        // A map key must be a String. The Integer key 1 is rejected, and the message gives both
        // the value and its class.
        EncodingException badKey = assertThrows(EncodingException.class,
                () -> encode(Collections.singletonMap(1, "one"), true));
        assertEquals("Only String keys are currently supported in maps, got 1 of type class java.lang.Integer instead.",
                badKey.getMessage());
    }
}
