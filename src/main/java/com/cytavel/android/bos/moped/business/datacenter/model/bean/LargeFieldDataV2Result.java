/*
 * Adds a visibility flag, per-scope rows and an out-of-service summary to the inherited figures,
 * all bound from JSON with unknown properties ignored.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LargeFieldDataV2Result extends FieldDataBaseBean {
    private boolean canSeeFlag;
    private List<LargeScopesBean> smallScopesData;
    private OutLargeScopeService outSmallScopeService;
}
