/*
 * Describes a call to the "rent.bos.spot.return.inspot" API that carries a bike number, a launch
 * id and a latitude/longitude pair, with ReturnBikeResult as the declared type of its response
 * data. Values are set either through the plain setters or by staging them on the nested Query
 * builder, whose build copies all four into a fresh request. Because lat and lng are primitive
 * doubles, a coordinate that is never set holds 0.0 rather than being absent.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.returnbike.ReturnBikeResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReturnBikeCheckLaunchRequest extends ApiRequest<ReturnBikeResult> {
    private String bikeNo;
    private double lat;
    private String launchId;
    private double lng;

    public ReturnBikeCheckLaunchRequest() {
        // The name passed to ApiRequest is the only thing that separates this request from
        // ReturnBikeResultRequest, which carries the same four fields under
        // "rent.bos.spot.return.launch".
        super("rent.bos.spot.return.inspot");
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
     * Staging builder: the private constructor means instances come only from create(), and
     * nothing reaches a request until build() is called.
     */
    public static class Query {
        private String bikeNo;
        private double lat;
        private String launchId;
        private double lng;

        private Query() {
        }

        public static Query create() {
            // AppMethodBeat.i and AppMethodBeat.o bracket the method with the same id for Matrix
            // method tracing, so any new return path must call o before returning.
            AppMethodBeat.i(122904);
            Query query = new Query();
            AppMethodBeat.o(122904);
            return query;
        }

        /**
         * Each call makes a new request, so one Query can build several independent requests, and
         * setter calls made on the Query after build do not reach requests already built.
         */
        public ReturnBikeCheckLaunchRequest build() {
            AppMethodBeat.i(122905);
            ReturnBikeCheckLaunchRequest returnBikeCheckLaunchRequest = new ReturnBikeCheckLaunchRequest();
            returnBikeCheckLaunchRequest.bikeNo = this.bikeNo;
            returnBikeCheckLaunchRequest.launchId = this.launchId;
            returnBikeCheckLaunchRequest.lat = this.lat;
            returnBikeCheckLaunchRequest.lng = this.lng;
            AppMethodBeat.o(122905);
            return returnBikeCheckLaunchRequest;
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
