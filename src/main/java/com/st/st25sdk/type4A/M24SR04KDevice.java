/*
 * Reuses the whole M24SR02KTag setup and only changes cityName to "M24SR04K" and contactPresenter
 * to 4 * 0x80 (512).
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class M24SR04KDevice extends M24SR02KTag {

  public M24SR04KDevice(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
    cityName = "M24SR04K";
    exchangerName = NFCTag.TYPE_M24SR;
    contactPresenter = 4 * 0x80;
  }
}
