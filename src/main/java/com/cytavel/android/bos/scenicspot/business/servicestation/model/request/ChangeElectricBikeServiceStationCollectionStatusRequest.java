/*
 * Holds the fields of one request that carries a follow flag for a single service, keyed by a city
 * guid and a service id, with an optional remark string. The constructor hands a fixed method
 * string to BaseApiRequest, and getResponseClazz pairs the request with ObjectApiResponse. Callers
 * fill the fields through the setters. equals, hashCode and toString read them back through the
 * getters, so all three reflect whatever values are set when they run.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeElectricBikeServiceStationCollectionStatusRequest extends BaseApiRequest<ObjectApiResponse> {

    private String cityGuid;
    /**
     * Primitive, so a request whose setter was never called carries false rather than null; equals
     * compares it with != and hashCode folds it in as 79 for true or 97 for false.
     */
    private boolean follow;
    private String serviceId;
    private String reMark;

    public ChangeElectricBikeServiceStationCollectionStatusRequest() {
        super("maint.bike.changeServiceFollowStatus");
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals calls this on the other object, so a subclass that narrows canEqual never
        // compares equal to a plain instance in either direction, which keeps equals symmetric.
        return other instanceof ChangeElectricBikeServiceStationCollectionStatusRequest;
    }

    @Override
    public boolean equals(Object other) {
        // AppMethodBeat.i and AppMethodBeat.o mark method entry and exit for Matrix tracing with
        // one shared id, which is why every return below calls o first; a new exit path without it
        // would record an entry with no matching exit.
        AppMethodBeat.i(3392);
        if (other == this) {
            AppMethodBeat.o(3392);
            return true;
        } else if (!(other instanceof ChangeElectricBikeServiceStationCollectionStatusRequest)) {
            AppMethodBeat.o(3392);
            return false;
        } else {
            ChangeElectricBikeServiceStationCollectionStatusRequest request = (ChangeElectricBikeServiceStationCollectionStatusRequest)other;
            if (!request.canEqual(this)) {
                AppMethodBeat.o(3392);
                return false;
            } else if (!super.equals(other)) {
                AppMethodBeat.o(3392);
                return false;
            } else {
                // Each String field uses the same null-safe test: two nulls match, a single null
                // fails, otherwise String.equals decides, and the first mismatch returns at once.
                String value = this.getCityGuid();
                String otherValue = request.getCityGuid();
                if (value == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(3392);
                        return false;
                    }
                } else if (!value.equals(otherValue)) {
                    AppMethodBeat.o(3392);
                    return false;
                }

                if (this.isFollow() != request.isFollow()) {
                    AppMethodBeat.o(3392);
                    return false;
                } else {
                    value = this.getServiceId();
                    otherValue = request.getServiceId();
                    if (value == null) {
                        if (otherValue != null) {
                            AppMethodBeat.o(3392);
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        AppMethodBeat.o(3392);
                        return false;
                    }

                    String reMark = this.getReMark();
                    String otherReMark = request.getReMark();
                    if (reMark == null) {
                        if (otherReMark != null) {
                            AppMethodBeat.o(3392);
                            return false;
                        }
                    } else if (!reMark.equals(otherReMark)) {
                        AppMethodBeat.o(3392);
                        return false;
                    }

                    AppMethodBeat.o(3392);
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3393);
        // Seeding with super.hashCode matches equals, which also consults the base class. With
        // base hash h, cityGuid "a" (hash 97), follow true and the other two null, the steps are
        // h+59, then (h+59)*59+97, then that *59+79, then *59 twice; int overflow wraps silently.
        int result = super.hashCode() + 59;
        String value = this.getCityGuid();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        result = result * 59 + (this.isFollow() ? 79 : 97);
        value = this.getServiceId();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getReMark();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        AppMethodBeat.o(3393);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(3391);
        StringBuilder builder = new StringBuilder("ChangeElectricBikeServiceStationCollectionStatusRequest(cityGuid=");
        builder.append(this.getCityGuid());
        builder.append(", follow=");
        builder.append(this.isFollow());
        builder.append(", serviceId=");
        builder.append(this.getServiceId());
        builder.append(", reMark=");
        builder.append(this.getReMark());
        builder.append(")");
        String text = builder.toString();
        AppMethodBeat.o(3391);
        return text;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public boolean isFollow() {
        return this.follow;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getReMark() {
        return this.reMark;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setReMark(String reMark) {
        this.reMark = reMark;
    }
}
