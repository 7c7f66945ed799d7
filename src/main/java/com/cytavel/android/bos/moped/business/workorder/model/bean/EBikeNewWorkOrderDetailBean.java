/*
 * Holds the details of an e-bike work order as a plain data bean, with Lombok @Data generating
 * accessors, equals, hashCode and toString for it and for each nested type. The nested types group
 * positions, the assigned user, parking and fault tags.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import java.util.List;

import lombok.Data;

@Data
public class EBikeNewWorkOrderDetailBean {
    private String handoverNo;
    private String invalidityReason;
    private WorkOrderPosition startWorkOrderPosition;
    private WorkOrderPosition endWorkOrderPosition;
    private List<EBikeNewWorkOrderDetailStepNameBean> stepNameLists;
    private WorkUser workUser;
    /**
     * Boxed Float can stay null when unset, unlike the primitive int fields, which default to 0.
     */
    private Float workOrderDifficulty;
    private int validity;
    private String validityName;
    private String bikeNo;
    private List<BikeFaultTag> alertList;
    private Parking parking;
    private BikePosition bikePosition;
    private BikePosition endBikePosition;
    private String urbanDepotName;
    private int bikeCount;
    private int validBikeCount;

    /**
     * Not static, so creating one with plain new needs an enclosing EBikeNewWorkOrderDetailBean
     * instance.
     */
    @Data
    public class WorkOrderPosition {
        private double lat;
        private double lng;
        private long currentDate;
        private String msg;
    }

    @Data
    public static class WorkUser {
        private String officeName;
        private String userName;
        private long workOrderCreateDate;
        private double lat;
        private double lng;
    }

    @Data
    public static class BikePosition {
        private double lat;
        private double lng;
    }

    /**
     * Inherits lat and lng from BikePosition, but Lombok's generated equals and hashCode here
     * compare only name and msg.
     */
    @Data
    public static class Parking extends BikePosition {
        private String name;
        private String msg;
    }

    @Data
    public static class BikeFaultTag {
        private int code;
        private String name;
        private String maintainTime;
        private int level;
    }

}
