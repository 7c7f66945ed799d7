/*
 * Jackson-mapped bean for one bike's scheduling record: open and close coordinates and times,
 * preformatted display strings, lock state, and a validity code with its reason. Lombok generates
 * the accessors, equals, hashCode and toString, and unknown JSON properties are skipped on
 * reading. The two helpers marked @JsonIgnore turn the validity code into display text from string
 * resources and are kept out of JSON themselves.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import android.text.TextUtils;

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
public class SchedulingDetailItem {

    private String bikeNo;
    private boolean close;
    private double openLat;
    private double openLng;
    private long openTime;
    private double closeLat;
    private double closeLng;
    private long closeTime;
    private String openTimeName;
    private String closeTimeName;
    private String distance;
    private String idleTimeStr;
    private String typeName;
    private String workTypeName;
    private int lockState;

    private String bikeCloseDistance;
    private double bikeCloseLng;
    private double bikeCloseLat;
    private long bikeCloseTime;
    private String bikeCloseTimeName;

    // 0 valid, 1 invalid, 2 none
    private int validity;
    private String invalidReason;

    @JsonIgnore
    public String getValidityString() {
        String result = "";
        // Only codes 0 to 2 look up a resource string. Any other code falls to default and yields
        // an empty string, so callers never receive null.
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
        // The dash placeholder is returned unless validity is 1 and the reason is non-empty. For
        // example, validity 0 with a stored reason still gives the dash.
        String result = "–";
        if (validity == 1 && !TextUtils.isEmpty(invalidReason)) {
            result = invalidReason;
        }
        return result;
    }
}
