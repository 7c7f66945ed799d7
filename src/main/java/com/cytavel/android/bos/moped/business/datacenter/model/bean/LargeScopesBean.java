/*
 * One scope's row: a name and guid, an in-area count and three percentages, all strings bound from
 * JSON with unknown keys ignored.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LargeScopesBean {
    private String name;
    private String guid;
    private String inAreaNum;
    private String inServicePercent;
    private String lowEightyEvPercent;
    private String lowSeventyEvPercent;
}
