/*
 * Lombok @Data bean for one battery-change repair record: the bike, the operation and out times,
 * the validity code and reason, the maintenance type, and the materials list.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;

import java.util.ArrayList;

import lombok.Data;

@Data
public class EChangeBatteryRepair {

    private String guid;
    private String bikeNo;
    private long operationTime;
    private long outTime;
    private int validity;
    private String invalidReason;
    private int maintainType;
    private String typeName;

    private ArrayList<MaterialBean> materials;
}
