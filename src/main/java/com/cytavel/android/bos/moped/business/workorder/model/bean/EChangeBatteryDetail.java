/*
 * Bean for one battery change: the address, capacities before and after, lock and unlock times,
 * and a validity code. Lombok @Data generates its accessors, and the two @JsonIgnore getters turn
 * the validity code into display text without adding JSON fields.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import org.codehaus.jackson.annotate.JsonIgnore;

import lombok.Data;

@Data
public class EChangeBatteryDetail {
    private String address;
    private String capacityAfter;
    private String capacityBefore;
    private long lockTime;
    private long unLockTime;

    /**
     * 0 有效  1 无效  2 未知
     */
    private int validity;
    private String invalidReason;

    @JsonIgnore
    public String getValidityString() {
        // Each known code maps to a localized string resource, and any other code yields an empty
        // string.
        switch (validity) {
            case 0:
                return ResourceUtils.getString(R.string.item_work_valid_valid);
            case 1:
                return ResourceUtils.getString(R.string.item_work_valid_invalid);
            case 2:
                return ResourceUtils.getString(R.string.item_work_valid_none_2);
            default:
                return "";
        }
    }

    @JsonIgnore
    public String getUnValidityResult(){
        // The reason is shown only when validity is 1 and the reason is non-empty; otherwise a
        // dash is shown.
        return validity == 1 && !TextUtils.isEmpty(invalidReason)?invalidReason:"–";
    }
}
