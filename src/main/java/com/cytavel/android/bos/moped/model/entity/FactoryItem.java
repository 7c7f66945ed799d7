/*
 * Factory guid and name, filled from JSON with unknown keys ignored.
 */
package com.cytavel.android.bos.moped.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class FactoryItem {
    private String guid;
    private String factoryName;
}
