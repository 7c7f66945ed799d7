/*
 * Describes a Bluetooth parking site's area size with its device numbers and device count; Lombok
 * generates the accessors and value methods, and unknown JSON properties are ignored.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BluetoothParkingSiteAreaSize {
    private String areaSize;
    private List<String> deviceNos;
    private int deviceNum;

    public boolean canEqual(Object o) {
        return o instanceof BluetoothParkingSiteAreaSize;
    }
}
