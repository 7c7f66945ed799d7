/*
 * Serializable filter option with a code, its display value and a checked flag; Jackson fills it
 * and Lombok supplies accessors and equality.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkOrderFilterBean implements Serializable {

    private String code;
    private String value;
    private boolean checked;

    public boolean canEqual(Object o) {
        return o instanceof WorkOrderFilterBean;
    }
}
