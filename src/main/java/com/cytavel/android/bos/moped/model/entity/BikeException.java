/*
 * Carries an exception record as a description plus an integer code, with Lombok accessors.
 */
package com.cytavel.android.bos.moped.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeException {
    private String description;
    private int exceptionCode;
}
