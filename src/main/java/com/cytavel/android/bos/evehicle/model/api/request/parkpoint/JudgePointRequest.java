/*
 * Packs a city code, an area code, a spot id and a list of MakePointRequest.Ranges for a call
 * typed with EmptyApiResponse. The no-argument constructor sets a fixed action string, and callers
 * then use the setters. equals first checks canEqual from the other side and then the base class,
 * and after that compares the four fields in declaration order. hashCode folds the base hash and
 * the same four fields, so the two stay consistent. Each public override pairs AppMethodBeat entry
 * and exit calls on one id.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class JudgePointRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

    private String cityCode;
    private String adCode;
    private String launchSpotId;
    /**
     * The element type is the nested Ranges class of MakePointRequest, and the setter keeps the
     * given list reference without copying it.
     */
    private List<MakePointRequest.Ranges> ranges;

    public JudgePointRequest() {
        // Every instance uses the same fixed action string.
        super("rent.power.validatePolygonCovered");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        // Returning the class literal keeps the response type available at runtime, even though
        // generic type arguments are erased.
        return EmptyApiResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof JudgePointRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(122868);
        if (o == this) {
            AppMethodBeat.o(122868);
            return true;
        } else if (!(o instanceof JudgePointRequest)) {
            AppMethodBeat.o(122868);
            return false;
        } else {
            JudgePointRequest other = (JudgePointRequest) o;
            // The check is asked of the other object, so a subclass that narrows canEqual can veto
            // the match and keep equals symmetric.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(122868);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(122868);
                return false;
            } else {
                // A break marks a match, either both null or equal strings, and skips the false
                // return at the block's end.
                cityCodeEqual:
                {
                    Object this$cityCode = this.getCityCode();
                    Object other$cityCode = other.getCityCode();
                    if (this$cityCode == null) {
                        if (other$cityCode == null) {
                            break cityCodeEqual;
                        }
                    } else if (this$cityCode.equals(other$cityCode)) {
                        break cityCodeEqual;
                    }

                    AppMethodBeat.o(122868);
                    return false;
                }

                adCodeEqual:
                {
                    Object this$adCode = this.getAdCode();
                    Object other$adCode = other.getAdCode();
                    if (this$adCode == null) {
                        if (other$adCode == null) {
                            break adCodeEqual;
                        }
                    } else if (this$adCode.equals(other$adCode)) {
                        break adCodeEqual;
                    }

                    AppMethodBeat.o(122868);
                    return false;
                }

                Object this$launchSpotId = this.getLaunchSpotId();
                Object other$launchSpotId = other.getLaunchSpotId();
                if (this$launchSpotId == null) {
                    if (other$launchSpotId != null) {
                        AppMethodBeat.o(122868);
                        return false;
                    }
                } else if (!this$launchSpotId.equals(other$launchSpotId)) {
                    AppMethodBeat.o(122868);
                    return false;
                }

                // The list comparison is order-sensitive under the List contract and depends on
                // the equals of each Ranges element.
                Object this$ranges = this.getRanges();
                Object other$ranges = other.getRanges();
                if (this$ranges == null) {
                    if (other$ranges != null) {
                        AppMethodBeat.o(122868);
                        return false;
                    }
                } else if (!this$ranges.equals(other$ranges)) {
                    AppMethodBeat.o(122868);
                    return false;
                }

                AppMethodBeat.o(122868);
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(122869);
        // Seeded with the base hash; each field then adds result*59 plus its hash, or 43 for null.
        // Example: a base hash of 1 with all four fields null gives 102, then 6061, then 357642,
        // and finally 21100921.
        int result = super.hashCode();
        Object $cityCode = this.getCityCode();
        result = result * 59 + ($cityCode == null ? 43 : $cityCode.hashCode());
        Object $adCode = this.getAdCode();
        result = result * 59 + ($adCode == null ? 43 : $adCode.hashCode());
        Object $launchSpotId = this.getLaunchSpotId();
        result = result * 59 + ($launchSpotId == null ? 43 : $launchSpotId.hashCode());
        Object $ranges = this.getRanges();
        result = result * 59 + ($ranges == null ? 43 : $ranges.hashCode());
        AppMethodBeat.o(122869);
        return result;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getLaunchSpotId() {
        return this.launchSpotId;
    }

    public List<MakePointRequest.Ranges> getRanges() {
        return this.ranges;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setLaunchSpotId(String launchSpotId) {
        this.launchSpotId = launchSpotId;
    }

    public void setRanges(List<MakePointRequest.Ranges> ranges) {
        this.ranges = ranges;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122867);
        String cityCodeValue = this.getCityCode();
        // Null fields appear as null, and ranges prints through the list's own toString.
        String str = "JudgePointRequest(cityCode=" + cityCodeValue + ", adCode=" + this.getAdCode() + ", launchSpotId=" + this.getLaunchSpotId() + ", ranges=" + this.getRanges() + ")";
        AppMethodBeat.o(122867);
        return str;
    }
}
