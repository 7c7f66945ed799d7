/*
 * Names an ST25TA02KB-P tag on Type4bBase, whose core is a GpoBufferedTag, and sets
 * contactPresenter to 256. exchangerName stays at the ST25TA family value set by Type4bCore, and
 * the GPO interface is already inherited from Type4bBase.
 */
package com.st.st25sdk.v151.type4a.b;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.type4a.STType4GpoInterface;

public class St25ta02kbP
extends Type4bBase
implements STType4GpoInterface {


	private final int rfLimit = 223, rfOffset = rfLimit + 1;
	private final int chunkSize = 32;

	/**
	 * Constructor
	 */
	public St25ta02kbP(
			RFReaderInterface rfReader,
			byte[] uid) throws STException {

		super(rfReader, uid);

		cityName = "ST25TA02KB-P";
		contactPresenter = 256;
	}
}
