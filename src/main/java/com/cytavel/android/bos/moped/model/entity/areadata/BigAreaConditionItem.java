/*
 * Condition entry that groups small-area entries under a name and value.
 */
package com.cytavel.android.bos.moped.model.entity.areadata;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BigAreaConditionItem {
    /**
     * Small-area entries are the leaf level of the condition tree.
     */
    private List<SmallAreaConditionItem> children;
    private boolean chosenFlag;
    private String name;
    private String value;
}
