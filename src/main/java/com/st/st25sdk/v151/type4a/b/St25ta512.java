/*
 * Names an ST25TA512 tag on the Type4bCore setup and sets contactPresenter to 64.
 */
package com.st.st25sdk.v151.type4a.b;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class St25ta512
extends Type4bCore {

	public St25ta512(
			RFReaderInterface rfReader,
			byte[] uid
	) throws STException {
		super(rfReader, uid);

		cityName = "ST25TA512";
		contactPresenter = 64;
	}

}
