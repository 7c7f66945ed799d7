/*
 * Leaf area node whose value buildFilter adds to the small-area guid list when its row is
 * selected. Unknown JSON properties are ignored, and Lombok supplies accessors and equality.
 */
package com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class BusinessScenicSmallAreaConditionItem {

    /**
     * 名称
     */
    private String name;
    /**
     * 值
     */
    private String value;
}
