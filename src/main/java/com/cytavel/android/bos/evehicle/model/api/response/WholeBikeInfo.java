/*
 * Serializable description of one bike: number, model, spec and whether the battery is swapped.
 * toMap turns it into a four-key map, and when no spec text is set it builds one from the swap
 * flag, model name and spec name.
 */
package com.cytavel.android.bos.evehicle.model.api.response;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WholeBikeInfo implements Serializable {
    private String bikeNo;
    private String bikeSpec;
    private String modelId;
    private String modelName;
    private String specId;
    private String specName;
    private int switchPower; //0-非换电 1-换电

    public String getBikeNo() {
        return bikeNo;
    }

    public String getBikeSpec() {
        return bikeSpec;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public int getSwitchPower() {
        return switchPower;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikeSpec(String bikeSpec) {
        this.bikeSpec = bikeSpec;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSwitchPower(int switchPower) {
        this.switchPower = switchPower;
    }

    /**
     * Only bikeNo, modelId, specId and bikeSpec are put into the map; null values are kept as null
     * entries.
     */
    public Map<String, Object> toMap() {
        AppMethodBeat.i(123057);
        Map<String, Object> map = new HashMap<>();
        map.put("bikeNo", this.bikeNo);
        map.put("modelId", this.modelId);
        map.put("specId", this.specId);
        String newBikeSpec = this.bikeSpec;
        // When bikeSpec is null or empty, a label is built instead. For example, switchPower 1,
        // modelName "M" and specName "S" give "换电-M-S". A null name becomes the text "null"
        // through string concatenation.
        if (TextUtils.isEmpty(bikeSpec)) {
            // Only the value 1 chooses the swap prefix; 0 and any other value get the non-swap
            // prefix.
            if (this.switchPower == 1) {
                newBikeSpec = "换电-";
            } else {
                newBikeSpec = "非换电-";
            }
            newBikeSpec = newBikeSpec + this.modelName + "-" + this.specName;
        }
        map.put("bikeSpec", newBikeSpec);
        AppMethodBeat.o(123057);
        return map;
    }
}
