/*
 * Holds three counts as text, bound from JSON by Jackson, which skips unknown properties because
 * of the class annotation. equals, hashCode and toString all read the same three fields through
 * the getters, so two beans that are equal also hash alike. Each of those three methods wraps its
 * work in AppMethodBeat.i and AppMethodBeat.o with one id per method, and every return path calls
 * AppMethodBeat.o first.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StaticsBean {

  /**
   * The counts are kept as strings, so equality is textual: "5" and "05" are different, and no
   * number parsing happens in this class.
   */
  private String inGarageCount;
  private String mantainCount;
  private String outGarageCount;

  public String getInGarageCount() {
    return inGarageCount;
  }

  public void setInGarageCount(String inGarageCount) {
    this.inGarageCount = inGarageCount;
  }

  public String getMantainCount() {
    return mantainCount;
  }

  public void setMantainCount(String mantainCount) {
    this.mantainCount = mantainCount;
  }

  public String getOutGarageCount() {
    return outGarageCount;
  }

  public void setOutGarageCount(String outGarageCount) {
    this.outGarageCount = outGarageCount;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(46630);
    if (o == this) {
      AppMethodBeat.o(46630);
      return true;
    }
    if (!(o instanceof StaticsBean)) {
      AppMethodBeat.o(46630);
      return false;
    }
    StaticsBean other = (StaticsBean) o;
    // Asking the other object's canEqual, and not relying only on instanceof, lets a subclass that
    // narrows canEqual refuse equality in both directions, which keeps equals symmetric.
    if (!other.canEqual(this)) {
      AppMethodBeat.o(46630);
      return false;
    }
    String this$inGarageCount = this.getInGarageCount();
    String other$inGarageCount = other.getInGarageCount();
    // A null field equals only a null field; otherwise String.equals decides.
    if (this$inGarageCount == null ? other$inGarageCount != null
        : !this$inGarageCount.equals(other$inGarageCount)) {
      AppMethodBeat.o(46630);
      return false;
    }
    String this$mantainCount = this.getMantainCount();
    String other$mantainCount = other.getMantainCount();
    if (this$mantainCount == null ? other$mantainCount != null
        : !this$mantainCount.equals(other$mantainCount)) {
      AppMethodBeat.o(46630);
      return false;
    }
    String this$outGarageCount = this.getOutGarageCount();
    String other$outGarageCount = other.getOutGarageCount();
    if (this$outGarageCount == null ? other$outGarageCount != null
        : !this$outGarageCount.equals(other$outGarageCount)) {
      AppMethodBeat.o(46630);
      return false;
    }
    AppMethodBeat.o(46630);
    return true;
  }

  public boolean canEqual(Object other) {
    return other instanceof StaticsBean;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(46631);
    int PRIME = 59;
    // Starting from 1, each field multiplies the result by 59 and adds its hash, or 0 for null.
    // With all three fields null the result is ((1*59)*59)*59 = 205379. Large values overflow and
    // wrap silently.
    int result = 1;
    String $inGarageCount = this.getInGarageCount();
    result = result * PRIME + ($inGarageCount == null ? 0 : $inGarageCount.hashCode());
    String $mantainCount = this.getMantainCount();
    result = result * PRIME + ($mantainCount == null ? 0 : $mantainCount.hashCode());
    String $outGarageCount = this.getOutGarageCount();
    result = result * PRIME + ($outGarageCount == null ? 0 : $outGarageCount.hashCode());
    AppMethodBeat.o(46631);
    return result;
  }

  public String toString() {
    AppMethodBeat.i(46632);
    String toString = "StaticsBean(inGarageCount=" + this.getInGarageCount() + ", mantainCount="
        + this.getMantainCount() + ", outGarageCount=" + this.getOutGarageCount() + ")";
    AppMethodBeat.o(46632);
    return toString;
  }
}
