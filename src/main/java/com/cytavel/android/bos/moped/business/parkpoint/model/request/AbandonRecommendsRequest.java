/*
 * Holds the parameters for discarding a recommended parking point through the
 * maint.power.abandonRecommends API, and pairs that call with AbandonRecommendsResponse as its
 * reply type. A caller creates it with the no-argument constructor, which fixes the API name, and
 * then fills the four string fields through the setters. equals, hashCode and toString each cover
 * exactly these four fields and no state held in BaseApiRequest. Each of those three methods is
 * wrapped in Matrix AppMethodBeat entry and exit calls that share one numeric id per method.
 */
package com.cytavel.android.bos.moped.business.parkpoint.model.request;

import com.cytavel.android.bos.moped.business.parkpoint.model.response.AbandonRecommendsResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 放弃此订单-丢弃推荐停车点
 *
 * @Api(maint.power.abandonRecommends)
 */
public class AbandonRecommendsRequest extends BaseApiRequest<AbandonRecommendsResponse> {
    /**
     * 城市编码
     */
    private String cityGuid;
    /**
     * 推荐点编号
     */
    private String recommendsGuid;
    /**
     * 丢弃原因
     */
    private String reason;
    /**
     * 补充原因
     */
    private String supplementReason;

    /**
     * The API name is fixed here, so every instance targets the same endpoint whatever fields are
     * set later.
     */
    public AbandonRecommendsRequest() {
        super("maint.power.abandonRecommends");
    }

    @Override
    public Class<AbandonRecommendsResponse> getResponseClazz() {
        return AbandonRecommendsResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof AbandonRecommendsRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Every return path calls AppMethodBeat.o with the same id passed to i, so any new early
        // return must do the same to keep trace entries and exits paired.
        AppMethodBeat.i(44861);
        if (o == this) {
            AppMethodBeat.o(44861);
            return true;
        }
        if (!(o instanceof AbandonRecommendsRequest)) {
            AppMethodBeat.o(44861);
            return false;
        }
        final AbandonRecommendsRequest other = (AbandonRecommendsRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(44861);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        // Null-safe comparison: two nulls count as equal, while null against a non-null value
        // makes the objects unequal; the other three fields use the same pattern.
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(44861);
            return false;
        }
        final Object this$recommendsGuid = this.getRecommendsGuid();
        final Object other$recommendsGuid = other.getRecommendsGuid();
        if (this$recommendsGuid == null ? other$recommendsGuid != null : !this$recommendsGuid.equals(other$recommendsGuid)) {
            AppMethodBeat.o(44861);
            return false;
        }
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) {
            AppMethodBeat.o(44861);
            return false;
        }
        final Object this$supplementReason = this.getSupplementReason();
        final Object other$supplementReason = other.getSupplementReason();
        if (this$supplementReason == null ? other$supplementReason != null : !this$supplementReason.equals(other$supplementReason)) {
            AppMethodBeat.o(44861);
            return false;
        }
        AppMethodBeat.o(44861);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(44862);
        // Each field folds in as result*59 plus its hash, with null adding 0 and int overflow
        // wrapping silently; with all four fields null the result goes 1, 59, 3481, 205379,
        // 12117361.
        final int PRIME = 59;
        int result = 1;
        final Object $cityGuid = this.getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        final Object $recommendsGuid = this.getRecommendsGuid();
        result = result * PRIME + ($recommendsGuid == null ? 0 : $recommendsGuid.hashCode());
        final Object $reason = this.getReason();
        result = result * PRIME + ($reason == null ? 0 : $reason.hashCode());
        final Object $supplementReason = this.getSupplementReason();
        result = result * PRIME + ($supplementReason == null ? 0 : $supplementReason.hashCode());
        AppMethodBeat.o(44862);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(44860);
        // Null fields print as the text "null", and base class state is left out.
        String str = "AbandonRecommendsRequest(cityGuid=" + this.getCityGuid() + ", recommendsGuid=" + this.getRecommendsGuid() + ", reason=" + this.getReason() + ", supplementReason=" + this.getSupplementReason() + ")";
        AppMethodBeat.o(44860);
        return str;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getRecommendsGuid() {
        return this.recommendsGuid;
    }

    public String getReason() {
        return this.reason;
    }

    public String getSupplementReason() {
        return this.supplementReason;
    }

    public void setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setRecommendsGuid(final String recommendsGuid) {
        this.recommendsGuid = recommendsGuid;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    public void setSupplementReason(final String supplementReason) {
        this.supplementReason = supplementReason;
    }
}
