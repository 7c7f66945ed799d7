/*
 * Holds the work time value and the isGoWork flag, with Lombok accessors, and skips unknown JSON
 * fields while parsing.
 */
package com.cytavel.android.bos.bicycle.model.api.response.motiontrail;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetOnWorkTimeResult {
    private long goWorkTime;
    /**
     * Binds the JSON key isGoWork to this field by its explicit name.
     */
    @JsonProperty("isGoWork")
    private boolean isGoWork;

    // Serialized through the annotated field instead of the getter
    @JsonIgnore
    public boolean isGoWork() {
        return isGoWork;
    }
}
