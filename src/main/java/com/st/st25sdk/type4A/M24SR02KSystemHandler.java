/*
 * Type4SystemHandler that also keeps the M24SR02KTag it was built for.
 */
package com.st.st25sdk.type4A;

public class M24SR02KSystemHandler extends Type4SystemHandler {

  private M24SR02KTag tag;

  public M24SR02KSystemHandler(M24SR02KTag tag) {

    super(tag);
    this.tag = tag;
  }
}
