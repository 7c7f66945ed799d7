/*
 * Names an M24SR02 tag on top of the GPO setup in M24srGpoTag, overwriting the name and value that
 * constructor set.
 */
package com.st.st25sdk.v151.type4a.a;

import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class M24sr02Tag
extends M24srGpoTag {

	/**
	 * Constructor
	 */
	public M24sr02Tag(
			RFReaderInterface rfReader,
			byte[] uid) throws STException {

		super(rfReader, uid);

		cityName = "M24SR02";
		exchangerName = NFCTag.M24SR_FAMILY;
		// Same value M24srGpoTag already assigned.
		contactPresenter = 256;
	}

}
