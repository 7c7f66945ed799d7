/*
 * Holds the message from a recycle submit response, and Jackson skips any unknown JSON fields.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubmitRecycleResult {

    private String message;
}
