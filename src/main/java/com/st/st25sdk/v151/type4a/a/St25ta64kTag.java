/*
 * Names an ST25TA64K tag on DynamicTagBase and sets contactPresenter to 256*32, which is 8192.
 * exchangerName keeps the ST25TA family value from the parent.
 */
package com.st.st25sdk.v151.type4a.a;

import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class St25ta64kTag
extends DynamicTagBase
implements CacheInterface {

	public St25ta64kTag(RFReaderInterface rfReader, byte[] uid)
			throws STException {
		super(rfReader, uid);

		cityName = "ST25TA64K";

		contactPresenter = 256*32;
	}
}
