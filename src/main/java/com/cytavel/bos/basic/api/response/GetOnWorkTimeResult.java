/*
 * Holds the on-work time and the on-work flag parsed from JSON.
 */
package com.cytavel.bos.basic.api.response;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetOnWorkTimeResult {

    private long goWorkTime;

    @JsonProperty("isGoWork")
    private boolean isGoWork;

    @JsonIgnore
    public boolean isGoWork() {
        return isGoWork;
    }

}
