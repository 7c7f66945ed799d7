/*
 * Type4aCore subtype that only forwards the command. M24srGpoTag registers it as its core.
 */
package com.st.st25sdk.v151.type4a.a;

import com.st.st25sdk.v151.command.Iso7816Command;

public class Type4aWrapper
extends Type4aCore {

	/**
	 * Constructor
	 */
	public Type4aWrapper(Iso7816Command command) {
		super(command);
	}
}
