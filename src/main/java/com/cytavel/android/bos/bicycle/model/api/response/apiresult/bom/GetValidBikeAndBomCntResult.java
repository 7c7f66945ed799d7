/*
 * Carries the valid bike and BOM counts for one factory GUID with a list of BOM submit-count
 * items, skipping unknown JSON fields.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom;

import com.cytavel.android.bos.bicycle.model.entity.bom.BomSubmitCountItem;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetValidBikeAndBomCntResult {
    private List<BomSubmitCountItem> bomSubmitCountList;
    private String factoryGuid;
    /**
     * Both counts are strings and need parsing before numeric use.
     */
    private String validBikeCount;
    private String validBomCount;
}
