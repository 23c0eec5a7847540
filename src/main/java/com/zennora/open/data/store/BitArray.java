/*
 * Fixed-size bit set packed into bytes with the most significant bit first, plus hex and binary
 * text forms for output.
 */
package com.zennora.open.data.store;

public class BitArray {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public final byte[] bits;

    public BitArray(int i) {
        // Rounds up to whole bytes, so 10 bits need 2 bytes.
        this.bits = new byte[(i / 8) + (i % 8 == 0 ? 0 : 1)];
    }

    public String toHexString() {
        char[] dst = new char[bits.length * 2];
        for (int i = 0; i < bits.length; i++) {
            int b = bits[i] & 0xff;
            dst[i * 2] = HEX_DIGITS[b >>> 4];
            dst[i * 2 + 1] = HEX_DIGITS[b & 0xf];
        }
        return new String(dst);
    }

    public void set(int index, boolean flag) {
        byte b = bits[index / 8];
        // Bit 0 is the high bit of byte 0; index 9 maps to byte 1 with mask 0x40.
        int offset = 7 - index % 8;
        if (flag) {
            b = (byte) (b | (1 << offset));
        } else {
            b = (byte) (b & ~(1 << offset));
        }
        bits[index / 8] = b;
    }

    @Override
    public String toString() {
        if (bits == null || bits.length == 0)
            return null;

        StringBuilder s = new StringBuilder();
        for (int i : bits) {
            // Masking undoes sign extension and padding keeps 8 digits per byte, so a byte of 5
            // prints as 00000101.
            s.append(String.format("%8s", Integer.toBinaryString(i & 0xff)).replace(' ', '0'));
        }

        return s.toString();
    }
}
