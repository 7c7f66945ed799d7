/*
 * Integer codes for put-bike push types and, in nested groups, for task progress, site warnings
 * and scrap approvals.
 */
package com.cytavel.android.bos.bicycle.push.model;

public interface PutBikePushType {
    int TYPE_PUT_BIKE_NORMAL = 1;
    int TYPE_PUT_BIKE_SCENIC = 2;
    int TYPE_PUT_BIKE_ELECTRIC = 3;

    /**
     * TaskProgress 1 and 2 share values with the top-level put-bike types, so the group must be
     * known before reading a code.
     */
    interface TaskProgress {
        int GOING = 1;
        int DONE = 2;
        int PLAN = 4;
        int UNLOAD = 5;
    }

    interface SiteEarlyWarning {
        int WAREHOUSE_MONITOR = 8;
        int HEAPSPOT_MONITOR = 9;
    }

    interface BikeScrapTask {
        int CREATE_APPROVE = 6;
        int FINISH_APPROVE = 7;
    }
}
