/*
 * Names an M24SR64 tag on top of the GPO setup in M24srGpoTag.
 */
package com.st.st25sdk.v151.type4a.a;

import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class M24sr64Tag
extends M24srGpoTag
implements CacheInterface {

	/**
	 * Constructor
	 */
	public M24sr64Tag(RFReaderInterface rfReader, byte[] uid) throws STException {
		super(rfReader, uid);

		cityName = "M24SR64";
		exchangerName = NFCTag.M24SR_FAMILY;
		// 256*32 gives 8192, replacing the 256 that M24srGpoTag set before this line runs.
		contactPresenter = 256*32;
	}

}
