/*
 * Declares a lookup of a rent record's details that requires login, keyed by a string record id.
 * It delivers one RentRecordDetail object through the callback, which also extends the general API
 * listener.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentRecordDetail;

public interface RentRecordDetailCommand extends MustLoginCommand {

    void setRentRecordDetailCallback(final RentRecordDetailCallback callback);

    void setRecordId(final String recordId);

    interface RentRecordDetailCallback extends ApiCommand.ApiCommandListener {
        void onLoaded(final RentRecordDetail data);
    }

}
