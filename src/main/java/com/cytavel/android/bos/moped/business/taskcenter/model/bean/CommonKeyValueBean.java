/*
 * String key and value pair, filled by the generated (key, value) constructor; Lombok also adds
 * setters, equals and hashCode.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommonKeyValueBean {
    private String key;
    private String value;
}
