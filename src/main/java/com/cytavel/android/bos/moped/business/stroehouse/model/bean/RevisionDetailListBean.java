/*
 * Wraps a JSON object whose list property carries material lines, ignoring any other properties.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RevisionDetailListBean {

    private List<MatchPointMaterialBean> list;

}
