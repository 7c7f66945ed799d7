/*
 * MultiAreaType4Tag for the ST25TA64K that keeps the ST25TA type set by its parent. It only sets
 * cityName and contactPresenter to 64 * 0x80 (8192).
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.ManagedItem;
import com.st.st25sdk.MultiAreaInterface;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class ST25TA64KDevice extends MultiAreaType4Tag implements MultiAreaInterface, ManagedItem {

  public ST25TA64KDevice(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
    cityName = "ST25TA64K";
    contactPresenter = 64 * 0x80;
  }
}
