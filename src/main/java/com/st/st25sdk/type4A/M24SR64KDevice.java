/*
 * Same M24SR02KTag setup with cityName "M24SR64K" and contactPresenter 64 * 0x80 (8192).
 * MultiAreaInterface and ManagedItem are already inherited through MultiAreaType4Tag.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.ManagedItem;
import com.st.st25sdk.MultiAreaInterface;
import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class M24SR64KDevice extends M24SR02KTag implements MultiAreaInterface, ManagedItem {

  public M24SR64KDevice(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
    cityName = "M24SR64K";
    exchangerName = NFCTag.TYPE_M24SR;
    contactPresenter = 64 * 0x80;
  }
}
