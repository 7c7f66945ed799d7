/*
 * Per-service data that adds a service guid and name to the shared counts.
 */
package com.cytavel.android.bos.moped.model.entity.areadata;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SmallAreaDataItem extends BaseAreaDataItem {
    private String serviceGuid;
    private String serviceName;
}
