/*
 * Bottom-sheet grid entry that adds a drawable resource id to the title, colour and id held by
 * BottomSheetInfo.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import com.cytavel.bicyclemaintain.R;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class BottomSheetGridInfo extends BottomSheetInfo {

    private int picId;

    public BottomSheetGridInfo(String title, int id, int drawableId) {
        // Without a colour, this uses R.color.color_D rather than the base class default of
        // R.color.color_B.
        this(title, R.color.color_D, id, drawableId);
    }

    public BottomSheetGridInfo(String title, int colorRes, int id, int drawableId) {
        super(title, colorRes, id);
        this.picId = drawableId;
    }
}
