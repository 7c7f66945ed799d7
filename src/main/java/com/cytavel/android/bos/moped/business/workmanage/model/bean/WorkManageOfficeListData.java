/*
 * Wraps the list of arranged users that Jackson reads from JSON, ignoring unknown keys.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkManageOfficeListData {
    private List<ArrangeUserListBean> arrangeUserList;
}
