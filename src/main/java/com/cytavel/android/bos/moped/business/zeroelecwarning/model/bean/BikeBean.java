/*
 * Holds one zero-power bike as read from JSON by Jackson: its id, run type and a text about the
 * zero-power time. Unknown JSON properties are ignored rather than failing the read. Lombok's
 * @Data supplies getters and setters, while equality, hashing and the text form are written out
 * over the same three fields.
 */
package com.cytavel.android.bos.moped.business.zeroelecwarning.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class BikeBean {
    private String bikeId;
    private Integer runType;
    private String zeroElecGenerTimeDesc;

    /**
     * Lets a subclass refuse equality with a plain BikeBean. equals calls it on the other object
     * so the comparison stays symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof BikeBean;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(51095);
        if (obj == this) {
            AppMethodBeat.o(51095);
            return true;
        } else if (!(obj instanceof BikeBean)) {
            AppMethodBeat.o(51095);
            return false;
        } else {
            BikeBean bikeBean = (BikeBean) obj;
            if (!bikeBean.canEqual(this)) {
                AppMethodBeat.o(51095);
                return false;
            }
            String bikeId = getBikeId();
            String otherBikeId = bikeBean.getBikeId();
            if (bikeId != null ? !bikeId.equals(otherBikeId) : otherBikeId != null) {
                AppMethodBeat.o(51095);
                return false;
            }
            Integer runType = getRunType();
            Integer otherRunType = bikeBean.getRunType();
            if (runType != null ? !runType.equals(otherRunType) : otherRunType != null) {
                AppMethodBeat.o(51095);
                return false;
            }
            String timeDesc = getZeroElecGenerTimeDesc();
            String otherTimeDesc = bikeBean.getZeroElecGenerTimeDesc();
            if (timeDesc != null ? !timeDesc.equals(otherTimeDesc) : otherTimeDesc != null) {
                AppMethodBeat.o(51095);
                return false;
            }
            AppMethodBeat.o(51095);
            return true;
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51096);
        String bikeId = getBikeId();
        int descHash = 0;
        int result = bikeId == null ? 0 : bikeId.hashCode();
        Integer runType = getRunType();
        int partial = ((result + 59) * 59) + (runType == null ? 0 : runType.hashCode());
        String timeDesc = getZeroElecGenerTimeDesc();
        result = partial * 59;
        if (timeDesc != null) {
            descHash = timeDesc.hashCode();
        }
        result += descHash;
        AppMethodBeat.o(51096);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(51097);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BikeBean(bikeId=");
        stringBuilder.append(getBikeId());
        stringBuilder.append(", runType=");
        stringBuilder.append(getRunType());
        stringBuilder.append(", zeroElecGenerTimeDesc=");
        stringBuilder.append(getZeroElecGenerTimeDesc());
        stringBuilder.append(")");
        String result = stringBuilder.toString();
        AppMethodBeat.o(51097);
        return result;
    }
}
