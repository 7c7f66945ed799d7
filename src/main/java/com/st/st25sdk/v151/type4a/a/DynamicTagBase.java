/*
 * Builds a tag instance in the ST25TA family and swaps the core that the parent registered for a
 * Type4aCore built on the same command object.
 */
package com.st.st25sdk.v151.type4a.a;

import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.command.ResponseValidator;
import com.st.st25sdk.v151.type4a.Type4aTagInstance;

public class DynamicTagBase
extends Type4aTagInstance
implements CacheInterface {

	public DynamicTagBase(RFReaderInterface rfReader, byte[] uid) throws STException {
		super(rfReader, uid);
		// This static flag is shared by all instances, and Type4bCore sets it false, so whichever
		// tag was built last decides its value.
		ResponseValidator.enabled = true;
		exchangerName = NFCTag.ST25TA_FAMILY;

		// Replace the registered core with this family's one
		cacheManager.unregister(core);
		core = new Type4aCore(command);
		cacheManager.register(core);
	}
}
