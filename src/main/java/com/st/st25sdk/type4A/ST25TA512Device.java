/*
 * ST25TATag named "ST25TA512" whose contactPresenter is set directly to 64 rather than as a
 * multiple of 0x80. It also holds fixed region, block, page and memory size constants.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class ST25TA512Device extends ST25TATag {

  private final int regionCount = 2;
  private final int regionIndex = 1;
  private final int blockSize = 3;
  private final int pageSize = 8 * 4;
  private final int memorySize = 0xe100;

  public ST25TA512Device(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
    cityName = "ST25TA512";
    contactPresenter = 64;
  }

}
