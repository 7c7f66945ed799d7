/*
 * Battery range option as an id and display name; the no-arg constructor serves JSON binding, the
 * all-args one direct creation.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 电单车电量范围bean
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class EvBikeRangeBean {
    private int id;

    private String name;
}
