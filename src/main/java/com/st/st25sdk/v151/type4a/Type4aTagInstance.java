/*
 * Concrete Type 4A tag class that adds nothing beyond passing reader and uid to Type4aTag.
 */
package com.st.st25sdk.v151.type4a;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class Type4aTagInstance extends Type4aTag {

	public Type4aTagInstance(RFReaderInterface reader, byte[] uid) throws STException {
		super(reader, uid);
	}

}
