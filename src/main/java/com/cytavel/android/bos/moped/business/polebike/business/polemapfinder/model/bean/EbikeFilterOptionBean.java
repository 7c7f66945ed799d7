/*
 * One option within a filter group, read from JSON as a name, a value and an alert number. Lombok
 * supplies accessors and value equality.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@ToString
public class EbikeFilterOptionBean {
    private String name;
    private String value;
    private int alert;
}
