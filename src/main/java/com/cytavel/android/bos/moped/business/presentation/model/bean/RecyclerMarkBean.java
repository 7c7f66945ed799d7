/*
 * Jackson-mapped bean for a recycle mark, with Lombok-generated accessors; unknown JSON fields are
 * ignored when it is read.
 */
package com.cytavel.android.bos.moped.business.presentation.model.bean;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RecyclerMarkBean implements Serializable {
    private String bikeRecycleGuid;
    private String createDateStr;
    private String serviceId;
    private int markType;

    private int pointType;
}
