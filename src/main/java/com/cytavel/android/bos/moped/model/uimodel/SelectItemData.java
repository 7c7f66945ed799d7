/*
 * Selectable text entry carrying an arbitrary tag object and two boolean flags; Lombok @Data gives
 * accessors, equals and hashCode over the instance fields.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SelectItemData implements Cloneable {
    /**
     * Being static, TAG is left out of the Lombok-generated accessors, equals and hashCode.
     */
    private static final String TAG = "SelectItemData";
    private String text;
    private boolean selected = false;
    private Object tag;
    private boolean showFaultTag;

    public SelectItemData(String text){
        this.text = text;
    }
    public SelectItemData(String text, Object tag) {
        this.text = text;
        this.tag = tag;
    }
    public SelectItemData(String text, Object tag, boolean selected) {
        this.text = text;
        this.selected = selected;
        this.tag = tag;
    }
}
