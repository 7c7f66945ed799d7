/*
 * Type4aCcFile subtype that adds nothing beyond passing the ISO 7816 command object to its parent.
 */
package com.st.st25sdk.v151.type4a.a;

import com.st.st25sdk.v151.command.Iso7816Command;
import com.st.st25sdk.v151.type4a.Type4aCcFile;

public class Type4aCore
extends Type4aCcFile {

	/**
	 * Constructor
	 */
	public Type4aCore(Iso7816Command command) {
		super(command);
	}
}
