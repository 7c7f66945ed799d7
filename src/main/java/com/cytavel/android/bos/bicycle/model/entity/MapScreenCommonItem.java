/*
 * Pairs a description with an integer type, bound from JSON with unknown fields ignored.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import java.io.Serializable;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapScreenCommonItem implements Serializable
{
    private String des;

    private int type;
}
