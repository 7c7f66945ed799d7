/*
 * JSON wrapper holding a list of operation status records, with accessors from Lombok and unknown
 * fields ignored.
 */
package com.cytavel.supply.mainlogistics.map.model.putin;

import android.support.annotation.Keep;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Keep
public class OperationStatusList {
    /**
     * Filled from the JSON key "datas"; it is null when that key is absent.
     */
    List<OperationStatusItem> datas;

    public boolean canEqual(Object o) {
        return o instanceof OperationStatusList;
    }
}
