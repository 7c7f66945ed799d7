/*
 * Describes a call to the "rent.bos.spot.return.launch" API that carries a bike number, a launch
 * id and a latitude/longitude pair, with ReturnBikeResult as its response data type. Values come
 * either from the plain setters or from the nested Query builder, whose build copies all four into
 * a new request. lat and lng are primitive doubles, so an unset coordinate is 0.0, not missing.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.returnbike.ReturnBikeResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeResultRequest extends ApiRequest<ReturnBikeResult> {
    private String bikeNo;
    private double lat;
    private String launchId;
    private double lng;

    public ReturnBikeResultRequest() {
        // Only this API name differs from ReturnBikeCheckLaunchRequest, which has the same fields
        // and response type under "rent.bos.spot.return.inspot".
        super("rent.bos.spot.return.launch");
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public Class<ReturnBikeResult> getDataClazz() {
        return ReturnBikeResult.class;
    }

    public double getLat() {
        return this.lat;
    }

    public String getLaunchId() {
        return this.launchId;
    }

    public double getLng() {
        return this.lng;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * The private constructor forces callers through create(); setters return the same Query so
     * calls can be chained before build().
     */
    public static class Query {
        private String bikeNo;
        private double lat;
        private String launchId;
        private double lng;

        private Query() {
        }

        public static Query create() {
            // The i and o calls use the same id so Matrix can pair method entry and exit; keep
            // them matched on every path.
            AppMethodBeat.i(122910);
            Query query = new Query();
            AppMethodBeat.o(122910);
            return query;
        }

        /**
         * Every call yields a separate request, so reusing one Query after build does not change
         * requests made earlier.
         */
        public ReturnBikeResultRequest build() {
            AppMethodBeat.i(122911);
            ReturnBikeResultRequest returnBikeResultRequest = new ReturnBikeResultRequest();
            returnBikeResultRequest.bikeNo = this.bikeNo;
            returnBikeResultRequest.launchId = this.launchId;
            returnBikeResultRequest.lat = this.lat;
            returnBikeResultRequest.lng = this.lng;
            AppMethodBeat.o(122911);
            return returnBikeResultRequest;
        }

        public Query setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
            return this;
        }

        public Query setLat(double lat) {
            this.lat = lat;
            return this;
        }

        public Query setLaunchId(String launchId) {
            this.launchId = launchId;
            return this;
        }

        public Query setLng(double lng) {
            this.lng = lng;
            return this;
        }
    }
}
