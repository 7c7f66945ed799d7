/*
 * Declares a command whose callback either delivers one SimpleInfo or signals, with no data, that
 * the info was cleared.
 */
package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.SimpleInfo;

/**
 * Command for simple info.
 */
public interface SimpleInfoView extends ApiCommand {

    interface SimpleInfoCallback extends ApiCallback {
        void onSimpleInfoLoaded(SimpleInfo info);

        void onSimpleInfoCleared();
    }
}
