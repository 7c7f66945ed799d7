/*
 * Declares a login-bound API command whose callback receives the loaded list of ScenicItem
 * objects, besides failure and not-logged-in events.
 */
package com.cytavel.android.bos.bicycle.command.scenic2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicItem;

import java.util.List;

public interface ScenicListCommand extends ApiCommand {
    interface ScenicListCallback extends ApiCallback {
        void onScenicListLoaded(List<ScenicItem> scenicItemList);
    }
}
