/*
 * Names an M24SR04 tag on top of the GPO setup in M24srGpoTag.
 */
package com.st.st25sdk.v151.type4a.a;

import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class M24sr04Tag
extends M24srGpoTag {

	/**
	 * Constructor
	 */
	public M24sr04Tag(
			RFReaderInterface rfReader,
			byte[] uid) throws STException {

		super(rfReader, uid);

		cityName = "M24SR04";
		exchangerName = NFCTag.M24SR_FAMILY;
		// 256*2 gives 512, replacing the 256 that M24srGpoTag set.
		contactPresenter = 256*2;
	}

}
