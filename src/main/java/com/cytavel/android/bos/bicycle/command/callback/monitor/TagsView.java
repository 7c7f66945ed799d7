package com.cytavel.android.bos.bicycle.command.callback.monitor;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;

import java.util.List;

/**
 * Command for tags.
 */
public interface TagsView extends ApiCommand2 {

    interface TagsCallback extends ApiCallback {
        /**
         * Receives all BikeTag entries at once; ApiCallback comes from ApiCommand2.
         */
        void onTagsLoaded(List<BikeTag> tags);
    }
}
