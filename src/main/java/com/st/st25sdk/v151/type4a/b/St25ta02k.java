/*
 * Names an ST25TA02K tag on the Type4bCore setup, with a BufferedTag core, and sets
 * contactPresenter to 256.
 */
package com.st.st25sdk.v151.type4a.b;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class St25ta02k
extends Type4bCore {

	/**
	 * Constructor
	 */
	public St25ta02k(
			RFReaderInterface rfReader,
			byte[] uid) throws STException {

		super(rfReader, uid);

		cityName = "ST25TA02K";
		contactPresenter = 256;
	}
}
