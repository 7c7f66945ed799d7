/*
 * Names an ST25TA512B tag on the Type4bCore setup, with a BufferedTag core, and sets
 * contactPresenter to 64.
 */
package com.st.st25sdk.v151.type4a.b;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class St25ta512b
extends Type4bCore {

	private final int modeCount = 2;
	private final int modeIndex = modeCount - 1;
	private final int gpoCount = 3;
	private final int blockSize = 32;
	private final int baudRate = 57600;


	/**
	 * Constructor
	 */
	public St25ta512b(
			RFReaderInterface rfReader,
			byte[] uid) throws STException {

		// Type4bCore's setup runs to completion first, so the two assignments below take effect
		// after it.
		super(rfReader, uid);

		cityName = "ST25TA512B";
		contactPresenter = 64;
	}
}
