/*
 * Builds a ProtobufEngine from hand-written encoders for two small classes and checks its output
 * byte for byte. Each encoder names its fields through a FieldDescriptor whose properties carry a
 * ProtobufTag under the Protobuf annotation key, giving the engine the field number. The tests
 * also check that default values write nothing, and they check the message for each of four
 * failures: an unregistered top-level type, a field value with no encoder, a field with no tag and
 * a value encoder that writes twice.
 */
package app.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import data.descriptor.FieldDescriptor;
import data.descriptor.ObjectEncoder;
import encoding.Encoder;
import support.MapCopies;
import support.Maps;

public class ProtobufEngineTest {
    static class Team {
        String name;
        Team(String name) { this.name = name; }
    }

    static class Player {
        String name;
        int runs;
        List<String> roles;
        Team team;
        Map<String, Integer> stats;

        Player(String name, int runs, List<String> roles, Team team, Map<String, Integer> stats) {
            this.name = name;
            this.runs = runs;
            this.roles = roles;
            this.team = team;
            this.stats = stats;
        }
    }

    static FieldDescriptor field(String name, int tag) {
        return new FieldDescriptor(name, MapCopies.copyOf(Maps.newHashMap(Protobuf.class, new ProtobufTag(tag))));
    }

    static final Encoder<Team> TEAM = (t, ctx) -> ctx.add(field("name", 1), t.name);

    /**
     * Tags 1 to 5 are added in write order, so the expected bytes follow the same order.
     */
    static final Encoder<Player> PLAYER = (p, ctx) -> {
        ctx.add(field("name", 1), p.name);
        ctx.add(field("runs", 2), p.runs);
        ctx.add(field("roles", 3), p.roles);
        ctx.add(field("team", 4), p.team);
        ctx.add(field("stats", 5), p.stats);
    };

    static ProtobufEngine.Builder registered() {
        ProtobufEngine.Builder builder = new ProtobufEngine.Builder();
        builder.registerEncoder(Player.class, PLAYER);
        builder.registerEncoder(Team.class, TEAM);
        return builder;
    }

    static byte[] encode(Object value, ProtobufEngine.Builder builder) throws IOException {
        ProtobufEngine engine = new ProtobufEngine(builder.objectEncoders, builder.valueEncoders,
                ProtobufEngine.Builder.fallbackEncoder);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        engine.encode(value, out);
        return out.toByteArray();
    }

    /**
     * Narrows each int to a byte, so values above 0x7F such as 0xAC can be written unsigned.
     */
    static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    @Test
    public void encodesRegisteredObjectsInWireFormat() throws IOException {
        Player player = new Player("Kohli", 300, Arrays.asList("bat", "c"), new Team("IND"),
                Collections.singletonMap("4s", 7));
        // Each key byte is the field number shifted left three bits plus the wire type: 1<<3|2 is
        // 0x0A for a length-delimited string, and 2<<3|0 is 0x10 for a varint. 300 is 0x12C; its
        // low seven bits 0x2C plus the continuation bit give 0xAC, and 300>>7 gives 0x02. The map
        // entry's length 6 is 4 bytes of key field plus 2 of value field.
        assertArrayEquals(bytes(
                0x0A, 5, 'K', 'o', 'h', 'l', 'i',      // 1: string
                0x10, 0xAC, 0x02,                      // 2: varint 300
                0x1A, 3, 'b', 'a', 't', 0x1A, 1, 'c',  // 3: repeated string
                0x22, 5, 0x0A, 3, 'I', 'N', 'D',       // 4: nested message
                0x2A, 6, 0x0A, 2, '4', 's', 0x10, 7),  // 5: map entry {1: key, 2: value}
                encode(player, registered()));
    }

    @Test
    public void defaultValuesWriteNothing() throws IOException {
        // An empty string, zero, an empty list, a null message and an empty map are each skipped,
        // so nothing is written.
        Player empty = new Player("", 0, Collections.<String>emptyList(), null, Collections.<String, Integer>emptyMap());
        assertEquals(0, encode(empty, registered()).length);
    }

    @Test
    public void encodingFailsWithoutAnEncoderATagOrASingleValue() {
        // The nested Team makes each replaced Team encoder run; roles and stats are null.
        Player player = new Player("a", 1, null, new Team("IND"), null);
        EncodingException top = assertThrows(EncodingException.class, () -> encode(new Object(), registered()));
        assertEquals("No encoder for class java.lang.Object", top.getMessage());

        ProtobufEngine.Builder unknownField = registered();
        // Field 2 of Team holds a plain Object, for which no encoder exists.
        unknownField.registerEncoder(Team.class, (Encoder<Team>) (t, ctx) -> ctx.add(field("coach", 2), new Object()));
        EncodingException unknown = assertThrows(EncodingException.class, () -> encode(player, unknownField));
        assertEquals("Couldn't find encoder for type java.lang.Object", unknown.getMessage());

        ProtobufEngine.Builder untagged = registered();
        // FieldDescriptor.of gives no Protobuf property, so no tag can be found.
        untagged.registerEncoder(Team.class, (Encoder<Team>) (t, ctx) -> ctx.add(FieldDescriptor.of("name"), t.name));
        EncodingException noTag = assertThrows(EncodingException.class, () -> encode(player, untagged));
        assertEquals("Field has no @Protobuf config", noTag.getMessage());

        ProtobufEngine.Builder twice = registered();
        // Moving Team from the object encoders to the value encoders makes it encode as one value,
        // and the second addString breaks that.
        twice.objectEncoders.remove(Team.class);
        twice.valueEncoders.put(Team.class, (ObjectEncoder<Team>) (t, ctx) -> {
            ctx.addString(t.name);
            ctx.addString(t.name);
        });
        EncodingException second = assertThrows(EncodingException.class, () -> encode(player, twice));
        assertEquals("Cannot encode a second value in the ValueEncoderContext", second.getMessage());
    }
}
