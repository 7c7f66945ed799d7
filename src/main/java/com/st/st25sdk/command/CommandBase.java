/*
 * Holds the RF reader passed at construction as a protected field for subclasses.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;

public class CommandBase {
	protected RFReaderInterface reader;
	public static byte[] defaultKey = { (byte)0x90, 0 };

	public CommandBase(RFReaderInterface reader) {
		this.reader = reader;
	}
}
