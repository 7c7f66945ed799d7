/*
 * Names an M24SR16 tag on top of the GPO setup in M24srGpoTag.
 */
package com.st.st25sdk.v151.type4a.a;

import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class M24sr16Tag
extends M24srGpoTag
implements CacheInterface {

	/** Constructor */
	public M24sr16Tag(
			RFReaderInterface rfReader,
			byte[] uid) throws STException {

		super(rfReader, uid);

		cityName = "M24SR16";
		exchangerName = NFCTag.M24SR_FAMILY;
		// 256*8 gives 2048, replacing the 256 that M24srGpoTag set before this line runs.
		contactPresenter = 256*8;
	}

}
