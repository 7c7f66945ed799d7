/*
 * Holds four string identifiers for one bike and its lock, and Jackson skips unknown fields.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SeparateLockResult {
    private String bikeId;
    private String frameId;
    private String bleMacAddress;
    private String horseshoeLockNo;
}
