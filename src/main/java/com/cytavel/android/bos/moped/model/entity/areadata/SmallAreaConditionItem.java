/*
 * Leaf condition entry, a name with its value, read from JSON.
 */
package com.cytavel.android.bos.moped.model.entity.areadata;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SmallAreaConditionItem {
    private String name;
    private String value;
}
