/*
 * Carries three int counts parsed from JSON, named to-depot, from-depot and shock-depot. Equality
 * needs all three counts to match, and hashCode mixes them in the same order. Two beans with the
 * same counts therefore behave as the same key in hash-based collections.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)

public class DeliveryStatisBean {
  /**
   * All three counts stay 0 when the JSON omits them, because they are primitive ints that Jackson
   * leaves untouched.
   */
  private int toDepotCount;
  private int fromDepotCount;
  private int shockDepotCount;

  public boolean canEqual(Object other) {
    return other instanceof DeliveryStatisBean;
  }

  @Override public boolean equals(Object o) {
    AppMethodBeat.i(46529);
    if (o == this) {
      AppMethodBeat.o(46529);
      return true;
    }
    if (!(o instanceof DeliveryStatisBean)) {
      AppMethodBeat.o(46529);
      return false;
    }
    final DeliveryStatisBean other = (DeliveryStatisBean) o;
    if (!other.canEqual((Object) this)) {
      AppMethodBeat.o(46529);
      return false;
    }
    if (this.getToDepotCount() != other.getToDepotCount()) {
      AppMethodBeat.o(46529);
      return false;
    }
    if (this.getFromDepotCount() != other.getFromDepotCount()) {
      AppMethodBeat.o(46529);
      return false;
    }
    if (this.getShockDepotCount() != other.getShockDepotCount()) {
      AppMethodBeat.o(46529);
      return false;
    }
    AppMethodBeat.o(46529);
    return true;
  }

  public int getFromDepotCount() {
    return this.fromDepotCount;
  }

  public int getShockDepotCount() {
    return this.shockDepotCount;
  }

  public int getToDepotCount() {
    return this.toDepotCount;
  }

  /**
   * With counts 1, 2 and 3 the steps are 1*59+1=60, 60*59+2=3542 and 3542*59+3=208981. Swapping
   * two counts changes the result, so their order is part of the hash.
   */
  @Override public int hashCode() {
    AppMethodBeat.i(46530);
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + this.getToDepotCount();
    result = result * PRIME + this.getFromDepotCount();
    result = result * PRIME + this.getShockDepotCount();
    AppMethodBeat.o(46530);
    return result;
  }

  public void setFromDepotCount(int fromDepotCount) {
    this.fromDepotCount = fromDepotCount;
  }

  public void setShockDepotCount(int shockDepotCount) {
    this.shockDepotCount = shockDepotCount;
  }

  public void setToDepotCount(int toDepotCount) {
    this.toDepotCount = toDepotCount;
  }

  @Override public String toString() {
    AppMethodBeat.i(46531);
    String string = "DeliveryStatisBean(toDepotCount=" + this.getToDepotCount() + ", fromDepotCount="
        + this.getFromDepotCount() + ", shockDepotCount=" + this.getShockDepotCount() + ")";
    AppMethodBeat.o(46531);
    return string;
  }
}
