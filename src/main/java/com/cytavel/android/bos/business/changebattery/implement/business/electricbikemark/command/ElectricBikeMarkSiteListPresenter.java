/*
 * Fills a key-value list with mark sites passed in an intent and opens the detail screen for a
 * tapped site. handleIntent reads the mark type, source page and detail mode as numeric strings,
 * along with a JSON list of sites. Each site becomes a row labelled by its service name or address
 * with its pending count, and the view is told whether the list is empty. updateItem then launches
 * the detail screen with the stored values and the tapped site's identifiers.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.KeyValueListView;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.KeyValueItem;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItem;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class ElectricBikeMarkSiteListPresenter extends LoginAwarePresenter implements KeyValueListView {

    private KeyValueListView.KeyValueListCallback view;
    /**
     * These are parsed from the intent in handleIntent and passed on by updateItem. Each stays 0
     * when its extra is missing or not a number.
     */
    private int showDetailMode;
    private int markType;
    private int fromPage;

    public ElectricBikeMarkSiteListPresenter(Context context, KeyValueListView.KeyValueListCallback view) {
        super(context, view);
        this.view = view;
        view.onTitleRefresh(getString(R.string.change_battery_monitor_list));
        view.onListTitle(getString(R.string.change_battery_mark_site), getString(R.string.change_battery_to_be_closed_vehicle_count));
    }

    @Override
    public void handleIntent(Intent intent) {
        String markSiteListJson = intent.getStringExtra("markSiteList");
        String markType = intent.getStringExtra("markType");
        String fromPage = intent.getStringExtra("fromPage");
        String showDetailModeStr = intent.getStringExtra("showDetailMode");

        // markType and fromPage share one try block, so a bad markType also leaves fromPage
        // unparsed; failures are only logged.
        try {
            this.markType = Integer.valueOf(markType);
            this.fromPage = Integer.valueOf(fromPage);
        } catch (Throwable e) {
            Logger.logThrowableWithTag("ElectricBikeMarkSiteListPresenterImpl", "", e);
        }
        try {
            this.showDetailMode = Integer.valueOf(showDetailModeStr);
        } catch (Throwable e) {
            Logger.logThrowableWithTag("ElectricBikeMarkSiteListPresenterImpl", "", e);
        }

        // Without JSON the method returns before any empty-state or load-more update.
        if (TextUtils.isEmpty(markSiteListJson))
            return;

        // Parses into MarkSiteItem objects. An empty parsed list shows the empty state and skips
        // the load-more update.
        List<MarkSiteItem> markSiteList = JacksonUtils.fromJsonTypeRef(markSiteListJson, new TypeReference<List<MarkSiteItem>>(){});
        if (CollectionUtils.isEmpty(markSiteList)) {
            view.onListEmptyStateChange(true);
            return;
        }

        List<KeyValueItem> keyValueItemList = new ArrayList<>();
        for(MarkSiteItem item :markSiteList) {
            if (item == null) continue;
            // Point type 1 labels the row with the service name and other types with the address.
            // The value is the pending count as text, so 3 becomes "3". The site itself is kept as
            // row data for updateItem.
            KeyValueItem keyValueItem = new KeyValueItem(item.getPointType() == 1 ? item.getServiceName() : item.getAddress(), String.valueOf(item.getPendingNum()), item);
            keyValueItemList.add(keyValueItem);
        }

        // Null items are skipped, so a list holding only nulls still ends in the empty state.
        if (keyValueItemList.isEmpty()) {
            view.onListEmptyStateChange(true);
        } else {
            view.onListEmptyStateChange(false);
            view.onListRefresh(keyValueItemList);
        }

        // Reached whenever the parsed list had entries, even if all of them were null.
        view.onLoadMoreVisibleChange(false);
    }

    @Override
    public void updateItem(int position, Object data) {
        // Ignores data that is not a MarkSiteItem, and instanceof also rejects null.
        if (data == null || !(data instanceof MarkSiteItem))
            return;
        MarkSiteItem item = (MarkSiteItem) data;
        ElectricBikeMarkSiteDetailActivity.launch(context, showDetailMode, null, markType, fromPage, item.getGuid(),item.getServiceId(), item.getPointType(), null , item.getCreateDate());
    }

    @Override
    public void initList() {

    }
}
