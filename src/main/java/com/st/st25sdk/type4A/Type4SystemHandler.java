/*
 * Type4FileHandler subclass on the same file id 0xe101 that adds no behavior.
 */
package com.st.st25sdk.type4A;

public class Type4SystemHandler extends Type4FileHandler {

  public Type4SystemHandler(Type4NfcTag tag) {

    super(tag);
  }
}
