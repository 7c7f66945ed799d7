/*
 * Requests recommended points for one city through the maint.power.cntRecommendPointsByCityGuid
 * API, with RecommendPointsByCityGuidResponse as the reply type. The constructor fixes the API
 * name, and cityGuid is the only parameter, set through its setter. equals first requires the
 * other object to be this type, to accept this type through canEqual, and to satisfy
 * BaseApiRequest.equals; only then does it compare cityGuid. hashCode mirrors that by folding the
 * base class hash in before the city code.
 */
package com.cytavel.android.bos.moped.business.parkpoint.model.request;

import com.cytavel.android.bos.moped.business.parkpoint.model.response.RecommendPointsByCityGuidResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 根据城市编码查询推荐点
 *
 * @Api(maint.power.cntRecommendPointsByCityGuid)
 */
public class RecommendPointsByCityGuidRequest extends BaseApiRequest<RecommendPointsByCityGuidResponse> {
    /**
     * 城市编码
     */
    private String cityGuid;

    public RecommendPointsByCityGuidRequest() {
        // Every instance targets this API name.
        super("maint.power.cntRecommendPointsByCityGuid");
    }

    @Override
    public Class<RecommendPointsByCityGuidResponse> getResponseClazz() {
        return RecommendPointsByCityGuidResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals checks this on the other object so subclasses can opt out of equality.
        return other instanceof RecommendPointsByCityGuidRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(44870);
        if (o == this) {
            AppMethodBeat.o(44870);
            return true;
        }
        if (!(o instanceof RecommendPointsByCityGuidRequest)) {
            AppMethodBeat.o(44870);
            return false;
        }
        final RecommendPointsByCityGuidRequest other = (RecommendPointsByCityGuidRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(44870);
            return false;
        }
        // Any state the base class compares must also match before cityGuid is checked.
        if (!super.equals(o)) {
            AppMethodBeat.o(44870);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        // Two null city codes match, while null against a value does not.
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(44870);
            return false;
        }
        AppMethodBeat.o(44870);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(44871);
        final int PRIME = 59;
        int result = 1;
        // Starting from 1, the base hash gives 59 + super.hashCode(), and that result is then
        // multiplied by 59 again before the city hash is added.
        result = result * PRIME + super.hashCode();
        final Object $cityGuid = this.getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        AppMethodBeat.o(44871);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(44869);
        // Only cityGuid is printed; base class state is omitted.
        String str = "RecommendPointsByCityGuidRequest(cityGuid=" + this.getCityGuid() + ")";
        AppMethodBeat.o(44869);
        return str;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public void setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
    }
}
