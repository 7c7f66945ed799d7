/*
 * Holds one row of key-value display data: a title, a sub text with an optional color resource, an
 * optional center text and an attached payload of any type. Lombok's @Data adds getters, setters,
 * equals and hashCode. Each constructor sets a different subset of fields and leaves the rest at
 * null or 0.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import android.support.annotation.ColorRes;

import lombok.Data;

@Data
public class KeyValueItem {

    public KeyValueItem(String title, String subText) {
        this.title = title;
        this.subText = subText;
    }


    public KeyValueItem(String title,String subText,@ColorRes int subTextColorRid){
        this.title=title;
        this.subText=subText;
        this.subTextColorRid=subTextColorRid;
    }

    private String title;
    private String subText;
    private String centerText;
    /**
     * The color resource id for the sub text stays 0 when a constructor without it is used.
     */
    @ColorRes
    private int subTextColorRid;
    private Object data;

    public KeyValueItem(String title, String subText, Object data){
        this.title = title;
        this.subText = subText;
        this.data = data;
    }

    public KeyValueItem(String title,String subText,@ColorRes int subTextColorRid,Object data){
        this.title=title;
        this.subText=subText;
        this.subTextColorRid=subTextColorRid;
        this.data = data;
    }

    /**
     * Argument order differs here: centerText comes before subText.
     */
    public KeyValueItem(String title, String centerText, String subText, Object data) {
        this.title = title;
        this.centerText=centerText;
        this.subText=subText;
        this.data = data;
    }
}
