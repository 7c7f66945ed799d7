/*
 * Top of a three-level condition tree: each city entry holds big-area entries, which hold
 * small-area entries.
 */
package com.cytavel.android.bos.moped.model.entity.areadata;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityAreaConditionItem {
    private List<BigAreaConditionItem> children;
    private String name;
    private String value;
    private boolean chosenFlag;
    /**
     * Never read from or written to JSON, so it is false after parsing.
     */
    @JsonIgnore
    private boolean selected;
}
