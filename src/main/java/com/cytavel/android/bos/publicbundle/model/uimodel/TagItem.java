/*
 * Wraps a data item with a selection flag. The data supplies its own title through TagData.
 */
package com.cytavel.android.bos.publicbundle.model.uimodel;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TagItem<T extends TagItem.TagData> {

    /**
     * Defaults to false, so a new item starts unselected.
     */
    private boolean selected;
    private T data;

    public TagItem(T data) {
        this.data = data;
    }

    public interface TagData {

        String getDataTitle();
    }
}
