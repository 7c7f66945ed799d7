/*
 * Per-city data that adds a guid, name and out-of-service count to the shared counts.
 */
package com.cytavel.android.bos.moped.model.entity.areadata;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityAreaDataItem extends BaseAreaDataItem {
    private String guid;
    private String name;
    private String outServiceNum;
}
