/*
 * Describes the LRi2K as an RF-only Type 5 tag with 256 bytes of memory, and passes 63 to
 * setMaxBlocks after the base constructor runs.
 */
package com.st.st25sdk.type5;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LRi2KTag extends Type5Tag {

	public LRi2KTag(RFReaderInterface nfcContext, byte[] inUid) {
		super(nfcContext, inUid);
		AppMethodBeat.i(70216);

		tagName = "LRi2K";
		tagType = NFCTag.RF_ONLY_TAG;
		memorySize = 256;
		setMaxBlocks(63);

		AppMethodBeat.o(70216);
	}
}
