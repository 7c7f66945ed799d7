/*
 * Holds one factory parsed from JSON, with accessors generated by Lombok; unknown JSON fields are
 * skipped instead of failing the parse.
 */
package com.cytavel.android.bos.scenicspot.select.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class FactoryItem {

    private String guid;
    private String factoryName;

}
