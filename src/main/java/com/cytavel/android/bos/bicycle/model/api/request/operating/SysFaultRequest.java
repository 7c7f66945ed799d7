/*
 * A request that sends one bike number to the "maint.fault.sysFault" action and expects a
 * FaultListResponse back. Its shape matches the other single-bike requests: a fixed action string,
 * one bikeNo field, and value equality built on top of BaseApiRequest's own equals and hashCode.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.operating.FaultListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SysFaultRequest extends BaseApiRequest<FaultListResponse> {

    /**
     * Stays null until setBikeNo is called; toString, equals and hashCode all handle a null value
     * without throwing.
     */
    private String bikeNo;

    public SysFaultRequest() {
        super("maint.fault.sysFault");
    }

    /**
     * The returned class matches the generic parameter given to BaseApiRequest, so the two must be
     * changed together.
     */
    @Override
    public Class<FaultListResponse> getResponseClazz() {
        return FaultListResponse.class;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88300);
        String str = "SysFaultRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(88300);
        return str;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof SysFaultRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(88301);
        if (obj == this) {
            AppMethodBeat.o(88301);
            return true;
        }
        if (!(obj instanceof SysFaultRequest)) {
            AppMethodBeat.o(88301);
            return false;
        }
        SysFaultRequest sysFaultRequest = (SysFaultRequest) obj;
        if (!sysFaultRequest.canEqual(this)) {
            AppMethodBeat.o(88301);
            return false;
        } else if (!super.equals(obj)) {
            AppMethodBeat.o(88301);
            return false;
        } else {
            String bikeNo2 = getBikeNo();
            String bikeNo3 = sysFaultRequest.getBikeNo();
            if (bikeNo2 == null) {
                if (bikeNo3 != null) {
                    AppMethodBeat.o(88301);
                    return false;
                }
            } else if (!bikeNo2.equals(bikeNo3)) {
                AppMethodBeat.o(88301);
                return false;
            }
            AppMethodBeat.o(88301);
            return true;
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88302);
        int hashCode = super.hashCode();
        String bikeNo2 = getBikeNo();
        // The result is seeded from super.hashCode(), so two requests that are equal under equals
        // also share base state and hash the same.
        int hashCode2 = ((hashCode + 59) * 59) + (bikeNo2 == null ? 0 : bikeNo2.hashCode());
        AppMethodBeat.o(88302);
        return hashCode2;
    }
}
