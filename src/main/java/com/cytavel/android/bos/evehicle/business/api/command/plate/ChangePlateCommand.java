package com.cytavel.android.bos.evehicle.business.api.command.plate;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;

/**
 * Changes the plate of a bike; success is told to the listener with no value.
 */
public interface ChangePlateCommand extends MustLoginCommand {

    void setListener(Listener listener);

    void setPlateNo(String plateNo);

    void setBikeNo(String bikeNo);

    interface Listener extends ApiCommand.ApiCommandListener {
        void onChangeSuccess();
    }
}
