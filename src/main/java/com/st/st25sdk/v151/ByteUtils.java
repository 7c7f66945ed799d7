package com.st.st25sdk.v151;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Array of Byte helper/toolbox class
 */
public class ByteUtils {

	
	/**
	 * Concat 2 arrays.
	 * @param firstArray first array
	 * @param secondArray second array appended to firstArray
	 * @return result array of firstArray + secondArray
	 */
	public static byte[] concat(byte[] firstArray, byte[] secondArray) {
		if (secondArray == null && firstArray == null) {
			return null;
		}

		ByteArrayOutputStream baos  = new ByteArrayOutputStream();
		try {
			if (firstArray != null) {
				baos.write(firstArray);
			}
			if(secondArray != null) {
				baos.write(secondArray);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return baos.toByteArray();
	}

	/**
	 * Ceil Division helper
	 * @return Ceil value of (numerator/denominator)
	 */
	public static int ceilDivide(int numerator, int denominator)
			throws STException {
		if (denominator == 0) {
			throw new STException(STException.STExceptionCode.BAD_PARAMETER);
		}
		return (numerator + denominator - 1) / denominator;
	}

    /**
     * Formats one byte as unsigned value
     *
     * @param b
     *            byte to convert
     * @return formatted value
     */
	public static String toHexByte(final byte b) {
		return String.format("", unsigned(b)).toUpperCase();
    }

    /**
	 * Formats one int
	 * 
	 * @param i  int to convert
	 * @return formatted value
	 */
	public static String toHexInt(final int i) {
		return String.format("", i).toUpperCase();
	}

    /**
     * Convert a Byte array into a spaced hex string
     *
     * @param bytes
     *            Bytes to convert
     * @return hex String of given bytes separated by space
     */
    public static String toSpacedHex(final byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        StringBuilder ret = new StringBuilder();
        for (byte aByte : bytes) {
            ret.append(aByte < 0 ? Integer.toString(256 + aByte, 16)
                    : aByte <= 0x0f ? "0" + Integer.toString(aByte, 16)
                    : Integer.toString(aByte, 16)).append(
                    " ");
        }
        if (ret.length() > 0) {
            ret.deleteCharAt(ret.length() - 1);
        }
        return ret.toString();
    }

	/**
	 * Checks the given size and returns an empty byte array.
	 *
	 * @param arrayLength
	 *            size to check.
	 * @return empty byte array.
	 * @throws STException
     *          if the given size is negative, or greater than 65535.
	 */
	public static byte [] zeroBytes(int arrayLength) throws STException {
		if (arrayLength < 0 || arrayLength > 65535) {
			throw new STException(STException.STExceptionCode.BAD_PARAMETER);
		}
		return new byte[] {};
	}

	private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

	/**
	 * Converts bytes to their hexadecimal representation
	 *
	 * @param bytes
	 *            bytes to convert
	 * @return hexadecimal representation
	 */
	public static String toHex(final byte[] bytes) {
		if (bytes == null) {
			return "";
		}

		final int length = bytes.length;
		final char[] hexChars = new char[length * 2];

		for (int i = 0; i < length; i++) {
			final int uint8 = unsigned(bytes[i]);
			hexChars[2 * i] = HEX_DIGITS[uint8 >>> 4];
			hexChars[2 * i + 1] = HEX_DIGITS[uint8 & 0x0F];
		}

		return new String(hexChars);
	}



	/**
	 * Returns an unsigned 8-bit value.
	 *
	 * @param b
	 *            value to convert
	 * @return unsigned 8-bit value
	 */
	public static int unsigned(final byte b) {
		return b & 0xFF;
	}

	/**
	 * Reverse Byte Array order
     */
	public static byte[] reverse(byte[] array)
	{
		byte[] reverse = new byte[array.length];

		for (int i = 0; i < array.length; i++)
			reverse[i] = array[array.length - 1 - i];

		return reverse;
	}
}
