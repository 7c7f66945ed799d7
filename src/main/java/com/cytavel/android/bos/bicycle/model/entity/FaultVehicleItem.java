/*
 * Carries one faulty bike as read from JSON, with Lombok generating the accessors and unknown JSON
 * fields ignored. The static helper reads faultType and writes faultTypeList back into the same
 * item. It must therefore run after faultType is set and before faultTypeList is read.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class FaultVehicleItem {
    public static final int SOFT_FAULT_V = 1;
    public static final int HARDWARE_FAULT_V = 2;
    public static final int SOFT_HARDWARE_FAULT_V = 8;

    /**
     * Builds the list from the fault code. Code 1 gives one soft_fault entry, and code 2 gives one
     * hardware_fault entry. Code 8 gives two entries, soft_fault first and then hardware_fault. A
     * null item, or any other code, returns early and leaves faultTypeList unchanged.
     */
    public static void generateFaultTypeList(FaultVehicleItem item) {
        if (item == null) {
            return;
        }
        List<UserFaultType> list;
        int desRes;
        switch (item.getFaultType()) {
            case SOFT_FAULT_V:
                list = new ArrayList<>();
                desRes = R.string.soft_fault;
                break;
            case HARDWARE_FAULT_V:
                list = new ArrayList<>();
                desRes = R.string.hardware_fault;
                break;
            case SOFT_HARDWARE_FAULT_V:
                list = new ArrayList<>();
                UserFaultType softFaultType = new UserFaultType();
                softFaultType.setDes(ResourceUtils.getString(R.string.soft_fault));
                // Both entries built for code 8 keep type 8, not 1 and 2.
                softFaultType.setType(item.getFaultType());
                list.add(softFaultType);
                desRes = R.string.hardware_fault;
                break;
            default:
                return;
        }
        // The entry for desRes is added last, so for code 8 it follows the soft entry.
        UserFaultType userFaultType = new UserFaultType();
        userFaultType.setDes(ResourceUtils.getString(desRes));
        userFaultType.setType(item.getFaultType());
        list.add(userFaultType);
        item.setFaultTypeList(list);
    }

    private String bikeNo;
    /**
     * Matched against the three constants above in generateFaultTypeList.
     */
    private int faultType;
    private String guid;
    private String loadOffGuid;
    private String address;
    private List<BikeMarkType> alerts;//车辆图标描述
    private List<UserFaultType> faultTypeList;

}
