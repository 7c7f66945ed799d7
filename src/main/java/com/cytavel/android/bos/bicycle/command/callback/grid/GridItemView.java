package com.cytavel.android.bos.bicycle.command.callback.grid;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;

import java.util.List;

/**
 * Command for grid items.
 */
public interface GridItemView extends ApiCommand {

    /**
     * ApiCallback is inherited from ApiCommand, so it needs no import here.
     */
    interface GridItemCallback extends ApiCallback {
        void onGridItemsLoaded(List<GridItem> items);
    }
}
