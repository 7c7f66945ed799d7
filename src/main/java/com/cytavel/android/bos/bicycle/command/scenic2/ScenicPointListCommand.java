/*
 * Declares a login-bound API command whose callback receives a list of ScenicPointItem objects,
 * besides failure and not-logged-in events.
 */
package com.cytavel.android.bos.bicycle.command.scenic2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicPointItem;

import java.util.List;

public interface ScenicPointListCommand extends ApiCommand {
    interface ScenicPointListCallback extends ApiCallback {
        void onScenicPointListLoaded(List<ScenicPointItem> scenicPointList);
    }
}
