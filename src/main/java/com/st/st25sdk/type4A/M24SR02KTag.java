/*
 * Sets the M24SR02K name, the M24SR tag type in place of the ST25TA one from MultiAreaType4Tag,
 * and contactPresenter 256. It then makes an M24SR02KSystemHandler the fileHandler and adds it to
 * fileRegistry.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class M24SR02KTag extends MultiAreaType4Tag {

  public M24SR02KTag(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
    cityName = "M24SR02KTag";
    exchangerName = NFCTag.TYPE_M24SR;
    contactPresenter = 2 * 0x80;
    fileHandler = new M24SR02KSystemHandler(this);
    fileRegistry.add(fileHandler);
  }
}
