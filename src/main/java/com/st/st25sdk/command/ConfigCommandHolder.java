/*
 * Wraps a ConfigCommand built from the reader and data and configured with command code 0x22.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;

public class ConfigCommandHolder {

	protected ConfigCommand command;

	public ConfigCommandHolder(RFReaderInterface reader, byte[] data) {

		command = new ConfigCommand(reader, data);

		command.setCommandCode((byte) 0x22);
	}
}
