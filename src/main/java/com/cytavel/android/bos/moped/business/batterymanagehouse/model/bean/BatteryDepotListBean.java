/*
 * Holds one page of battery depots read from JSON by Jackson, with Lombok generating the
 * accessors; any unknown JSON field is skipped rather than failing the parse.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@Data
public class BatteryDepotListBean {

    private int total;
    private int size;
    private List<ListBean> list;

    /**
     * Each entry carries a depot's identifiers, name and address.
     */
    @Data
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static class ListBean {

        private String guid;
        private String depotId;
        private String depotName;
        private String depotAddress;

    }

}
