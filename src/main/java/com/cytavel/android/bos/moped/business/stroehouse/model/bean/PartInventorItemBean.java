/*
 * One material item mapped from JSON: guid, int materialsId, name, standard, unit, a list of image
 * strings, and its own copy of both category ints and names; Jackson ignores unknown keys.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class PartInventorItemBean {

    private String guid;
    private int materialsId;
    private String materialsName;
    private String materialsStandard;
    private String materialsUnit;
    private int firstCategory;
    private String firstCategoryName;
    private String secondCategoryName;
    private List<String> materialsImages;
    private int secondCategory;

    public boolean canEqual(Object o) {
        return o instanceof PartInventorItemBean;
    }
}
