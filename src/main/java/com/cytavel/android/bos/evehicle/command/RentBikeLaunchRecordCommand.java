/*
 * Declares a lookup of one rent bike launch record that requires login, identified by a numeric
 * record id and bike id. The result arrives as a single RentBikeLaunchRecord through the callback.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentBikeLaunchRecord;

public interface RentBikeLaunchRecordCommand extends MustLoginCommand {

    void setRentBikeLaunchRecordCallback(final RentBikeLaunchRecordCallback callback);

    void setRecordId(final long recordId);

    void setBikeId(final long bikeId);

    interface RentBikeLaunchRecordCallback extends ApiCommand.ApiCommandListener {
        void onLoaded(final RentBikeLaunchRecord data);
    }

}
