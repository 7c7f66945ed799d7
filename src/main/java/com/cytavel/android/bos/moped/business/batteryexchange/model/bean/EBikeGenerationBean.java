/*
 * Tag option naming an e-bike generation: a display value paired with a generation code. It
 * implements TagItem.TagData by returning value from getDataTitle.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.bean;

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;

@Data
public class EBikeGenerationBean implements TagItem.TagData {

    /**
     * 电单车代数编码（1：第一代，2：第二代，3：第三代）
     */
    public static final int EBIKE_GENERATION_FIRST = 1;
    public static final int EBIKE_GENERATION_SECOND = 2;
    public static final int EBIKE_GENERATION_THIRD = 3;

    private String value;
    /**
     * Not checked against the constants above; the constructor stores any int.
     */
    private int code;
    /**
     * Left out of JSON; the title comes from value instead.
     */
    @JsonIgnore
    private String dataTitle;

    public EBikeGenerationBean(String value, int code) {
        this.value = value;
        this.code = code;
    }

    @Override
    public String getDataTitle() {
        return value;
    }
}
