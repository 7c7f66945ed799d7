/*
 * Builds configuration frames and sends them through the inherited sendCommand. The operations are
 * presenting a password, reading and writing static and dynamic configuration registers, and
 * fetching a two-byte random number. Each frame is the flags byte, a command code and 0x02, then
 * the 8-byte UID when addressed, then the parameters. getHeaderSize sizes that prefix. The
 * variants without flags and UID arguments forward the inherited commandCode and data fields as
 * the flags and UID.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class ConfigCommand extends Iso15693Command implements ConfigApi {

	public ConfigCommand(RFReaderInterface reader, byte[] uid) {
		super(reader, uid);
	}

	public void presentPassword(byte pwdNum, byte[] pwd, byte flags, byte[] uid)
			throws STException {
		// cmdIndex starts right after the header, for example at 11 for flags 0x22, so the frame
		// is 12 bytes plus the password length.
		int cmdIndex = getHeaderSize(flags);
		byte[] cmd = new byte[cmdIndex + 1 + pwd.length];
		cmd[0] = flags;
		cmd[1] = (byte) 0xB3;
		// IC manufacturer code
		cmd[2] = (byte) 0x02;
		if (isAddressed(flags)) {
			putUid(cmd, 3, uid);
		}
		cmd[cmdIndex] = pwdNum;
		cmdIndex++;
		System.arraycopy(pwd, 0, cmd, cmdIndex, pwd.length);
		sendCommand("presentPwd", cmd);
	}

	public void presentDefaultPassword(byte pwdNum, byte[] pwd)
			throws STException {
		presentPassword(pwdNum, pwd, commandCode, data);
	}

	public void writeConfig(byte addr, byte value, byte flags, byte[] uid)
			throws STException {
		int cmdIndex = getHeaderSize(flags);
		byte[] cmd = new byte[cmdIndex + 2];
		cmd[0] = flags;
		cmd[1] = (byte) 0xA1;
		cmd[2] = (byte) 0x02;
		if (isAddressed(flags)) {
			putUid(cmd, 3, uid);
		}
		cmd[cmdIndex] = addr;
		cmdIndex++;
		cmd[cmdIndex] = value;
		// A locked-block error is turned into CONFIG_PASSWORD_NEEDED, and any other STException is
		// rethrown unchanged.
		try {
			sendCommand("writeConfig", cmd);
		}
		catch (STException e) {
			switch (e.getError()) {
			case ISO15693_BLOCK_IS_LOCKED:
				throw new STException(
						STException.STExceptionCode.CONFIG_PASSWORD_NEEDED);

			default:
				throw e;
			}
		}
	}

	public byte[] getRandomNumber(byte flags, byte[] uid) throws STException {
		byte[] cmd = new byte[getHeaderSize(flags)];
		cmd[0] = flags;
		cmd[1] = (byte) 0xB4;
		cmd[2] = (byte) 0x02;
		if (isAddressed(flags)) {
			putUid(cmd, 3, uid);
		}
		byte[] result = sendCommand("getRandomNumber", cmd);
		// Only a 3-byte response is accepted; its first byte is skipped and the next two are
		// returned.
		if (result.length != 3) {
			throw new STException(STException.STExceptionCode.CMD_FAILED);
		}
		byte[] rndNumber = new byte[2];
		rndNumber[0] = result[1];
		rndNumber[1] = result[2];
		return rndNumber;
	}

	public byte[] getRandomNumberDefault() throws STException {
		return getRandomNumber(commandCode, data);
	}

	protected int getHeaderSize(byte flags) {
		// flags, command code and manufacturer code, plus the 8-byte UID when the address flag is set
		int headerSize = 3;
		// Flags 0x22 has bit 0x20 set and gives 11, while flags 0x02 gives 3; both the frame size
		// and the parameter offset depend on this.
		if (0x20 == (flags & 0x20)) {
			headerSize += 8;
		}
		return headerSize;
	}

	public byte readConfig(byte addr, byte flags, byte[] uid) throws STException {
		int cmdIndex = getHeaderSize(flags);
		byte[] cmd = new byte[cmdIndex + 1];
		cmd[0] = flags;
		cmd[1] = (byte) 0xA0;
		cmd[2] = (byte) 0x02;
		// addr is placed before the UID is copied, and the two do not overlap: with the address
		// bit set the UID fills offsets 3 to 10 and addr sits at 11.
		cmd[cmdIndex] = addr;
		if (isAddressed(flags)) {
			putUid(cmd, 3, uid);
		}

		byte[] result = sendCommand("readConfig", cmd);
		// A response shorter than two bytes fails with CMD_FAILED; otherwise only the second byte
		// is returned.
		if (result.length < 2) {
			throw new STException(STException.STExceptionCode.CMD_FAILED);
		}
		return result[1];
	}

	public byte readConfigValue(byte addr) throws STException {
		return readConfig(addr, commandCode, data);
	}


	/**
	 * Same layout and locked-block translation as writeConfig, but with command code 0xAE for the
	 * dynamic register.
	 */
	public void writeDynConfig(byte addr, byte value, byte flags, byte[] uid)
			throws STException {
		int cmdIndex = getHeaderSize(flags);
		byte[] cmd = new byte[cmdIndex + 2];
		cmd[0] = flags;
		cmd[1] = (byte) 0xAE;
		cmd[2] = (byte) 0x02;
		if (isAddressed(flags)) {
			putUid(cmd, 3, uid);
		}
		cmd[cmdIndex] = addr;
		cmdIndex++;
		cmd[cmdIndex] = value;
		try {
			sendCommand("writeDynConfig", cmd);
		}
		catch (STException e) {
			switch (e.getError()) {
			case ISO15693_BLOCK_IS_LOCKED:
				throw new STException(
						STException.STExceptionCode.CONFIG_PASSWORD_NEEDED);

			default:
				throw e;
			}
		}
	}

	/**
	 * Mirrors readConfig with command code 0xAD and returns the second response byte.
	 */
	public byte readDynConfig(byte addr, byte flags, byte[] uid)
			throws STException {
		int cmdIndex = getHeaderSize(flags);
		byte[] cmd = new byte[cmdIndex + 1];
		cmd[0] = flags;
		cmd[1] = (byte) 0xAD;
		cmd[2] = (byte) 0x02;
		cmd[cmdIndex] = addr;
		if (isAddressed(flags)) {
			putUid(cmd, 3, uid);
		}

		byte[] result = sendCommand("readDynConfig", cmd);
		if (result.length < 2) {
			throw new STException(STException.STExceptionCode.CMD_FAILED);
		}
		return result[1];
	}

	public byte readDynConfigValue(byte addr) throws STException {
		return readDynConfig(addr, commandCode, data);
	}
}
