/*
 * Carries a single battery charge level as an int, with Lombok-generated accessors.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties()
@Data
public class PoleBatteryBean {
    private int eletricPercent;//电瓶电量
}
