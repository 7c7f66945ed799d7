package com.cytavel.bos.portal.api.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One entry of the server's black list: the package of a cloning or cheating app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheatCheckBlackBean {
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
