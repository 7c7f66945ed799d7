/*
 * Garage entry and exit record whose in time starts as null and whose mark status starts at 0.
 * Jackson fills it and skips unknown keys.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * @Package com.cytavel.android.bos.bicycle.model.entity
 * @Description: 进出棚
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MaintainGarage {
    private Long inTime =  null;

    private Integer markStatus = 0;

    public MaintainGarage() {
    }
}
