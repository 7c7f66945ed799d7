/*
 * Drives a tag mailbox: writing a message, reading part of one, reading the message length, and
 * switching it on or off through register 0x0D. The five public status flags are a cache that only
 * readStatusBits refreshes, from the dynamic register. readStatus returns bit 0 and refreshes it
 * first only when asked. Default variants reuse commandCode and data as the flags and UID.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class MailboxCommand extends ExtendedConfigCommand {
	private RFReaderInterface reader4;
	
	public boolean statusBit0;
	public boolean statusBit1;
	public boolean statusBit2;
	public boolean statusBit4;
	public boolean statusBit5;
	 
	private byte configAddress;
	private byte dynConfigAddress;

	public MailboxCommand(RFReaderInterface reader, byte[] uid) {
		super(reader, uid);
		reader4 = reader;
		
		configAddress = (byte) 0x0D;
		dynConfigAddress = (byte) 0x0D;
	}

	 

	/**
	 * With false, returns the cached bit 0, which stays false until readStatusBits has run.
	 */
	public boolean readStatus(boolean parameter) throws STException {
		 
		if (parameter) {
			readStatusBits();
		}

		return statusBit0;
	}
	
	
	public byte[] readMailboxMessage(byte addr, int size) throws STException {
		return readMailboxMessageWithPassword(
				addr, size, commandCode, data);
	}
	
	public byte[] readMailboxMessageWithPassword(byte addr, int size,
			byte flags, byte[] uid) throws STException {
		int cmdIndex = getHeaderSize(flags);
		byte[] cmd = new byte[cmdIndex + 2];
		cmd[0] = flags;
		cmd[1] = (byte) 0xAC;
		cmd[2] = (byte) 0x02;

		if (isAddressed(flags)) {
			putUid(cmd, 3, uid);
		}

		cmd[cmdIndex] = addr;
		cmdIndex++;
		// Only the low byte of size is sent, so 300 goes out as 44. The response must be exactly
		// size + 2 bytes and is returned without stripping anything.
		cmd[cmdIndex] = (byte) (size & 0xFF);
		byte[] readData = sendCommand("readMBMsg", cmd);
		if (readData.length != size +2) {
			throw new STException(STException.STExceptionCode.CMD_FAILED); 
		}
		return readData;
	}

	public byte[] writeMailboxMessage(int size, byte[] data, byte flags, byte[] uid) throws STException {
		int cmdIndex = getHeaderSize(flags);
		// The frame is the header, one length byte (3 for a 4-byte message) and exactly size
		// message bytes; any extra bytes in data are not sent.
		byte[] cmd = new byte[cmdIndex + size + 1];
		cmd[0] = flags;
		cmd[1] = (byte) 0xAA;
		cmd[2] = (byte) 0x02;

		if (isAddressed(flags)) {
			putUid(cmd, 3, uid);
		}

		// the message length is sent minus one
		cmd[cmdIndex] = (byte) ((size - 1) & 0xFF);
		cmdIndex++;

		// A data array shorter than size fails with CMD_FAILED before anything is sent.
		if (data.length >= size) {
			System.arraycopy(data, 0, cmd, cmdIndex, size);
		} else {
			throw new STException(STException.STExceptionCode.CMD_FAILED); 
		}
		return sendCommand("writeMBMsg", cmd);
	}
 
	public int readMailboxLength(byte flags, byte[] uid) throws STException {
		byte[] cmd = new byte[getHeaderSize(flags)];
		cmd[0] = flags;
		cmd[1] = (byte) 0xAB;
		cmd[2] = (byte) 0x02;

		if (isAddressed(flags)) {
			putUid(cmd, 3, uid);
		}
		
		byte [] readValue = sendCommand("readMBMsgLength", cmd);

		// Returns the second response byte as an unsigned value from 0 to 255.
		return readValue[1] & 0xff;
	}

	public int getMailboxLength() throws STException {
		return readMailboxLength(commandCode, data);
	}
	
	public void enableMailbox(byte flags, byte[] uid) throws STException {
		// Sets both the static and the dynamic register at 0x0D to 1. A locked register surfaces
		// as CONFIG_PASSWORD_NEEDED, and a failing first write skips the second.
		writeConfig(configAddress, (byte) 0x01, flags, uid);
		writeDynConfig(dynConfigAddress, (byte) 0x01, flags, uid);		
	}
	
	public void enableMailboxDefault() throws STException {
		enableMailbox(commandCode, data);
	}
	
	public void readStatusBits() throws STException {
		// Always reads with the default flags and UID, and bit 3 of the status is not captured.
		byte status = readDynConfigValue(dynConfigAddress);

		if ((status & 0x1) == 0x1) {
			statusBit0 = true;
		} else {
			statusBit0 = false;
		}
		
		if ((status & 0x2) == 0x2) {
			statusBit1 = true;
		} else {
			statusBit1 = false;
		}
		
		if ((status & 0x4) == 0x4) {
			statusBit2 = true;
		} else {
			statusBit2 = false;
		}
		
		
		if ((status & 0x10) == 0x10) {
			statusBit4 = true;
		} else {
			statusBit4 = false;
		}

		if ((status & 0x20) == 0x20) {
			statusBit5 = true;
		} else {
			statusBit5 = false;
		}

	}

	/**
	 * Clears only the dynamic register and leaves the static one as enableMailbox set it.
	 */
	public void disableMailbox(byte flags, byte[] uid) throws STException {
		writeDynConfig(dynConfigAddress, (byte) 0x00, flags, uid);
	}
	
	public void disableMailboxDefault() throws STException {
		disableMailbox(commandCode, data);
	}
}
