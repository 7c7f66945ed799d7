/*
 * Jackson-mapped wrapper for one status string; unknown JSON fields are ignored.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SimCardStatus {

    private String status;

}
