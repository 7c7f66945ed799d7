/*
 * MultiAreaType4Tag with cityName "ST25TA16K" and contactPresenter 16 * 0x80 (2048). Its ST25TA
 * type repeats what MultiAreaType4Tag already set, and both interfaces are inherited too.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.ManagedItem;
import com.st.st25sdk.MultiAreaInterface;
import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class ST25TA16KDevice extends MultiAreaType4Tag implements MultiAreaInterface, ManagedItem {

  public ST25TA16KDevice(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
    cityName = "ST25TA16K";
    exchangerName = NFCTag.TYPE_ST25TA;
    contactPresenter = 16 * 0x80;
  }
}
