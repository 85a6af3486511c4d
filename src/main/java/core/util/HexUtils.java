/*
 * Writes longs as fixed-width lowercase hexadecimal: writeHexLong looks up each 4-bit group in
 * HEX_DIGITS. At class load the static block also fills a local 128-slot table, setting every slot
 * to -1 and then assigning values 0 through 15, with two slots for each value from 10 up.
 */
package core.util;

import java.util.Arrays;

public abstract class HexUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    static {
        long[] table = new long[128];
        Arrays.fill(table, -1L);
        table[48] = 0;
        table[49] = 1;
        table[50] = 2;
        table[51] = 3;
        table[52] = 4;
        table[53] = 5;
        table[54] = 6;
        table[55] = 7;
        table[56] = 8;
        table[57] = 9;
        table[97] = 10;
        table[98] = 11;
        table[99] = 12;
        table[100] = 13;
        table[101] = 14;
        table[102] = 15;
        table[65] = 10;
        table[66] = 11;
        table[67] = 12;
        table[68] = 13;
        table[69] = 14;
        table[70] = 15;
    }

    // Writes the 16 hex digits of the value, most significant first
    public static void writeHexLong(char[] out, long value) {
        // out must hold at least 16 chars, or this throws ArrayIndexOutOfBoundsException. Masking
        // first and then shifting with >>> keeps each index in 0 to 15, even for negative values.
        // For example, 255 writes 00000000000000ff and -1 writes sixteen f characters.
        char[] digits = HEX_DIGITS;
        out[0] = digits[(int) ((value & 0xf000000000000000L) >>> 60)];
        out[1] = digits[(int) ((value & 0xf00000000000000L) >>> 56)];
        out[2] = digits[(int) ((value & 0xf0000000000000L) >>> 52)];
        out[3] = digits[(int) ((value & 0xf000000000000L) >>> 48)];
        out[4] = digits[(int) ((value & 0xf00000000000L) >>> 44)];
        out[5] = digits[(int) ((value & 0xf0000000000L) >>> 40)];
        out[6] = digits[(int) ((value & 0xf000000000L) >>> 36)];
        out[7] = digits[(int) ((value & 0xf00000000L) >>> 32)];
        out[8] = digits[(int) ((value & 0xf0000000L) >>> 28)];
        out[9] = digits[(int) ((value & 0xf000000L) >>> 24)];
        out[10] = digits[(int) ((value & 0xf00000L) >>> 20)];
        out[11] = digits[(int) ((value & 0xf0000L) >>> 16)];
        out[12] = digits[(int) ((value & 0xf000L) >>> 12)];
        out[13] = digits[(int) ((value & 0xf00L) >>> 8)];
        out[14] = digits[(int) ((value & 0xf0L) >>> 4)];
        out[15] = digits[(int) (value & 0xfL)];
    }
}
