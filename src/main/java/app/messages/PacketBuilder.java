/*
 * Mutable, chainable builder: each setter stores one field and returns this, and build passes the
 * current values into a new Packet.
 */
package app.messages;

import lj.a10_2;

public final class PacketBuilder {
    public a10_2 codec;
    public byte[] data;
    public long timestamp;
    public int version;

    public final PacketBuilder setData(byte[] bArr) {
        this.data = bArr;
        return this;
    }

    public final PacketBuilder setCodec(a10_2 codec) {
        this.codec = codec;
        return this;
    }

    public final PacketBuilder setTimestamp(long j) {
        this.timestamp = j;
        return this;
    }

    /**
     * Unset fields pass their Java defaults; for example, setting only data and a timestamp of 10
     * gives a Packet with a null codec, version 0 and size 0. The builder can be built again, and
     * each Packet then shares the same data array.
     */
    public final Packet build() {
        a10_2 packetCodec = this.codec;
        byte[] bArr = this.data;
        return new Packet(bArr, this.timestamp, packetCodec, this.version, this.size);
    }

    public final PacketBuilder setVersionTwo(int i) {
        this.version = i;
        return this;
    }

    public final PacketBuilder setSize(int i) {
        this.size = i;
        return this;
    }

    public int size;
}
