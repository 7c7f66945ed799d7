/*
 * Names an ST25TA02KB-D tag on Type4bBase, whose core is a GpoBufferedTag. It sets
 * contactPresenter to 256 and leaves exchangerName at the ST25TA family value set by Type4bCore.
 */
package com.st.st25sdk.v151.type4a.b;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class St25ta02kbD
extends Type4bBase {

	private final int rfLimit = 223, rfOffset = rfLimit + 1;
	private final int chunkSize = 32;

	/**
	 * Constructor
	 */
	public St25ta02kbD(
			RFReaderInterface rfReader,
			byte[] uid) throws STException {

		super(rfReader, uid);

		cityName = "ST25TA02KB-D";
		contactPresenter = 256;
	}
}
