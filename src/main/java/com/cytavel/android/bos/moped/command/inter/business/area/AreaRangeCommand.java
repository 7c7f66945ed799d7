/*
 * Declares a MustLoginApiCommand whose nested MustLoginApiCallback listener receives the loaded
 * AreaRangeEntity objects as one list through a single callback.
 */
package com.cytavel.android.bos.moped.command.inter.business.area;

import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;
import com.cytavel.android.bos.moped.model.entity.areadata.AreaRangeEntity;

import java.util.List;

public interface AreaRangeCommand extends MustLoginApiCommand {
    interface AreaRangeListener extends MustLoginApiCallback {
        void onAreaRangesLoaded(List<AreaRangeEntity> ranges);
    }
}
