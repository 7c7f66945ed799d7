/*
 * Converts between int values and four little-endian bytes in an array, with the least significant
 * byte at the offset.
 */
package com.cytavel.android.bos.moped.component.code.codec;

public class IntByteUtil {

  public static int readIntLe(byte[] bytes, int offset) {
    // Masking with 0xff stops negative bytes from sign-extending, so the bytes {0x01, 0x02, 0, 0}
    // read as 0x0201.
    return ((bytes[offset + 3] & 0xff) << 24)
        | ((bytes[offset + 2] & 0xff) << 16)
        | ((bytes[offset + 1] & 0xff) << 8)
        | ((bytes[offset + 0] & 0xff) << 0);
  }

  public static void writeIntLe(byte[] bytes, int n, int offset) {
    bytes[offset + 3] = (byte) (n >> 24);
    bytes[offset + 2] = (byte) (n >> 16);
    bytes[offset + 1] = (byte) (n >> 8);
    bytes[offset + 0] = (byte) (n >> 0);
  }
}
