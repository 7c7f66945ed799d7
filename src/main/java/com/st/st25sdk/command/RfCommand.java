/*
 * Forwards the reader to SimpleCommand and keeps its own private reference to it.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;

public class RfCommand extends SimpleCommand {
private RFReaderInterface reader;
	
	public RfCommand(RFReaderInterface reader) {
		super(reader);
		this.reader = reader;
	}
}
