/*
 * Holds the guid, key and token of a login as a Jackson bean that is filled and read through its
 * setters and getters.
 */
package com.cytavel.android.bos.component.datamanagement.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON fields are skipped instead of making the read fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginInfo {
    private String guid;

    private String key;

    private String token;

    public String getGuid() {
        return guid;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
