/*
 * Gives GPO-capable ST25TA tags a GpoBufferedTag core. Type4bCore first registers a BufferedTag,
 * then this constructor unregisters it and registers the replacement on the same defaultCommand.
 */
package com.st.st25sdk.v151.type4a.b;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.type4a.STType4GpoInterface;

public class Type4bBase
extends Type4bCore
implements STType4GpoInterface {


	public Type4bBase(RFReaderInterface rfReader, byte[] uid) throws STException {
		super(rfReader, uid);

		cacheManager.unregister(core);
		core = new GpoBufferedTag(defaultCommand);
		cacheManager.register(core);
	}
}
