/*
 * Names an ST25TA02KB tag on the Type4bCore setup, whose core is a BufferedTag. It sets
 * contactPresenter to 256 and leaves exchangerName at the ST25TA family value set by Type4bCore.
 */
package com.st.st25sdk.v151.type4a.b;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class St25ta02kb
extends Type4bCore {

	private final int rfLimit = 223, rfOffset = rfLimit + 1;
	private final int chunkSize = 32;

	/**
	 * Constructor
	 */
	public St25ta02kb(
			RFReaderInterface rfReader,
			byte[] uid) throws STException {

		super(rfReader, uid);

		cityName = "ST25TA02KB";
		contactPresenter = 256;
	}
}
