/*
 * Builds a command from the reader and UID, creates two helper commands sharing that reader and
 * data, then sets its flags to 0x2A.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;

public class VicinityCommand extends Iso15693VicinityCommand {

	private RFReaderInterface reader3;
	private Iso15693VicinityCommand memoryCommand;
	private VicinityMemoryCommand vicinityMemoryCommand;

	public VicinityCommand(RFReaderInterface reader, byte[] uid) {
		super(reader, uid);
		reader3 = reader;
		memoryCommand = new Iso15693VicinityCommand(reader3, this.data);
		vicinityMemoryCommand = new VicinityMemoryCommand(reader3, this.data);

		this.setFlags((byte) 0x2A);
	}

}
