/*
 * Holds one bike repair record read from JSON, with Lombok-generated accessors; unknown JSON
 * properties are skipped rather than failing.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RepairRecordBean {

    //无需配件
    public static final int REPAIR_WITHOUT_MATERIALS = 0;
    //需要配件
    public static final int REPAIR_NEED_MATERIALS = 1;

    private String bikeNo;

    private List<MaintainFaultBean> bosMaintainFault;

    private List<String> comsumerMaint;

    private List<MaterialBean> materials;

    /**
     * A boxed Long, so it stays null when the JSON omits it.
     */
    private Long createDate;

    private String workId;

    private String workerName;

    /**
     * A plain int defaulting to 0, which equals REPAIR_WITHOUT_MATERIALS when the value is absent.
     */
    private int isMaterials;
}
