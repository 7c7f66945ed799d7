/*
 * Describes the LRiS2K as an RF-only Type 5 tag with 256 bytes of memory.
 */
package com.st.st25sdk.type5;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;

public class LRiS2KTag extends Type5Tag {

	public LRiS2KTag(RFReaderInterface nfcContext, byte[] inUid) {
		super( nfcContext, inUid);
		tagName = "LRiS2K";
		tagType = NFCTag.RF_ONLY_TAG;
		memorySize = 256;
	}

}
