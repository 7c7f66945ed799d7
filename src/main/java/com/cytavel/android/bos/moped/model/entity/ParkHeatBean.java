/*
 * Jackson data holder wrapping one services object; unknown JSON properties are skipped.
 */
package com.cytavel.android.bos.moped.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ParkHeatBean {

    private ServiceHeatBean services;

}
