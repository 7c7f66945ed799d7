/*
 * Jackson-mapped response wrapping a list of hourly bike counts. The list stays null when the JSON
 * omits that field.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkingNumsResult {
    private List<LineBikeBean> hourBikeNums;

    public boolean canEqual(Object o) {
        return o instanceof WorkingNumsResult;
    }
}
