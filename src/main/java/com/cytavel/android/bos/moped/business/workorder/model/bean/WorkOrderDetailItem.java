/*
 * Holds one work order's detail as read from JSON: location, bike number, before and after images,
 * faults, timestamps, validity, materials and several type codes. Jackson fills it and skips
 * unknown fields, and Lombok's @Data supplies the accessors, equals and hashCode. Three
 * @JsonIgnore helpers turn the numeric validity and small work type codes into localized display
 * text through ResourceUtils.
 */
package com.cytavel.android.bos.moped.business.workorder.model.bean;

import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.UserFaultType;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkOrderDetailItem {

    private String address;
    private List<ImageItem> agoImages;
    private String bikeNo;
    private String guid;
    private List<ImageItem> laterImages;
    private List<UserFaultType> maintainFault;
    private long operationTime;
    private String parkingName;
    private int validity;
    private String invalidReason;
    private String typeName;
    private long outTime;
    private ArrayList<MaterialBean> materials;
    private int smallWorkType;
    private int maintainType;
    private String findBikeType;
    private int findBikeResult;

    /**
     * Lombok's generated equals asks the other object's canEqual, so equality holds only against
     * instances of this class or its subclasses.
     */
    public boolean canEqual(Object o) {
        return o instanceof WorkOrderDetailItem;
    }

    @JsonIgnore
    public String getSmallWorkTypeString() {
        String displayStr = "";
        // Only 11 (day_change) and 12 (night_change) have their own text; any other value,
        // including the int default 0, shows the text_null resource.
        switch (smallWorkType) {
            case 11:
                displayStr = ResourceUtils.getString(R.string.day_change);
                break;
            case 12:
                displayStr = ResourceUtils.getString(R.string.night_change);
                break;
            default:
                displayStr = ResourceUtils.getString(R.string.text_null);
                break;
        }
        return displayStr;
    }

    @JsonIgnore
    public String getValidityString() {
        String displayStr = "";
        // Codes 0, 1, 2 and 99 each map to a resource string; any other value skips every case and
        // returns the empty string set above.
        switch (validity) {
            case 0:
                displayStr = ResourceUtils.getString(R.string.item_work_valid_valid);
                break;
            case 1:
                displayStr = ResourceUtils.getString(R.string.item_work_valid_invalid);
                break;
            case 2:
                displayStr = ResourceUtils.getString(R.string.item_work_valid_none_2);
                break;
            case 99:
                displayStr = ResourceUtils.getString(R.string.data_null);
                break;
            default:
                break;
        }
        return displayStr;
    }

    @JsonIgnore
    public String getUnValidityResult() {
        // TextUtils.isEmpty counts null as empty, so a missing reason also falls back to the dash;
        // a reason stored on a valid order (validity 0) is never shown.
        if (validity == 1 && !TextUtils.isEmpty(invalidReason)) {
            return invalidReason;
        }
        return "–";
    }
}
