/*
 * Passes the reader and UID to BaseCommand and keeps its own private reference to the reader.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;

public class ReaderCommand extends BaseCommand {
	private RFReaderInterface reader2;
	
	public ReaderCommand(RFReaderInterface reader, byte[] uid) {
		super(reader, uid);
		reader2 = reader;
	}
	
}
