/*
 * Fetches logistics companies with LogisticsFactoryListCommand and lists each as a selectable row.
 * The loading state is shown when the request starts and hidden when the callback arrives. A
 * choice returns through the base class as JSON.
 */
package com.cytavel.android.bos.moped.presentation.select;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.command.api.operation.lock.LogisticsFactoryListCommand;
import com.cytavel.android.bos.moped.model.entity.LogisticsCompany;
import com.cytavel.android.bos.moped.model.entity.SelectLogisticsFactoryItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticsSelectPresenter extends SelectBasePresenter implements LogisticsFactoryListCommand.LogisticsListCallback {

    public LogisticsSelectPresenter(Context context, SelectView selectView) {
        super(context, selectView);
    }

    @Override
    public void handleSelectIntent(Intent intent) {
        // The intent is not read; the command always loads the full company list.
        view.showLoading();
        LogisticsFactoryListCommand command = new LogisticsFactoryListCommand(context, this);
        command.execute();
    }

    @Override
    public void onCompaniesLoaded(List<LogisticsCompany> logisticsCompanies) {
        view.hideLoading();
        // On a null or empty result, loading is hidden but showSelectItems is not called, so the
        // view keeps whatever rows it already had.
        if (!CollectionUtils.isEmpty(logisticsCompanies)) {
            List itemViewTypes = new ArrayList<>();
            for (LogisticsCompany logisticsCompany : logisticsCompanies) {
                itemViewTypes.add(new SelectLogisticsFactoryItem(logisticsCompany));
            }
            view.showSelectItems(itemViewTypes);
        }
    }

}
