/*
 * Declares a check of a bike's rent status that requires login, by bike number and city code. Its
 * callback has two outcomes, onValidated and onRejected, each receiving the full
 * ValidateBikeRentStatusResponse rather than an extracted data object.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.ValidateBikeRentStatusResponse;

public interface ValidateBikeRentStatusCommand extends MustLoginCommand {

    void setValidateBikeRentStatusCallback(final ValidateBikeRentStatusCallback callback);

    void setBikeNo(final String bikeNo);

    void setCityCode(final String cityCode);

    interface ValidateBikeRentStatusCallback extends ApiCommand.ApiCommandListener{

        void onValidated(final ValidateBikeRentStatusResponse response);

        void onRejected(final ValidateBikeRentStatusResponse response);

    }
}
