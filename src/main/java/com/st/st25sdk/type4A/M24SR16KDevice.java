/*
 * Builds on M24SR02KTag, renaming the tag "M24SR16K" and setting contactPresenter to 16 * 0x80
 * (2048). The interfaces it names are already implemented by its superclass MultiAreaType4Tag.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.ManagedItem;
import com.st.st25sdk.MultiAreaInterface;
import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class M24SR16KDevice extends M24SR02KTag implements MultiAreaInterface, ManagedItem {

  public M24SR16KDevice(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
    cityName = "M24SR16K";
    exchangerName = NFCTag.TYPE_M24SR;
    contactPresenter = 16 * 0x80;
  }
}
