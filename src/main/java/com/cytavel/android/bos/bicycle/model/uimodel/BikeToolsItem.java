/*
 * Wraps a BikeTool as a selectable item whose title is read from the tool.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import com.cytavel.android.bos.bicycle.config.BikeTool;
import com.cytavel.android.bos.bicycle.model.entity.SelectItem;

public class BikeToolsItem extends SelectItem<BikeTool> {

    public BikeToolsItem(BikeTool data) {
        super(data);
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public String getGuid() {
        // The guid is also the tool's title, so two tools with the same title share one guid.
        return data.getTitle();
    }
}
