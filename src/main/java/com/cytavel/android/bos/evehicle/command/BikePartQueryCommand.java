/*
 * Declares a query for bike part data that requires login, taking city, tab city and area codes,
 * page index and size, and a search key. Unlike the list queries, its callback receives one
 * BikePartInfo object rather than a list.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfo;

public interface BikePartQueryCommand extends MustLoginCommand {

    void setBikePartCallback(final BikePartInfoCallback callback);

    void setCityCode(final String cityCode);

    void setTabCityCode(final String tabCityCode);

    void setAdCode(final String adCode);

    void setPageIndex(int pageIndex);

    void setPageSize(int pageSize);

    void setSearchKey(String searchKey);

    interface BikePartInfoCallback extends ApiCommand.ApiCommandListener {
        void onLoaded(final BikePartInfo data);
    }

}
