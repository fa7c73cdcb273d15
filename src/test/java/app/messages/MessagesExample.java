/*
 * A main method runs the nested Run test through JUnitCore, prints each failure's trace and exits
 * with 0 or 1. The @RunWith on Run puts it under Robolectric even when it is started this way.
 * Because the messages expose no getters, Run prints their contents with show, which reads private
 * fields through field by reflection. MessagesTest imports field for the same purpose.
 */
package app.messages;

import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzaqw;

import core.ExtensionCatalog;

/**
 * Example: builds a SessionConfig and a StreamConfig through their builders and prints what each holds, queues
 * packets in a FrameBuffer past its bound and releases one, and parses a RecordMessage from bytes.
 * Runs under Robolectric (the buffer logs through android.util.Log).
 */
public final class MessagesExample {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Run.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** A message's field: the messages have no getters, their info strings are blank. */
    static Object field(Object message, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own class, so name must be declared on the
        // concrete message class; otherwise it throws NoSuchFieldException.
        Field f = message.getClass().getDeclaredField(name);
        // Without setAccessible, reading a private field would throw IllegalAccessException.
        f.setAccessible(true);
        return f.get(message);
    }

    /**
     * Formats a line such as "SessionConfig { title=screen session enabled=true items=[...] }", in
     * the order the names are given.
     */
    static String show(Object message, String... names) throws ReflectiveOperationException {
        StringBuilder s = new StringBuilder(message.getClass().getSimpleName()).append(" {");
        for (String name : names) s.append(' ').append(name).append('=').append(field(message, name));
        return s.append(" }").toString();
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            // The builder passed to setInfo is stored in the built StreamConfig's header_ field,
            // as the read below shows. The setter and field names do not match: setOptions lands
            // in profile_, setSettings in options_ and setConfigValue in payload_.
            SessionConfigBuilder session = new SessionConfigBuilder().setTitle("screen session").setEnabled(true)
                    .addItems(Item.getDefaultInstance())
                    .setCredentials(new SettingsBuilder3().setRate(1.5f).setCount(4).setActive(true).setScale(0.75f).setLimit(8))
                    .setHeader(ConfigMessage.newBuilder().setConfig(new ConfigPayload()));
            StreamConfig stream = (StreamConfig) StreamConfig.newBuilder()
                    .setInfo(session)
                    .setOptions(new OptionsBuilder().setEnabled(true).setLevel(3))
                    .setSettings(new SettingsBuilder().setEnabled(true).setName("frames"))
                    .setConfigValue(ConfigMessage.newBuilder().setConfig(new ConfigPayload()))
                    .build();
            SessionConfig header = (SessionConfig) field(stream, "header_");
            System.out.println(show(header, "title", "enabled", "items"));
            // credentials holds the object built from the SettingsBuilder3 chain, with its five
            // set values.
            System.out.println(show(field(header, "credentials"), "rate", "count", "active", "scale", "limit"));
            System.out.println(show(field(stream, "profile_"), "enabled", "level"));
            System.out.println(show(field(stream, "options_"), "enabled", "name"));
            System.out.println("StreamConfig body: " + field(stream, "payload_").getClass().getSimpleName());

            // Robolectric's captured Log output is sent to stdout, so the buffer's log lines print
            // among the example's own output.
            ShadowLog.stream = System.out;
            // With a bound of 2, the third addFrame returns false.
            FrameBuffer buffer = new FrameBuffer(2);
            for (long ts = 1; ts <= 3; ts++) {
                Packet packet = new PacketBuilder().setData(new byte[] {(byte) ts}).setTimestamp(ts).setVersionTwo(2)
                        .setSize(1).build();
                System.out.println("addFrame(" + ts + ") -> " + buffer.addFrame(packet, packet.getTimestamp()));
            }
            // Removing timestamp 1 frees a slot, so frame 4 is accepted. addFrame takes any
            // object, here a String.
            buffer.removeFrame(1);
            System.out.println("after removeFrame(1): addFrame(4) -> " + buffer.addFrame("frame 4", 4)
                    + ", frames " + buffer.frames.keySet());

            byte[] bytes = {0x08, (byte) 0x96, 0x01, 0x12, 0x02, 'o', 'k'};
            // The round trip passes only if toByteArray reproduces exactly the parsed input.
            RecordMessage record = RecordMessage.parseFrom(bytes, new ExtensionCatalog());
            System.out.println("RecordMessage.parseFrom(" + bytes.length + " bytes) keeps them: "
                    + Arrays.equals(bytes, record.toByteArray()) + ", start time " + record.getStartTime());
            try {
                // A too-short input makes parseFrom throw zzaqw, and its message is printed
                // instead of failing the run.
                RecordMessage.parseFrom(new byte[] {0x0a, 0x05, 1}, new ExtensionCatalog());
            } catch (zzaqw e) {
                System.out.println("truncated bytes: " + e.getMessage());
            }
        }
    }
}
