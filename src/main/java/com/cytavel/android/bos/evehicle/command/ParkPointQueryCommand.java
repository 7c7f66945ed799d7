/*
 * Declares a query for park points that requires login, filtered by city, tab city and area codes
 * and a search key. It has no paging setters, and results arrive as a list of
 * EVehicleQueryParkPoint through the callback.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EVehicleQueryParkPoint;

import java.util.List;

public interface ParkPointQueryCommand extends MustLoginCommand {

    void setParkPointCallback(final ParkPointListCallback callback);

    void setCityCode(final String cityCode);

    void setTabCityCode(final String tabCityCode);

    void setAdCode(final String adCode);

    void setSearchKey(String searchKey);

    interface ParkPointListCallback extends ApiCommand.ApiCommandListener {
        void onLoaded(final List<EVehicleQueryParkPoint> data);
    }
}
