/*
 * Request for the bike detail action; it adds a bikeNo field to the base request and expects a
 * BikeInfoResponse. equals and hashCode extend the base versions with bikeNo, and every return
 * path closes the AppMethodBeat.i call with the matching o call.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.business.bikedetail.model.response.BikeInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailRequest extends BaseApiRequest<BikeInfoResponse> {

	private String bikeNo;

	public BikeDetailRequest() {
		super("maint.evBosData.detail");
	}

	@Override
	public Class<BikeInfoResponse> getResponseClazz() {
		return BikeInfoResponse.class;
	}

	@Override
	public String toString() {
		AppMethodBeat.i(51845);
		// Only bikeNo appears; action, version, token and __sysTag are left out of the text.
		String res = "BikeDetailRequest(bikeNo=" + getBikeNo() + ")";
		AppMethodBeat.o(51845);
		return res;
	}

	@Override
	public boolean canEqual(Object o) {
		return o instanceof BikeDetailRequest;
	}

	@Override
	public boolean equals(Object o) {
		AppMethodBeat.i(51846);
		if (o == this) {
			AppMethodBeat.o(51846);
			return true;
		}
		if (!(o instanceof BikeDetailRequest)) {
			AppMethodBeat.o(51846);
			return false;
		}
		BikeDetailRequest other = (BikeDetailRequest) o;
		if (!other.canEqual(this)) {
			AppMethodBeat.o(51846);
			return false;
		}
		// The base check compares the four inherited fields and, through canEqual, confirms that o
		// is also a BikeDetailRequest.
		if (!super.equals(o)) {
			AppMethodBeat.o(51846);
			return false;
		}
		Object this$bikeNo = getBikeNo();
		Object other$bikeNo = other.getBikeNo();
		if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
			AppMethodBeat.o(51846);
			return false;
		}
		AppMethodBeat.o(51846);
		return true;
	}

	@Override
	public int hashCode() {
		AppMethodBeat.i(51847);
		int PRIME = 59;
		int result = 1;
		// Starts from 1 * 59 + super.hashCode(), then multiplies by 59 and adds bikeNo's hash, or
		// 0 if bikeNo is null.
		result = result * PRIME + super.hashCode();
		Object $bikeNo = getBikeNo();
		result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
		AppMethodBeat.o(51847);
		return result;
	}

	public String getBikeNo() {
		return this.bikeNo;
	}

	public void setBikeNo(String bikeNo) {
		this.bikeNo = bikeNo;
	}
}
