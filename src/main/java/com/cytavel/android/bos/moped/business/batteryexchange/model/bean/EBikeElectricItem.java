/*
 * Tag option made from a display value, a numeric code and a tag number. It implements
 * TagItem.TagData by returning value as the data title.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.bean;

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;

@Data
public class EBikeElectricItem implements TagItem.TagData {
    private String value;
    private int code;
    private int tag;
    /**
     * Kept out of JSON; getDataTitle returns value, not this field.
     */
    @JsonIgnore
    private String dataTitle;

    public EBikeElectricItem(String value, int code, int tag) {
        this.value = value;
        this.code = code;
        this.tag = tag;
    }

    @Override
    public String getDataTitle() {
        return value;
    }
}
