/*
 * Decodes one UTF-8 sequence of one to four bytes into UTF-16 chars at index i of the output
 * array. Each decoder first validates the bytes and throws on a malformed sequence.
 */
package app.events;

import com.google.android.gms.internal.measurement.zzkq;

public abstract class Utf8Decoding {
    /**
     * UTF-8 continuation bytes 10xxxxxx are -128 to -65 as signed bytes, so true means b is not a
     * continuation byte.
     */
    public static boolean isNotTrailing(byte b) {
        return b > -65;
    }

    public static void decodeFourBytes(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws zzkq {
        // Besides requiring continuation bytes, the shift test rejects overlong forms and values
        // above U+10FFFF.
        if (isNotTrailing(b2) || (((b << 28) + (b2 + 112)) >> 30) != 0 || isNotTrailing(b3) || isNotTrailing(b4)) {
            throw zzkq.c();
        }
        int leadBits = (b & 7) << 18;
        int partial = ((b2 & 63) << 12) | leadBits | ((b3 & 63) << 6);
        // Example: F0 9F 98 80 gives 0x1F600, which splits into 0x7D + 55232 = 0xD83D and 0x200 +
        // 56320 = 0xDE00.
        int codePoint = (b4 & 63) | partial;
        // Split the supplementary code point into a surrogate pair.
        cArr[i] = (char) ((codePoint >>> 10) + 55232);
        cArr[i + 1] = (char) ((codePoint & 1023) + 56320);
    }

    public static void decodeThreeBytes(byte b, byte b2, byte b3, char[] cArr, int i) throws zzkq {
        // A lead byte of -32 (0xE0) needs a second byte of at least 0xA0 to rule out overlong
        // forms. A lead byte of -19 (0xED) needs one below 0xA0 to rule out surrogates.
        if (isNotTrailing(b2) || ((b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || isNotTrailing(b3)))) {
            throw zzkq.c();
        }
        cArr[i] = (char) (((b2 & 63) << 6) | ((b & 15) << 12) | (b3 & 63));
    }

    public static void decodeTwoBytes(byte b, byte b2, char[] cArr, int i) throws zzkq {
        // Lead bytes below -62 (0xC2) would encode overlong forms.
        if (b < -62 || isNotTrailing(b2)) {
            throw zzkq.c();
        }
        cArr[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }

    public static void decodeOneByte(byte b, char[] cArr, int i) {
        cArr[i] = (char) b;
    }
}
