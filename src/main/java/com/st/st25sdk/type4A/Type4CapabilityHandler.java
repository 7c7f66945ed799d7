/*
 * Type4FileHandler on file id 0xe101 that adds a three-byte header buffer.
 */
package com.st.st25sdk.type4A;

public class Type4CapabilityHandler extends Type4FileHandler {

  protected byte[] header = new byte[3];

  public Type4CapabilityHandler(Type4NfcTag tag) {

    super(tag);
  }

}
