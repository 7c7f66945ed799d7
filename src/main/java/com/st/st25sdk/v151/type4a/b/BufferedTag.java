/*
 * Type4aCcFile subtype built on the default ISO 7816 command. Type4bCore registers it as its core.
 */
package com.st.st25sdk.v151.type4a.b;

import com.st.st25sdk.v151.command.Iso7816DefaultCommand;
import com.st.st25sdk.v151.type4a.Type4aCcFile;

public class BufferedTag
extends Type4aCcFile {

	/**
	 * Three-byte array allocated for each instance.
	 */
	protected byte[] buffer2 = new byte[3];

	public BufferedTag(Iso7816DefaultCommand defaultCommand) {
		super(defaultCommand);
	}
}
