/*
 * Response for a bike check whose untyped data payload can be read as either of two entity types.
 * Each getter converts the payload on first use and caches the result in its own field. The
 * conversion has three steps: check that the payload is non-null, check that its toString() passes
 * EvehicleUtils.isValidJson, then round-trip it through JacksonUtils to the target class. The bike
 * number is not taken from the payload; callers such as SimpleCheckBikeWithNoCallback set it.
 */
package com.cytavel.android.bos.evehicle.model.api.response;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BikeCode;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleCaptureBikeInfo;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleCaptureBikeRentInfo;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnore;

public class BaseCheckBikeWithNoResponse extends ApiResponse<Object> implements BikeCode {
    private String bikeNo;
    @JsonIgnore
    private EvehicleCaptureBikeInfo evehicleCaptureBikeInfo;
    @JsonIgnore
    private EvehicleCaptureBikeRentInfo evehicleCaptureBikeInfo2;

    public String getBikeNo() {
        return bikeNo;
    }

    public EvehicleCaptureBikeInfo getEvehicleCaptureBikeInfo() {
        // Every return path below closes the matching AppMethodBeat.o call with the same id.
        AppMethodBeat.i(123049);
        // A value set earlier, either by a previous conversion or through the setter, wins over
        // the payload.
        if (evehicleCaptureBikeInfo != null) {
            AppMethodBeat.o(123049);
            return evehicleCaptureBikeInfo;
        }

        if (getData() == null) {
            AppMethodBeat.o(123049);
            return null;
        }
        // The JSON check runs on the payload's toString() form, not on its serialized JSON.
        if (!EvehicleUtils.isValidJson(getData().toString())) {
            AppMethodBeat.o(123049);
            return null;
        }
        try {
            // Serializing the generic payload and parsing it again turns whatever object the
            // parser produced into the typed entity.
            setEvehicleCaptureBikeInfo(JacksonUtils.fromJson(JacksonUtils.toJson(getData()), EvehicleCaptureBikeInfo.class));

        } catch (Exception e) {
            e.printStackTrace();

        }
        EvehicleCaptureBikeInfo captureBikeInfo = evehicleCaptureBikeInfo;
        AppMethodBeat.o(123049);
        return captureBikeInfo;
    }

    public EvehicleCaptureBikeRentInfo getEvehicleCaptureBikeInfo2() {
        AppMethodBeat.i(123050);
        if (evehicleCaptureBikeInfo2 != null) {
            AppMethodBeat.o(123050);
            return evehicleCaptureBikeInfo2;
        }

        if (getData() == null) {
            AppMethodBeat.o(123050);
            return null;
        }
        if (!EvehicleUtils.isValidJson(getData().toString())) {
            AppMethodBeat.o(123050);
            return null;
        }
        try {
            // Same round-trip as the other getter, but into the rent-info type; the two caches are
            // independent.
            setEvehicleCaptureBikeInfo2(JacksonUtils.fromJson(JacksonUtils.toJson(getData()), EvehicleCaptureBikeRentInfo.class));

        } catch (Exception e) {
            e.printStackTrace();

        }
        EvehicleCaptureBikeRentInfo captureBikeInfo = evehicleCaptureBikeInfo2;
        AppMethodBeat.o(123050);
        return captureBikeInfo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setEvehicleCaptureBikeInfo(EvehicleCaptureBikeInfo evehicleCaptureBikeInfo) {
        this.evehicleCaptureBikeInfo = evehicleCaptureBikeInfo;
    }

    /**
     * Unlike the other setters, this one returns the response so calls can be chained.
     */
    public BaseCheckBikeWithNoResponse setEvehicleCaptureBikeInfo2(EvehicleCaptureBikeRentInfo evehicleCaptureBikeInfo2) {
        this.evehicleCaptureBikeInfo2 = evehicleCaptureBikeInfo2;
        return this;
    }
}
