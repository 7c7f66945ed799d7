/*
 * Holds the parameters for one API call whose reply is read as EnteringBikeListResponse: a spot
 * id, a list of bike number strings, a batch id and several city and area strings. Callers create
 * it with the no-argument constructor and fill fields through the setters. No field is checked, so
 * any of them may still be null when the request is used. getResponseClazz returns the class
 * literal that matches the generic parameter. equals, hashCode and toString cover the base-class
 * state plus all eight fields, and each wraps its work in AppMethodBeat entry and exit calls that
 * share one id per method.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.EnteringBikeListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching field instead of failing, so extra keys in a
 * payload do not stop this object from being read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnteringBikeListRequest extends BaseEvehicleApiRequest<EnteringBikeListResponse> {

    /**
     * Every field starts as null and changes only through its setter; no constructor argument or
     * check sets them.
     */
    private String launchSpotId;
    /**
     * Holds the caller's own list reference, since the setter does not copy it, so later edits to
     * that list change what equals and hashCode return.
     */
    private List<String> bikeNoList;
    private String batchId;
    private String cityGuid;
    private String cityName;
    private String name;
    private String cityCode;
    private String adCode;


    public EnteringBikeListRequest() {
        // Passes a fixed action string to the base constructor, so every instance of this class
        // carries the same one.
        super("rent.power.closeLock.launch");
    }

    @Override
    public Class<EnteringBikeListResponse> getResponseClazz() {
        // Returning the class literal keeps the response type available at runtime, even though
        // generic type arguments are erased.
        return EnteringBikeListResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // Lets a subclass narrow equality: equals calls other.canEqual(this), so a subclass that
        // rejects plain EnteringBikeListRequest objects here keeps equals symmetric.
        return other instanceof EnteringBikeListRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Each return path below is preceded by AppMethodBeat.o with the same id as this entry
        // call, so any new return path needs its own matching o call.
        AppMethodBeat.i(122856);
        // The identity short cut reports equality without reading any field.
        if (o == this) {
            AppMethodBeat.o(122856);
            return true;
        } else if (!(o instanceof EnteringBikeListRequest)) {
            AppMethodBeat.o(122856);
            return false;
        } else {
            EnteringBikeListRequest other = (EnteringBikeListRequest) o;
            // The check is asked of the other object, not this one, so a subclass instance on
            // either side can refuse the match.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(122856);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(122856);
                return false;
            } else {
                // In each labelled block a break means the two values matched, either both null or
                // equals true, and it skips the false return at the block's end.
                launchSpotIdEqual:
                {
                    Object this$launchSpotId = this.getLaunchSpotId();
                    Object other$launchSpotId = other.getLaunchSpotId();
                    if (this$launchSpotId == null) {
                        if (other$launchSpotId == null) {
                            break launchSpotIdEqual;
                        }
                    } else if (this$launchSpotId.equals(other$launchSpotId)) {
                        break launchSpotIdEqual;
                    }

                    AppMethodBeat.o(122856);
                    return false;
                }

                // Lists compare under the List equals contract, element by element in order, so
                // the same bike numbers in a different order are not equal.
                Object this$bikeNoList = this.getBikeNoList();
                Object other$bikeNoList = other.getBikeNoList();
                if (this$bikeNoList == null) {
                    if (other$bikeNoList != null) {
                        AppMethodBeat.o(122856);
                        return false;
                    }
                } else if (!this$bikeNoList.equals(other$bikeNoList)) {
                    AppMethodBeat.o(122856);
                    return false;
                }

                batchIdEqual:
                {
                    Object this$batchId = this.getBatchId();
                    Object other$batchId = other.getBatchId();
                    if (this$batchId == null) {
                        if (other$batchId == null) {
                            break batchIdEqual;
                        }
                    } else if (this$batchId.equals(other$batchId)) {
                        break batchIdEqual;
                    }

                    AppMethodBeat.o(122856);
                    return false;
                }

                cityGuidEqual:
                {
                    Object this$cityGuid = this.getCityGuid();
                    Object other$cityGuid = other.getCityGuid();
                    if (this$cityGuid == null) {
                        if (other$cityGuid == null) {
                            break cityGuidEqual;
                        }
                    } else if (this$cityGuid.equals(other$cityGuid)) {
                        break cityGuidEqual;
                    }

                    AppMethodBeat.o(122856);
                    return false;
                }

                cityNameEqual:
                {
                    Object this$cityName = this.getCityName();
                    Object other$cityName = other.getCityName();
                    if (this$cityName == null) {
                        if (other$cityName == null) {
                            break cityNameEqual;
                        }
                    } else if (this$cityName.equals(other$cityName)) {
                        break cityNameEqual;
                    }

                    AppMethodBeat.o(122856);
                    return false;
                }

                Object this$name = this.getName();
                Object other$name = other.getName();
                if (this$name == null) {
                    if (other$name != null) {
                        AppMethodBeat.o(122856);
                        return false;
                    }
                } else if (!this$name.equals(other$name)) {
                    AppMethodBeat.o(122856);
                    return false;
                }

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

                    AppMethodBeat.o(122856);
                    return false;
                }

                Object this$adCode = this.getAdCode();
                Object other$adCode = other.getAdCode();
                if (this$adCode == null) {
                    if (other$adCode != null) {
                        AppMethodBeat.o(122856);
                        return false;
                    }
                } else if (!this$adCode.equals(other$adCode)) {
                    AppMethodBeat.o(122856);
                    return false;
                }

                // Reaching this point means the base state and all eight fields matched.
                AppMethodBeat.o(122856);
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(122857);
        // Starting from the base hash keeps the hash consistent with the super.equals check, so
        // equal objects get equal hashes.
        int result = super.hashCode();
        Object $launchSpotId = this.getLaunchSpotId();
        // Each field folds in as result*59 plus its hash, with 43 standing for null, and int
        // overflow wraps silently. Example: a base hash of 1 and a null launchSpotId give 1*59+43
        // = 102 before the next field.
        result = result * 59 + ($launchSpotId == null ? 43 : $launchSpotId.hashCode());
        Object $bikeNoList = this.getBikeNoList();
        // Folding order matters: swapping two of these lines changes the value, though the hash
        // still agrees with equals.
        result = result * 59 + ($bikeNoList == null ? 43 : $bikeNoList.hashCode());
        Object $batchId = this.getBatchId();
        result = result * 59 + ($batchId == null ? 43 : $batchId.hashCode());
        Object $cityGuid = this.getCityGuid();
        result = result * 59 + ($cityGuid == null ? 43 : $cityGuid.hashCode());
        Object $cityName = this.getCityName();
        result = result * 59 + ($cityName == null ? 43 : $cityName.hashCode());
        Object $name = this.getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        Object $cityCode = this.getCityCode();
        result = result * 59 + ($cityCode == null ? 43 : $cityCode.hashCode());
        Object $adCode = this.getAdCode();
        result = result * 59 + ($adCode == null ? 43 : $adCode.hashCode());
        AppMethodBeat.o(122857);
        return result;
    }

    public String getLaunchSpotId() {
        return this.launchSpotId;
    }

    /**
     * Returns the stored list itself, so a caller can change the request's contents through it.
     */
    public List<String> getBikeNoList() {
        return this.bikeNoList;
    }

    public String getBatchId() {
        return this.batchId;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getName() {
        return this.name;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public void setLaunchSpotId(String launchSpotId) {
        this.launchSpotId = launchSpotId;
    }

    public void setBikeNoList(List<String> bikeNoList) {
        this.bikeNoList = bikeNoList;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122855);
        String launchSpotIdValue = this.getLaunchSpotId();
        // Null fields print as the word null through string concatenation, and the list prints
        // through its own toString.
        String str = "EnteringBikeListRequest(launchSpotId=" + launchSpotIdValue + ", bikeNoList=" + this.getBikeNoList() + ", batchId=" + this.getBatchId() + ", cityGuid=" + this.getCityGuid() + ", cityName=" + this.getCityName() + ", name=" + this.getName() + ", cityCode=" + this.getCityCode() + ", adCode=" + this.getAdCode() + ")";
        AppMethodBeat.o(122855);
        return str;
    }
}
