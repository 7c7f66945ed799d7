/*
 * Wraps a single message string read from JSON, ignoring any other JSON fields. Two instances are
 * equal when their messages are equal or both null.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeMarkEliminateZeroVoltageResult {

  private String message;

  public boolean canEqual(Object other) {
    return other instanceof ElectricBikeMarkEliminateZeroVoltageResult;
  }

  @Override
  public boolean equals(Object o) {
    // A null argument fails the instanceof test below and returns false. Each AppMethodBeat.o
    // before a return pairs with this i call.
    AppMethodBeat.i(43794);
    if (o == this) {
      AppMethodBeat.o(43794);
      return true;
    }
    if (!(o instanceof ElectricBikeMarkEliminateZeroVoltageResult)) {
      AppMethodBeat.o(43794);
      return false;
    }
    ElectricBikeMarkEliminateZeroVoltageResult other = (ElectricBikeMarkEliminateZeroVoltageResult) o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(43794);
      return false;
    }
    String this$message = getMessage();
    String other$message = other.getMessage();
    // This is a null-safe comparison: two nulls match, a null never matches a value, and otherwise
    // String.equals decides.
    if (this$message == null ? other$message != null : !this$message.equals(other$message)) {
      AppMethodBeat.o(43794);
      return false;
    }
    AppMethodBeat.o(43794);
    return true;
  }

  public String getMessage() {
    return this.message;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(43795);
    int result = 1;
    String $message = getMessage();
    // With a null message the result is 1*59+0 = 59. Otherwise it is 59 plus the string's
    // hashCode, and int overflow wraps silently.
    result = result * 59 + ($message == null ? 0 : $message.hashCode());
    AppMethodBeat.o(43795);
    return result;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(43796);
    // A null message is printed as the text null by string concatenation.
    String str = "ElectricBikeMarkEliminateZeroVoltageResult(message=" + getMessage() + ")";
    AppMethodBeat.o(43796);
    return str;
  }
}
