/*
 * Jackson-mapped bean for one bike in a task detail: bike number, operation time, close flag,
 * parking name and parking info, plus a validity code and reason. The validity text helper is
 * static and takes the code as an argument, so it works without an instance. getUnValidityResult
 * instead reads this bean's own fields.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import android.text.TextUtils;

import com.cytavel.android.bos.moped.model.entity.ParkingItem;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class TaskDetailBean {

    private String bikeNo;
    /**
     * These fields are boxed, so they stay null when the JSON omits them. Callers that unbox them
     * must check for null first.
     */
    private Long operationTime;
    private Boolean close;
    private String bikeParkingName;
    // 0 valid, 1 invalid, 2 none
    private int validity;
    private ParkingItem bikePakingInfo;
    private String invalidReason;

    public static String getValidityString(int validity) {
        String result = "";
        // Codes outside 0 to 2 return the empty string rather than a resource lookup.
        switch (validity) {
            case 0:
                result = ResourceUtils.getString(R.string.item_work_valid_valid);
                break;
            case 1:
                result = ResourceUtils.getString(R.string.item_work_valid_invalid);
                break;
            case 2:
                result = ResourceUtils.getString(R.string.item_work_valid_none_2);
                break;
            default:
                break;
        }
        return result;
    }

    @JsonIgnore
    public String getUnValidityResult() {
        // Returns the dash unless the code is 1 and a non-empty reason exists.
        String result = "–";
        if (validity == 1 && !TextUtils.isEmpty(invalidReason)) {
            result = invalidReason;
        }
        return result;
    }

}
