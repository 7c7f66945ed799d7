/*
 * Reads a telegram with command code 0xA5 and returns it as a zero-terminated byte array.
 * Initialization just tries that read with the default flags and UID and records whether it
 * succeeded.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class EasCommand extends ConfigCommand {

	private boolean initialized = false;

	public EasCommand(RFReaderInterface reader, byte[] uid) {
		super(reader, uid);
	}

	/**
	 * The flags and uid arguments are ignored, and any STException is swallowed, leaving
	 * initialized false.
	 */
	private void initialize(byte flags, byte[] uid) {
		try {
			readEasTelegramDefault();
			initialized = true;
		} catch (STException e) {
			initialized = false;
		}

	}

	public void initializeDefault() throws STException {
		initialize(commandCode, data);
	}

	public byte[] readEasTelegram(byte flags, byte[] uid) throws STException {

		byte[] cmd = new byte[getHeaderSize(flags)];
		cmd[0] = flags;
		cmd[1] = (byte) 0xA5;
		cmd[2] = (byte) 0x02;
		if (isAddressed(flags)) {
			putUid(cmd, 3, uid);
		}

		byte[] readData = sendCommand("readEasTelegram", cmd);
		if (readData.length <= 1) {
			throw new STException(STException.STExceptionCode.CMD_FAILED);
		}
		// drop the response flag byte and zero-terminate the telegram
		byte[] easData = new byte[readData.length];
		// A 5-byte response gives 4 copied bytes at positions 0 to 3 and the terminator at
		// position 4.
		System.arraycopy(readData, 1, easData, 0, (easData.length - 1));
		easData[easData.length - 1] = 0;
		return easData;
	}

	public byte[] readEasTelegramDefault() throws STException {
		return readEasTelegram(commandCode, data);
	}

}
