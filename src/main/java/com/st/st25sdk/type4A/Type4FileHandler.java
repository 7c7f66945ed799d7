/*
 * File handler bound to file id 0xe101 that keeps its Type4NfcTag, a seven-byte buffer, and
 * enabled and ready flags that both start true.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.ManagedItem;

public class Type4FileHandler extends Type4FileBase implements ManagedItem {

  protected Type4NfcTag tag;
  protected byte[] data = new byte[7];
  protected boolean enabled = true;
  protected boolean ready = true;

  public Type4FileHandler(Type4NfcTag tag) {

    super(tag, 0xe101);
    this.tag = tag;
  }
}
