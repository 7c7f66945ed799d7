package com.st.st25sdk;

/**
 * Hex conversion tools
 */
public class HexUtil {
    /**
     * Ceil of integer division
     * 
     * @param a
     * @param b
     * @return result
     */
    public static int ceilDiv(int a, int b) throws STException {
        if (b == 0) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        // For positive a and b this rounds up, e.g. a=10, b=4 gives 13/4 = 3.
        return (a + b - 1) / b;
    }

    /**
     * Convert byte to a Hex string
     * 
     * @param aByte
     * @return a Hex String
     */
    public static String byteToHex(byte aByte) {
        // Masking with 0xFF stops sign extension, so (byte)0xAB prints as "AB" and not "FFFFFFAB".
        return String.format("%02x", aByte & 0xFF).toUpperCase();
    }

    /**
     * Convert int to a Hex string
     * 
     * @param aInt
     * @return a Hex String
     */
    public static String intToHex(int aInt) {
        // Values are padded to at least four digits, e.g. 0x1A gives "001A". Larger values print
        // longer, and negative ints print as eight two's-complement digits.
        return String.format("%04x", aInt).toUpperCase();
    }

    /**
     * Convert byte buffer to a space-separated Hex string
     * 
     * @param buffer
     * @return a space-separated Hex string
     */
    public static String bytesToSpacedHex(byte[] buffer) {
        // Output is lower case and every byte, including the last, is followed by a space. An
        // empty buffer gives "".
        String hex = "";

        for (int i = 0; i < buffer.length; i++) {
            // Adding 256 maps negative bytes to 0x80..0xFF. Values 0..15 get a leading zero so
            // each byte takes two digits.
            if (buffer[i] < 0) {
                hex += Integer.toString(buffer[i] + 256, 16) + " ";
            } else if (buffer[i] <= 0x0F) {
                hex += "0" + Integer.toString(buffer[i], 16) + " ";
            } else {
                hex += Integer.toString(buffer[i], 16) + " ";
            }
        }

        return hex;
    }

    protected final static char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Convert byte buffer to Hex string
     * 
     * @param buffer
     * @return a Hex string
     */
    public static String bytesToHex(byte[] buffer) {
        char[] hexChars = new char[buffer.length * 2];
        for (int j = 0; j < buffer.length; j++) {
            // The mask keeps v in 0..255, so v >>> 4 and v & 0x0F always index within HEX_DIGITS.
            int v = buffer[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Convert an int to byte buffer
     * 
     * @param buffer buffer
     * @return byte buffer
     */
    public static byte[] shortToBytes(int buffer) {
        // Only the low 16 bits are kept, high byte first: 0x1234 gives {0x12, 0x34} and 0x11234
        // gives the same.
        byte byte1 = (byte) ((0xFF00 & buffer) >> (8));
        byte byte0 = (byte) (0x00FF & buffer);
        return new byte[] {byte1, byte0};
    }

    /**
     * Reverse order of bytes in byte buffer
     * 
     * @param inputBytes buffer
     * @return buffer with reversed bytes
     */
    public static byte[] reverseBytes(byte[] inputBytes) {
        // A new array is returned and the input is left unchanged. Empty input gives an empty
        // array.
        byte[] output = new byte[inputBytes.length];

        for (int i = 0; i < inputBytes.length; i++) {
            output[i] = inputBytes[inputBytes.length - 1 - i];
        }

        return output;
    }
}
