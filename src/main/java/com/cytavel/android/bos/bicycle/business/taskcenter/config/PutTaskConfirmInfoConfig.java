package com.cytavel.android.bos.bicycle.business.taskcenter.config;

import com.cytavel.bicyclemaintain.R;

/**
 * The feedback a put-bike result can carry (several may be picked; "others" opens a text box),
 * each with its key for the server and its caption.
 */
public enum PutTaskConfirmInfoConfig {
    PUB_BIKE_FEEDBACK_INFO_POINT_FULL(1, R.string.pub_bike_feedback_info_point_full),
    PUB_BIKE_FEEDBACK_INFO_POINT_NOT_FOUND(2, R.string.pub_bike_feedback_info_point_not_found),
    PUB_BIKE_FEEDBACK_INFO_NOT_ALLOWED(3, R.string.pub_bike_feedback_info_not_allowed),
    PUB_BIKE_FEEDBACK_INFO_OTHERS(4, R.string.pub_bike_feedback_info_others);

    private final Integer key;
    private final int valueRes;

    PutTaskConfirmInfoConfig(int key, int valueRes) {
        this.key = key;
        this.valueRes = valueRes;
    }

    public Integer getKey() {
        return key;
    }

    public int getValueRes() {
        return valueRes;
    }
}
