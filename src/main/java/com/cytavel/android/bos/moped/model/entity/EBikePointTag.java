/*
 * Adapts a typed string value to TagItem.TagData so it can be shown as a tag.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class EBikePointTag implements TagItem.TagData {
    public int type;
    public String value;

    /**
     * The title is the raw value, so a null value gives a null title.
     */
    @Override
    public String getDataTitle() {
        return value;
    }
}
