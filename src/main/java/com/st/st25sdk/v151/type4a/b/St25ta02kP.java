/*
 * Names an ST25TA02K-P tag on Type4bBase, whose core is a GpoBufferedTag, and sets
 * contactPresenter to 256.
 */
package com.st.st25sdk.v151.type4a.b;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class St25ta02kP
extends Type4bBase {


	/**
	 * Constructor
	 */
	public St25ta02kP(
			RFReaderInterface rfReader,
			byte[] uid) throws STException {

		super(rfReader, uid);

		cityName = "ST25TA02K-P";
		contactPresenter = 256;
	}
}
