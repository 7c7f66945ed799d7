/*
 * Holds a version check's URL, version and description, and integer update type, size and remind
 * values.
 */
package com.cytavel.android.bos.user.business.settings.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

/**
 * Jackson skips JSON fields not declared here rather than throwing.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VersionCheckResult {

    private String url;
    private String version;
    private String desc;
    private int updateType;
    private int size;
    private int needRemind;

    public boolean canEqual(Object o) {
        return o instanceof VersionCheckResult;
    }
}
