/*
 * Extends MultiAreaTag by swapping the inherited Type4FileHandler for a Type4SystemHandler and
 * labeling the tag ST25TA. It adds the new handler to fileRegistry next to the one Type4NfcTag
 * registered.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.ManagedItem;
import com.st.st25sdk.MultiAreaInterface;
import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class MultiAreaType4Tag extends MultiAreaTag implements MultiAreaInterface, ManagedItem {

  public MultiAreaType4Tag(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
    fileHandler = new Type4SystemHandler(this);
    exchangerName = NFCTag.TYPE_ST25TA;
    fileRegistry.add(fileHandler);
  }

}
