/*
 * Describes the LRiS64K as an RF-only tag built on PasswordVicinityTag, with 8192 bytes of memory;
 * its constructor is declared to throw STException.
 */
package com.st.st25sdk.type5;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class LRiS64KTag extends PasswordVicinityTag {

	public LRiS64KTag(RFReaderInterface nfcContext, byte[] inUid) throws STException {
		super( nfcContext, inUid);
		tagName = "LRiS64K";
		tagType = NFCTag.RF_ONLY_TAG;
		memorySize = 8192;
	}
}
