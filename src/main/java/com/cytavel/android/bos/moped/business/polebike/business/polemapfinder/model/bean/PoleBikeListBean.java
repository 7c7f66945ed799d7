/*
 * Wraps a list of bike map points; Jackson skips unknown JSON fields when reading it.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

//子车列表
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class PoleBikeListBean {
    /**
     * Package-private, yet Lombok still generates its accessors.
     */
    List<MapPointBike> bikes;
}
