/*
 * Adds nothing to ConfigCommand and only forwards the reader and UID to its constructor.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;

public class ExtendedConfigCommand extends ConfigCommand {

	public ExtendedConfigCommand(RFReaderInterface reader, byte[] uid) {
		super(reader, uid);
	}

}
