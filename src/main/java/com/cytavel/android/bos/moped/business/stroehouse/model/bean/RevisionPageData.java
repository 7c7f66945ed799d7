/*
 * Binds material lines from a JSON detailList property and ignores any other properties of the
 * page.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RevisionPageData {
    private List<MatchPointMaterialBean> detailList;
}
