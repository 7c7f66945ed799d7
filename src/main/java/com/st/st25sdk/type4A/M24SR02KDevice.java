/*
 * Extends M24SR02KTag, overriding cityName with "M24SR02K" and contactPresenter with 2 * 0x80
 * (256) once the parent constructor has run.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class M24SR02KDevice extends M24SR02KTag {

  public M24SR02KDevice(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
    cityName = "M24SR02K";
    exchangerName = NFCTag.TYPE_M24SR;
    contactPresenter = 2 * 0x80;
  }
}
