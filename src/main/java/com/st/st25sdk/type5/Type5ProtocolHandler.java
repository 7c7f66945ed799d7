/*
 * Keeps the PasswordVicinityTag passed to it, on top of Type5TagBase's readable and writable
 * flags.
 */
package com.st.st25sdk.type5;

public class Type5ProtocolHandler extends Type5TagBase {
	private PasswordVicinityTag owner; 
	
	public Type5ProtocolHandler(PasswordVicinityTag tag){
		super();
		this.owner = tag;
	}
}
