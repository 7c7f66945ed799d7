/*
 * Holds a bottom-sheet entry's title, colour resource and id, with Lombok generating the
 * accessors, equals and hashCode.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import com.cytavel.bicyclemaintain.R;

import lombok.Data;

@Data
public class BottomSheetInfo {
    private String title;
    /**
     * Only the two-argument constructor leaves this default in place.
     */
    private int colorRes = R.color.color_B;
    private int id;

    public BottomSheetInfo(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public BottomSheetInfo(String title,int colorRes, int id){
        this.title = title;
        this.colorRes = colorRes;
        this.id = id;
    }
}
