/*
 * Gathers, for the "maint.mark.checkLocationAndBikeNoInCity" call, a city identification (city
 * code, city guid, gaoDeCityCode and gaoDeAdCode), a list of bike numbers, the user's coordinates
 * and a mark point's coordinates. Its declared response type is JudgeLocationInCityResponse. Every
 * setter returns this, so a caller can build the request in one chained expression. Every field is
 * a nullable reference, coordinates included, so any field may be left unset. equals, hashCode and
 * toString visit the nine fields in one fixed order after the inherited state: the four city
 * fields, the bike list, the user latitude and longitude, then the mark latitude and longitude.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.JudgeLocationInCityResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class JudgeLocationAndBikeNoInCityRequest extends BaseApiRequest<JudgeLocationInCityResponse> {
    private List<String> bikeNoList;
    private String cityCode;
    private String cityGuid;
    private String gaoDeAdCode;
    private String gaoDeCityCode;
    /**
     * Coordinates are boxed Doubles, so null marks an unset coordinate and stays distinct from
     * 0.0; equals and hashCode both handle the null case.
     */
    private Double markPointLat;
    private Double markPointLng;
    private Double userLat;
    private Double userLng;

    public JudgeLocationAndBikeNoInCityRequest() {
        // Fixes the method name passed to BaseApiRequest; it is the same for every instance.
        super("maint.mark.checkLocationAndBikeNoInCity");
    }

    public boolean canEqual(Object obj) {
        return obj instanceof JudgeLocationAndBikeNoInCityRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88407);
        if (obj == this) {
            AppMethodBeat.o(88407);
            return true;
        } else if (!(obj instanceof JudgeLocationAndBikeNoInCityRequest)) {
            AppMethodBeat.o(88407);
            return false;
        } else {
            JudgeLocationAndBikeNoInCityRequest judgeLocationAndBikeNoInCityRequest = (JudgeLocationAndBikeNoInCityRequest) obj;
            // The reverse canEqual call keeps equality symmetric with subclasses that narrow what
            // they accept.
            if (!judgeLocationAndBikeNoInCityRequest.canEqual(this)) {
                AppMethodBeat.o(88407);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88407);
                return false;
            } else {
                String cityCode = getCityCode();
                String cityCode2 = judgeLocationAndBikeNoInCityRequest.getCityCode();
                if (cityCode == null) {
                    if (cityCode2 != null) {
                        AppMethodBeat.o(88407);
                        return false;
                    }
                } else if (!cityCode.equals(cityCode2)) {
                    AppMethodBeat.o(88407);
                    return false;
                }
                String cityGuid = getCityGuid();
                String cityGuid2 = judgeLocationAndBikeNoInCityRequest.getCityGuid();
                if (cityGuid == null) {
                    if (cityGuid2 != null) {
                        AppMethodBeat.o(88407);
                        return false;
                    }
                } else if (!cityGuid.equals(cityGuid2)) {
                    AppMethodBeat.o(88407);
                    return false;
                }
                String gaoDeCityCode = getGaoDeCityCode();
                String gaoDeCityCode2 = judgeLocationAndBikeNoInCityRequest.getGaoDeCityCode();
                if (gaoDeCityCode == null) {
                    if (gaoDeCityCode2 != null) {
                        AppMethodBeat.o(88407);
                        return false;
                    }
                } else if (!gaoDeCityCode.equals(gaoDeCityCode2)) {
                    AppMethodBeat.o(88407);
                    return false;
                }
                String gaoDeAdCode = getGaoDeAdCode();
                String gaoDeAdCode2 = judgeLocationAndBikeNoInCityRequest.getGaoDeAdCode();
                if (gaoDeAdCode == null) {
                    if (gaoDeAdCode2 != null) {
                        AppMethodBeat.o(88407);
                        return false;
                    }
                } else if (!gaoDeAdCode.equals(gaoDeAdCode2)) {
                    AppMethodBeat.o(88407);
                    return false;
                }
                // List.equals compares element by element in order, so the same bike numbers in a
                // different order make the requests unequal.
                List bikeNoList = getBikeNoList();
                List bikeNoList2 = judgeLocationAndBikeNoInCityRequest.getBikeNoList();
                if (bikeNoList == null) {
                    if (bikeNoList2 != null) {
                        AppMethodBeat.o(88407);
                        return false;
                    }
                } else if (!bikeNoList.equals(bikeNoList2)) {
                    AppMethodBeat.o(88407);
                    return false;
                }
                // Double.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0 do
                // not; this agrees with the Double.hashCode values used in hashCode.
                Double userLat = getUserLat();
                Double userLat2 = judgeLocationAndBikeNoInCityRequest.getUserLat();
                if (userLat == null) {
                    if (userLat2 != null) {
                        AppMethodBeat.o(88407);
                        return false;
                    }
                } else if (!userLat.equals(userLat2)) {
                    AppMethodBeat.o(88407);
                    return false;
                }
                Double userLng = getUserLng();
                // The local userLat2 is reused to hold the other request's userLng, markPointLat
                // and markPointLng in turn; each comparison still pairs the same field from both
                // objects.
                userLat2 = judgeLocationAndBikeNoInCityRequest.getUserLng();
                if (userLng == null) {
                    if (userLat2 != null) {
                        AppMethodBeat.o(88407);
                        return false;
                    }
                } else if (!userLng.equals(userLat2)) {
                    AppMethodBeat.o(88407);
                    return false;
                }
                // The locals userLat and userLng are likewise reused for this request's mark point
                // coordinates.
                userLat = getMarkPointLat();
                userLat2 = judgeLocationAndBikeNoInCityRequest.getMarkPointLat();
                if (userLat == null) {
                    if (userLat2 != null) {
                        AppMethodBeat.o(88407);
                        return false;
                    }
                } else if (!userLat.equals(userLat2)) {
                    AppMethodBeat.o(88407);
                    return false;
                }
                userLng = getMarkPointLng();
                userLat2 = judgeLocationAndBikeNoInCityRequest.getMarkPointLng();
                if (userLng == null) {
                    if (userLat2 != null) {
                        AppMethodBeat.o(88407);
                        return false;
                    }
                } else if (!userLng.equals(userLat2)) {
                    AppMethodBeat.o(88407);
                    return false;
                }
                AppMethodBeat.o(88407);
                return true;
            }
        }
    }

    public List<String> getBikeNoList() {
        return this.bikeNoList;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getGaoDeAdCode() {
        return this.gaoDeAdCode;
    }

    public String getGaoDeCityCode() {
        return this.gaoDeCityCode;
    }

    public Double getMarkPointLat() {
        return this.markPointLat;
    }

    public Double getMarkPointLng() {
        return this.markPointLng;
    }

    public Class<JudgeLocationInCityResponse> getResponseClazz() {
        return JudgeLocationInCityResponse.class;
    }

    public Double getUserLat() {
        return this.userLat;
    }

    public Double getUserLng() {
        return this.userLng;
    }

    public int hashCode() {
        AppMethodBeat.i(88408);
        // Each step multiplies the running total by 59 and adds the next field's hash, or 0 for
        // null. The locals i, hashCode and hashCode2 swap roles between steps, so follow the
        // getters rather than the variable names. Example: a superclass hash of 0 with only
        // cityCode set, to a string hashing to 7, gives 3481 + 7 = 3488. That total is then
        // multiplied by 59 once for each of the eight later fields, with int overflow wrapping
        // silently.
        int hashCode = super.hashCode() + 59;
        String cityCode = getCityCode();
        int i = hashCode * 59;
        int hashCode2 = cityCode == null ? 0 : cityCode.hashCode();
        String cityGuid = getCityGuid();
        hashCode = (hashCode2 + i) * 59;
        hashCode2 = cityGuid == null ? 0 : cityGuid.hashCode();
        String gaoDeCityCode = getGaoDeCityCode();
        i = (hashCode2 + hashCode) * 59;
        hashCode = gaoDeCityCode == null ? 0 : gaoDeCityCode.hashCode();
        String gaoDeAdCode = getGaoDeAdCode();
        hashCode2 = (hashCode + i) * 59;
        i = gaoDeAdCode == null ? 0 : gaoDeAdCode.hashCode();
        List bikeNoList = getBikeNoList();
        hashCode = (i + hashCode2) * 59;
        hashCode2 = bikeNoList == null ? 0 : bikeNoList.hashCode();
        Double userLat = getUserLat();
        i = (hashCode2 + hashCode) * 59;
        hashCode = userLat == null ? 0 : userLat.hashCode();
        Double userLng = getUserLng();
        hashCode2 = (hashCode + i) * 59;
        i = userLng == null ? 0 : userLng.hashCode();
        userLat = getMarkPointLat();
        int hashCode3 = (hashCode2 + i) * 59;
        hashCode2 = userLat == null ? 0 : userLat.hashCode();
        userLng = getMarkPointLng();
        i = (hashCode2 + hashCode3) * 59;
        // markPointLng's hash is added last, with no further multiply by 59.
        hashCode = userLng == null ? 0 : userLng.hashCode();
        AppMethodBeat.o(88408);
        return i + hashCode;
    }

    /**
     * Each setter stores the given reference and returns this for chaining; the list is kept as
     * the same object the caller passed in.
     */
    public JudgeLocationAndBikeNoInCityRequest setBikeNoList(List<String> bikeNoList) {
        this.bikeNoList = bikeNoList;
        return this;
    }

    public JudgeLocationAndBikeNoInCityRequest setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public JudgeLocationAndBikeNoInCityRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public JudgeLocationAndBikeNoInCityRequest setGaoDeAdCode(String gaoDeAdCode) {
        this.gaoDeAdCode = gaoDeAdCode;
        return this;
    }

    public JudgeLocationAndBikeNoInCityRequest setGaoDeCityCode(String gaoDeCityCode) {
        this.gaoDeCityCode = gaoDeCityCode;
        return this;
    }

    public JudgeLocationAndBikeNoInCityRequest setMarkPointLat(Double markPointLat) {
        this.markPointLat = markPointLat;
        return this;
    }

    public JudgeLocationAndBikeNoInCityRequest setMarkPointLng(Double markPointLng) {
        this.markPointLng = markPointLng;
        return this;
    }

    public JudgeLocationAndBikeNoInCityRequest setUserLat(Double userLat) {
        this.userLat = userLat;
        return this;
    }

    public JudgeLocationAndBikeNoInCityRequest setUserLng(Double userLng) {
        this.userLng = userLng;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(88406);
        // Fields print in the same order that equals and hashCode use, with "null" shown for each
        // unset field.
        String str = "JudgeLocationAndBikeNoInCityRequest(cityCode=" + getCityCode() + ", cityGuid=" + getCityGuid() + ", gaoDeCityCode=" + getGaoDeCityCode() + ", gaoDeAdCode=" + getGaoDeAdCode() + ", bikeNoList=" + getBikeNoList() + ", userLat=" + getUserLat() + ", userLng=" + getUserLng() + ", markPointLat=" + getMarkPointLat() + ", markPointLng=" + getMarkPointLng() + ")";
        AppMethodBeat.o(88406);
        return str;
    }
}
