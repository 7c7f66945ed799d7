/*
 * Holds one revision read from JSON: depot and city identifiers with names, its type and status,
 * and its material lines. Lombok writes the accessors, and unknown properties are ignored.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RevisionBean {
    private String guid;

    private String depotGuid;

    private String depotName;

    private String cityGuid;

    private String cityName;

    private String revisionName;

    private int revisionType;

    private String revisionTypeName;

    private int status;

    /**
     * Both dates stay as raw strings; nothing here parses them.
     */
    private String createDate;

    private String submitDate;

    private List<MatchPointMaterialBean> detailList;
}
