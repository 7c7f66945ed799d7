/*
 * Holds a mark flag and an integer mark type read from JSON, skipping JSON fields this class does
 * not declare. equals, hashCode and toString all read through the getters, so the three agree on
 * the same two fields.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckBikeRepeatMarkResult {
  /**
   * 是否已标点 true:已标点 false:未标点
   */
  private boolean mark;

  private int markType;

  /**
   * Keeps equals symmetric with subclasses: a subclass that overrides this to require its own type
   * makes the comparison fail from either side.
   */
  public boolean canEqual(Object other) {
    return other instanceof CheckBikeRepeatMarkResult;
  }

  @Override
  public boolean equals(Object o) {
    // Each return path calls AppMethodBeat.o with the same id passed to i, so every entry trace
    // gets a matching exit.
    AppMethodBeat.i(43791);
    if (o == this) {
      AppMethodBeat.o(43791);
      return true;
    }
    if (!(o instanceof CheckBikeRepeatMarkResult)) {
      AppMethodBeat.o(43791);
      return false;
    }
    CheckBikeRepeatMarkResult other = (CheckBikeRepeatMarkResult) o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(43791);
      return false;
    }
    if (isMark() != other.isMark()) {
      AppMethodBeat.o(43791);
      return false;
    }
    if (getMarkType() != other.getMarkType()) {
      AppMethodBeat.o(43791);
      return false;
    }
    AppMethodBeat.o(43791);
    return true;
  }

  public int getMarkType() {
    return this.markType;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(43792);
    int result = 1;
    // True adds 79 and false adds 97. For mark=true and markType=2 the result is (59+79)*59+2 =
    // 8144.
    result = result * 59 + (isMark() ? 79 : 97);
    result = result * 59 + getMarkType();
    AppMethodBeat.o(43792);
    return result;
  }

  public boolean isMark() {
    return this.mark;
  }

  public void setMark(boolean mark) {
    this.mark = mark;
  }

  public void setMarkType(int markType) {
    this.markType = markType;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(43793);
    String str = "CheckBikeRepeatMarkResult(mark=" + isMark() + ", markType=" + getMarkType() + ")";
    AppMethodBeat.o(43793);
    return str;
  }
}
