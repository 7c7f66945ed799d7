/*
 * Type4NfcTag marked as MultiAreaInterface that adds no state or behavior; its constructor only
 * forwards reader and uid.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.MultiAreaInterface;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class MultiAreaTag extends Type4NfcTag implements MultiAreaInterface {

  public MultiAreaTag(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
  }

}
