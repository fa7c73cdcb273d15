/*
 * Holds one packet's data, timestamp, codec, version and size in final fields set once by the
 * constructor and read through getters; PacketBuilder.build is the shown caller.
 */
package app.messages;

import lj.a10_2;

public final class Packet {
    public final a10_2 codec;
    public final byte[] data;
    public final int size;
    public final long timestamp;
    public final int version;

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final a10_2 getCodec() {
        return this.codec;
    }

    public final byte[] getData() {
        return this.data;
    }

    public final int getVersion() {
        return this.version;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * Stores the array reference it is given, so later writes to that array show through getData.
     */
    public Packet(byte[] bArr, long j, a10_2 codec, int i, int i2) {
        this.data = bArr;
        this.timestamp = j;
        this.codec = codec;
        this.version = i;
        this.size = i2;
    }
}
