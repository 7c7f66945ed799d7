/*
 * One Lombok-backed row of the list that BatchHistoryResponse carries as its payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.mutilop;

import lombok.Data;

@Data
public class BatchHistoryItem {

    /**
     * 台账时间
     */
    private long garageTime;

    /**
     * 巡查数
     */
    private int bikeCount;
}
