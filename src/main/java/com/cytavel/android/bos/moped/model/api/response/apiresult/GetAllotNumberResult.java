/*
 * Holds a bind id and a destination virtual number parsed from JSON, ignoring unknown fields;
 * equals and hashCode compare both strings.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@Data
public class GetAllotNumberResult {
    private String bindId;
    private String dstVirtualNum;

    public boolean canEqual(Object o) {
        return o instanceof GetAllotNumberResult;
    }
}
