/*
 * ST25TATag variant that names itself "ST25TA02K-D" and sets contactPresenter to 2 * 0x80 (256).
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class ST25TA02KDDevice extends ST25TATag {

  public ST25TA02KDDevice(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
    cityName = "ST25TA02K-D";
    contactPresenter = 2 * 0x80;
  }

}
