/*
 * Declares a query for principal info entries that requires login, by city, tab city and area
 * codes with page index and size. Unlike the sibling bike queries it has no search key setter, and
 * its callback receives a list of PrincipalInfoItem.
 */
package com.cytavel.android.bos.evehicle.command;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.evehicle.base.view.MustLoginCommand;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.PrincipalInfoItem;

import java.util.List;

public interface PrincipalInfoQueryCommand extends MustLoginCommand {

    void setPrincipalInfoCallback(final PrincipalInfoListCallback callback);

    void setCityCode(final String cityCode);

    void setTabCityCode(final String tabCityCode);

    void setAdCode(final String adCode);

    void setPageIndex(final int pageIndex);

    void setPageSize(int pageSize);

    interface PrincipalInfoListCallback extends ApiCommand.ApiCommandListener {
        void onLoaded(final List<PrincipalInfoItem> data);
    }

}
