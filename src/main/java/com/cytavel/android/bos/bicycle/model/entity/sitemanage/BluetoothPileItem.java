/*
 * Describes one Bluetooth pile with its device number, coordinates, address, guid, name and SN
 * code. Lombok generates accessors, equals, hashCode and toString, and unknown JSON properties are
 * ignored.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BluetoothPileItem {
    private String deviceNo;
    private double lat;
    private double lng;
    private String pileAddress;
    private String pileGuid;
    private String pileName;
    private String snCode;

    public boolean canEqual(Object o) {
        return o instanceof BluetoothPileItem;
    }
}
