/*
 * Names an ST25TA16K tag on the DynamicTagBase setup and sets contactPresenter to 256*8, which is
 * 2048.
 */
package com.st.st25sdk.v151.type4a.a;

import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class St25ta16kTag
extends DynamicTagBase
implements CacheInterface {

	public St25ta16kTag(RFReaderInterface rfReader, byte[] uid)
			throws STException {
		super(rfReader, uid);

		cityName = "ST25TA16K";

		// Same value DynamicTagBase already set.
		exchangerName = NFCTag.ST25TA_FAMILY;
		contactPresenter = 256*8;
	}
}
