package com.st.st25sdk.v151;

/** Helper class to build APDU commands */
public class ApduBuilder {

	/**
	 * Build an APDU with instruction 0x03 carrying the given data.
	 * It is made of:
	 * 
	 * <code>INS=03, Lc, Data</code>
	 * or <code>INS=03, 00</code> when there is no data.
	 * 
	 * @param data data to send
	 * @return APDU
	 */
	public static byte[] buildApduWithData(byte[] data) {
		if (data == null) {
			return buildApdu((byte) 0x03, 0, null);
		} else {
			return buildApdu((byte) 0x03, data.length, data);
		}
	}

	/**
	 * Build an empty APDU.
	 * It is made of the single byte:
	 * INS=FE
	 * @return APDU
	 */
	public static byte[] buildEmptyApdu() {
		return buildApdu((byte) 0xfe, 0, null);
	}
	
	private static byte[] buildApdu(byte instruction, int dataLength, byte[] data) {
		byte[] apdu;
		
		if (instruction == 0x00 || instruction == (byte)0xFE) {
			// single-byte command
			apdu = new byte[] { instruction };
		}else if (dataLength == 0){
			apdu = new byte[] {
				instruction, 			// INS
				0x00					// Le
			};
		} else if (dataLength <= 254) {
			apdu = new byte[2 + data.length];

			apdu[0] = instruction;		// INS
			
			apdu[1] = (byte)dataLength;	// Lc
			System.arraycopy(data, 0, apdu, 2, dataLength);
		} else {
			apdu = new byte[4 + data.length];

			apdu[0] = instruction;			// INS
			apdu[1] = (byte)0xFF;			// Lc (escape)
			apdu[2] = (byte)(dataLength >> 8);			// Lc (hi)
			apdu[3] = (byte)(dataLength & 0xFF);;		// Lc (lo)
			System.arraycopy(data, 0, apdu, 4, dataLength);
		}

		return apdu;
	}
	
	/**
	 * Appends the empty APDU to the passed in byte array
	 * 
	 * @param to_send
	 *            The command to send
	 * @return The command to send followed by the empty APDU
	 */
	public static byte[] buildPrefixedApdu(byte[] to_send) {
		byte[] empty_apdu = ApduBuilder.buildEmptyApdu();
		return ByteUtils.concat(to_send, empty_apdu);
	}
}
