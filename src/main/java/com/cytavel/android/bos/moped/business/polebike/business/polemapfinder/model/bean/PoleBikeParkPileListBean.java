package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;

/**
 * Pairs a pile number and sub-pile flag with a bike's info, with the flag defaulting to 1.
 */
public class PoleBikeParkPileListBean {

    //如果 haveSpileNo = 1  ，pileNo 为null，没有子电瓶
    private String pileNo;
    private int haveSpileNo = 1;

    private BikeInfo bike;
}
