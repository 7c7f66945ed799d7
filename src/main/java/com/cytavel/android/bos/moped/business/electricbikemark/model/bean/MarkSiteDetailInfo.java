package com.cytavel.android.bos.moped.business.electricbikemark.model.bean;

import com.cytavel.android.bos.moped.model.entity.ElectricBikeServiceStationPhoto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

/** The mark site's own fields in its detail: where it is, its kind, who made it and its photos. */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MarkSiteDetailInfo {
    private String guid;
    private String address;
    private String remark;
    private String serviceName;
    private String leadPerson;
    private String createUserName;
    private String createDateStr;
    private long updateDate;
    private int pointType;
    private int markType;
    private int pendingNum;
    private double lat;
    private double lng;
    private List<ElectricBikeServiceStationPhoto> imageUrl;
}
