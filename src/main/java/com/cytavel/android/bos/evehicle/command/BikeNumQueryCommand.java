/*
 * Declares the contract for a query of bike number records that requires login. Callers set city,
 * tab city and area codes, paging and a search key, then receive the result list through a
 * callback that also extends the general API listener.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumInfoItem;

import java.util.List;

public interface BikeNumQueryCommand extends MustLoginCommand {

    void setBikeNumCallback(final BikeNumInfoListCallback callback);

    void setCityCode(final String cityCode);

    void setTabCityCode(final String tabCityCode);

    void setAdCode(final String adCode);

    void setPageIndex(final int pageIndex);

    void setPageSize(int pageSize);

    void setSearchKey(String searchKey);

    interface BikeNumInfoListCallback extends ApiCommand.ApiCommandListener {
        void onLoaded(final List<BikeNumInfoItem> data);
    }
}
