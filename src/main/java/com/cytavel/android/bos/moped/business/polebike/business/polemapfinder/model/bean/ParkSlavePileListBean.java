/*
 * Jackson-mapped pile row holding connection state, a sub-pile flag and its bike, with Lombok
 * accessors; unknown JSON fields are skipped.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ParkSlavePileListBean {
    //如果 haveSpileNo = 1  ，pileNo、sequenceNo 为null，没有子电瓶
    private String pileNo;
    private String sequenceNo;
    private boolean connect;
    private int haveSpileNo = 1;
    /**
     * Jackson skips this field both ways, so it stays 0 unless code sets it.
     */
    @JsonIgnore
    private int type = 0;//0 服务站列表的数据 1 表示停车点列表数据

    private BikeBean bike;
}
