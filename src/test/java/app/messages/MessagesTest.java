/*
 * Checks the generated-style messages by reading their private fields through
 * MessagesExample.field, since they have no getters. The tests cover four things: setter values
 * reaching the built message's fields, build() snapshotting rather than sharing the builder's
 * state, repeated items landing in their own list, and FrameBuffer's bound. They also check that
 * RecordMessage round-trips its bytes and rejects a truncated input.
 */
package app.messages;

import static app.messages.MessagesExample.field;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaqw;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.ExtensionCatalog;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Test
    public void buildersStoreWhatTheirSettersAreGiven() throws Exception {
        // The expected list boxes to Float, Integer and Boolean, and List.equals compares boxed
        // types, so the fields must hold float, int and boolean values. For example, 2.5f must not
        // come back as a Double.
        SettingsBuilder3 credentials = new SettingsBuilder3().setRate(2.5f).setCount(7).setActive(true).setScale(0.5f).setLimit(9);
        StreamConfig stream = (StreamConfig) StreamConfig.newBuilder()
                .setInfo(new SessionConfigBuilder().setEnabled(false).setCredentials(credentials))
                .setOptions(new OptionsBuilder().setEnabled(false).setLevel(4))
                .setSettings(new SettingsBuilder().setEnabled(false).setName("n"))
                .setConfigValue(ConfigMessage.newBuilder())
                .build();
        SessionConfig session = (SessionConfig) field(stream, "header_");
        assertEquals(false, field(session, "enabled"));
        Object settings = field(session, "credentials");
        assertEquals(Arrays.asList(2.5f, 7, true, 0.5f, 9), Arrays.asList(field(settings, "rate"),
                field(settings, "count"), field(settings, "active"), field(settings, "scale"), field(settings, "limit")));
        // setOptions lands in profile_ and setSettings in options_, so the casts follow the field
        // names rather than the setter names.
        Options options = (Options) field(stream, "profile_");
        assertEquals(Arrays.asList(false, 4), Arrays.asList(field(options, "enabled"), field(options, "level")));
        SettingsMessage message = (SettingsMessage) field(stream, "options_");
        assertEquals(Arrays.asList(false, "n"), Arrays.asList(field(message, "enabled"), field(message, "name")));
        assertTrue(field(stream, "payload_") instanceof ConfigMessage);
        // The value given to setVersionTwo is what getVersion returns.
        assertEquals(3, new PacketBuilder().setVersionTwo(3).build().getVersion());
    }

    @Test
    public void builderCopiesBeforeChangingWhatItBuilt() throws Exception {
        SessionConfigBuilder builder = new SessionConfigBuilder().setTitle("first");
        SessionConfig first = (SessionConfig) builder.build();
        // Changing the title after build() must leave the first message unchanged, so the builder
        // cannot keep writing into an object it already built.
        SessionConfig second = (SessionConfig) builder.setTitle("second").build();
        assertEquals("first", field(first, "title"));
        assertEquals("second", field(second, "title"));
    }

    @Test
    public void addItemsCopiesTheSharedEmptyListIntoItems() throws Exception {
        Item item = Item.getDefaultInstance();
        // The same item added twice is kept twice. extras stays empty, and so do the default
        // instance's items, which shows the additions went into a new list rather than the shared
        // empty one.
        SessionConfig session = (SessionConfig) new SessionConfigBuilder().addItems(item).addItems(item).build();
        assertEquals(Arrays.asList(item, item), field(session, "items"));
        assertTrue(((List<?>) field(session, "extras")).isEmpty());
        assertTrue(((List<?>) field(SessionConfig.getDefaultInstance(), "items")).isEmpty());
    }

    @Test
    public void frameBufferDropsFramesPastItsBoundUntilOneIsRemoved() {
        FrameBuffer buffer = new FrameBuffer(2);
        assertTrue(buffer.addFrame("a", 1));
        assertTrue(buffer.addFrame("b", 2));
        // While two frames are held, a third is refused and not stored.
        assertFalse(buffer.addFrame("c", 3));
        buffer.removeFrame(1);
        assertTrue(buffer.addFrame("c", 3));
        assertEquals(2, buffer.frames.size());
        // Frames are keyed by Long timestamp, and assertSame checks that the stored object is the
        // one passed in.
        assertSame("c", buffer.frames.get(3L));
    }

    @Test
    public void recordMessageParsesBytesAndRefusesTruncatedOnes() throws Exception {
        byte[] bytes = {0x08, 0x01, 0x1a, 0x01, 'x'};
        // The parse-then-serialise round trip must give back identical bytes.
        assertArrayEquals(bytes, RecordMessage.parseFrom(bytes, new ExtensionCatalog()).toByteArray());
        try {
            // The length in this input runs past its end, so parseFrom must throw zzaqw; fail()
            // runs if it does not.
            RecordMessage.parseFrom(new byte[] {0x1a, 0x04, 'x'}, new ExtensionCatalog());
            fail();
        } catch (zzaqw expected) {
        }
    }
}
