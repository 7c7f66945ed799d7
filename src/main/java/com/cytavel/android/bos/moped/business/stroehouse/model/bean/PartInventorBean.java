/*
 * Groups PartInventorItemBean entries from JSON under a first and a second category, each given as
 * an int and a name; unknown keys are ignored.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class PartInventorBean {

    private int firstCategory;
    private String firstCategoryName;
    private int secondCategory;
    private String secondCategoryName;
    private List<PartInventorItemBean> materialsList;

    public boolean canEqual(Object o) {
        return o instanceof PartInventorBean;
    }
}
