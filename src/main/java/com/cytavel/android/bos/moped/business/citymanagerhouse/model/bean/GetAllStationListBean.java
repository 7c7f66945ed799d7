/*
 * Groups one JSON response into four lists, two of ManagerStationBean and two, depots and parking
 * areas, of DepotLocationListBean, plus an int count.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class GetAllStationListBean {
    private List<ManagerStationBean> umaleStationList;
    private List<ManagerStationBean> forbidAreaList;
    private List<DepotLocationListBean> depotLocationList;
    private List<DepotLocationListBean> parkingAreaList;
    private int count;

}
