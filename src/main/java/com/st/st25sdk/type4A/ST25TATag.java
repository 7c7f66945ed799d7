/*
 * Type4NfcTag base for the ST25TA devices that sets the ST25TA tag type. It replaces the inherited
 * file handler with a Type4CapabilityHandler but does not add that handler to fileRegistry.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class ST25TATag extends Type4NfcTag {

  private final int sectorSize = 224;
  private final int blockSize = 32;

  public ST25TATag(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
    fileHandler = new Type4CapabilityHandler(this);
    exchangerName = NFCTag.TYPE_ST25TA;
  }

}
