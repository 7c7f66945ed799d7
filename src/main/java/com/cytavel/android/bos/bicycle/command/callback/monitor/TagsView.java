package com.cytavel.android.bos.bicycle.command.callback.monitor;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;

import java.util.List;

/**
 * Command for tags.
 */
public interface TagsView extends ApiCommand {

    interface TagsCallback extends ApiCallback {
        /**
         * Receives all BikeTag entries at once; ApiCallback comes from ApiCommand.
         */
        void onTagsLoaded(List<BikeTag> tags);
    }
}
