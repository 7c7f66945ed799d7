/*
 * Carries audit account data for one factory GUID: a list of BOM select-count items plus account
 * and invalid-BOM counts, skipping unknown JSON fields.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom;

import com.cytavel.android.bos.bicycle.model.entity.bom.BomSelectCountItem;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAuditAccountInfoResult {
    private List<BomSelectCountItem> bomSelectCountList;
    /**
     * Counts arrive as strings, so callers must parse them before doing arithmetic.
     */
    private String factAccCount;
    private String factoryGuid;
    private String invalidBomCount;
}
