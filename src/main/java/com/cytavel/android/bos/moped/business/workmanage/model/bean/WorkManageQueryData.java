/*
 * Wraps the large-area list read from JSON, ignoring unknown keys, with each entry a parcelable
 * LargeAreaSMSBean.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkManageQueryData {
    private List<LargeAreaSMSBean> arrangeLargeAreaList;
}
