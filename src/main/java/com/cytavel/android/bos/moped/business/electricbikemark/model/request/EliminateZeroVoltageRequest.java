/*
 * Carries only a bike number in a request bound to the fixed string given to BaseApiRequest, with
 * EliminateZeroVoltageResponse as its response class. Equality and hashing combine the base-class
 * result with bikeNo, and a null bikeNo is allowed.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.request;

import com.cytavel.android.bos.moped.business.electricbikemark.model.respones.EliminateZeroVoltageResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EliminateZeroVoltageRequest extends BaseApiRequest<EliminateZeroVoltageResponse> {
  public EliminateZeroVoltageRequest() {
    super("maint.power.mark.eliminateZeroVoltage");
  }

  private String bikeNo;

  @Override
  public boolean canEqual(Object other) {
    return other instanceof EliminateZeroVoltageRequest;
  }

  @Override
  public boolean equals(Object other) {
    // Every return below is preceded by the o call with the same number passed to i here, so any
    // new early exit must keep that pairing.
    AppMethodBeat.i(43834);
    if (other == this) {
      AppMethodBeat.o(43834);
      return true;
    }
    if (!(other instanceof EliminateZeroVoltageRequest)) {
      AppMethodBeat.o(43834);
      return false;
    }
    EliminateZeroVoltageRequest request = (EliminateZeroVoltageRequest) other;
    if (!request.canEqual(this)) {
      AppMethodBeat.o(43834);
      return false;
    }
    // Matching bike numbers are not enough; the base state must also be equal.
    if (!super.equals(other)) {
      AppMethodBeat.o(43834);
      return false;
    }
    String str = getBikeNo();
    String otherStr = request.getBikeNo();
    if (str == null ? otherStr != null : !str.equals(otherStr)) {
      AppMethodBeat.o(43834);
      return false;
    }
    AppMethodBeat.o(43834);
    return true;
  }

  public String getBikeNo() {
    return this.bikeNo;
  }

  @Override
  public Class<EliminateZeroVoltageResponse> getResponseClazz() {
    return EliminateZeroVoltageResponse.class;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(43835);
    int i = super.hashCode() + 59;
    String str = getBikeNo();
    // With super.hashCode() of 0 and a null bikeNo, this gives 59 * 59 = 3481; a non-null bikeNo
    // adds its String hash and may wrap.
    i = i * 59 + (str == null ? 0 : str.hashCode());
    AppMethodBeat.o(43835);
    return i;
  }

  public void setBikeNo(String bikeNo) {
    this.bikeNo = bikeNo;
  }

  @Override
  public String toString() {
    AppMethodBeat.i(43833);
    String str = "EliminateZeroVoltageRequest(bikeNo=" + getBikeNo() + ")";
    AppMethodBeat.o(43833);
    return str;
  }
}
