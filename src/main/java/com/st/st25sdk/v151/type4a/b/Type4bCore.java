/*
 * Sets up ST25TA tags on Type4aTag and puts a BufferedTag core, built on defaultCommand, in place
 * of the one the parent registered.
 */
package com.st.st25sdk.v151.type4a.b;

import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.command.ResponseValidator;
import com.st.st25sdk.v151.type4a.Type4aTag;

public class Type4bCore
extends Type4aTag {


	/**
	 * Constructor
	 */
	public Type4bCore(
			RFReaderInterface rfReader,
			byte[] uid) throws STException {

		super(rfReader, uid);

		exchangerName = NFCTag.ST25TA_FAMILY;
		// This static flag is shared with DynamicTagBase, which sets it true, so the most recently
		// constructed tag decides its value for all instances.
		ResponseValidator.enabled = false;

		// Replace the registered core with this family's one
		cacheManager.unregister(core);
		core = new BufferedTag(defaultCommand);
		cacheManager.register(core);
	}
}
