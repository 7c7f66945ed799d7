/*
 * Wraps a small area as a drop-down popup item so that its name can be listed. Equality and hash
 * code also take in the superclass fields.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.bean;

import com.cytavel.android.bos.publicbundle.widget.dropdownpopupview.DropDownPopupAdapter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class EBBatteryExchangeArea extends DropDownPopupAdapter.Item {

    /**
     * 小区guid
     */
    private String smallAreaGuid;

    /**
     * 小区名称
     */
    private String smallAreaName;


    /**
     * The item label is the area name, which is null until it has been set.
     */
    @Override
    public String getText() {
        return smallAreaName;
    }
}
