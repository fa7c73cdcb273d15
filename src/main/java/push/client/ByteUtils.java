/*
 * Byte-array helpers: an in-place per-byte shift and an element-wise XOR of two equal-length
 * arrays.
 */
package push.client;

public class ByteUtils {
    // Shifts every byte in place; a negative shift moves bits left.
    public static byte[] shiftBytes(byte[] bytes, int shift) {
        if (bytes == null) {
            return bytes;
        }
        for (int i = 0; i < bytes.length; i++) {
            if (shift < 0) {
                // Each byte is promoted to int, shifted, then truncated back, so bits shifted past
                // bit 7 are lost.
                bytes[i] = (byte) (bytes[i] << (-shift));
            } else {
                // The right shift is arithmetic on the sign-extended value. For example,
                // (byte)0x80 >> 1 gives 0xC0, which is -64.
                bytes[i] = (byte) (bytes[i] >> shift);
            }
        }
        return bytes;
    }

    /**
     * Builds a new array and leaves the inputs unchanged. It returns null when `bytes` is null or
     * the lengths differ. For example, 0x0F ^ 0xFF gives 0xF0.
     */
    public static byte[] xorBytes(byte[] bytes, byte[] key) {
        if (bytes == null || key.length != bytes.length) {
            return null;
        }
        int length = bytes.length;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (bytes[i] ^ key[i]);
        }
        return result;
    }
}
