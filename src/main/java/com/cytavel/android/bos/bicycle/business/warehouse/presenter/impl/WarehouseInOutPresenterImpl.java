/*
 * Lists the warehouse in/out records for one warehouse, with paging, a status filter, an
 * inbound/outbound tab and a city, and routes the user to the detail, receive, send and scan
 * screens. Every list load goes through loadRecords. It reads currentPage, inOutType, statusCode,
 * repertoryGuid and selectedCity, adds the returned page to records and passes the whole list to
 * the view. Filter and tab changes clear records and reset the page to 1 before loading, while
 * refreshList moves to the next page and appends. filterByDate has to run before any other load,
 * because it sets the warehouse and the non-null selectedCity that loadRecords dereferences.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.warehouse.config.RecordStatusConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetWarehouseInOutRecordListRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetWarehouseInOutRecordListResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.RecordStatusScreen;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.WarehouseInOutRecordItem;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.InOutRecordPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryInComeActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.InputLogisticsNumberActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.WarehouseRecordDetailActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.WarehouseSendGoodsActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

import java.util.ArrayList;
import java.util.List;

public class WarehouseInOutPresenterImpl extends AbstractMustLoginPresenterImpl implements InOutRecordPresenter {

    private String repertoryGuid;

    private String repertoryName;

    /**
     * One-based page number sent with each request; it goes back to 1 whenever the list is
     * rebuilt.
     */
    private int currentPage = 1;

    /**
     * 0 is the inbound tab and 1 the outbound tab. It is sent as the request's in/out type and
     * also decides which storage name is cleared on loaded items.
     */
    private int inOutType = 0;

    private List<WarehouseInOutRecordItem> records = new ArrayList<>();

    private CityInService selectedCity;

    private InOutRecordView inOutView;

    /**
     * Sent as the request's status and starts as the code of RecordStatusConfig.ALL;
     * filterByStatus compares against it to skip a reload when the choice has not changed.
     */
    private Integer statusCode = RecordStatusConfig.ALL.getCode();

    public WarehouseInOutPresenterImpl(Context context, InOutRecordView view) {
        super(context, view);
        inOutView = view;
    }

    @Override
    public void changeRecordTab(int position) {
        // position indexes the accumulated records list, so it must match the list last passed to
        // showListRecord.
        String detailGuid = records.get(position).getGuid();
        openRecordDetail(detailGuid);
    }

    private void openRecordDetail(String detailGuid) {
        // A missing guid is ignored instead of opening a detail page with no record.
        if (!TextUtils.isEmpty(detailGuid)) {
            // Request code 1000 brings the detail screen's result back to onActivityResult, where
            // result code 1001 reloads the list.
            WarehouseRecordDetailActivity
                    .openActivity((Activity) context, repertoryGuid, repertoryName, detailGuid, inOutType, 1000);
        }
    }

    @Override
    public void filterByStatus(RecordStatusScreen statusScreen) {
        // Reloads only on a real change: 2 to 2 does nothing, null to 2 or 2 to null reloads, and
        // null to null does nothing.
        if (statusScreen.getCode() != null) {
            if (!statusScreen.getCode().equals(statusCode)) {
                refreshByStatus(statusScreen.getCode());
            }
        } else if (statusCode != null) {
            refreshByStatus(null);
        }
    }

    private void onCitySelected(String cityJsonString) {
        if (!TextUtils.isEmpty(cityJsonString)) {
            CityInService city = JacksonUtils.fromJson(cityJsonString, CityInService.class);
            // A null parse result leaves the current city and list as they were.
            if (city != null) {
                selectedCity = city;
                Logger.logInfoWithTag("WarehouseInOutPresenterImpl", "the selected city is " + city.getName() + "guid = " + city.getCityGuid());
                inOutView.onCityChanged(city.getName());
                this.currentPage = 1;
                records.clear();
                loadRecords();
            }
        }
    }

    private void refreshByStatus(Integer code) {
        statusCode = code;
        records.clear();
        currentPage = 1;
        loadRecords();
    }

    @Override
    public void filterByDate(String guid, String name) {
        // loadRecords calls selectedCity.getCityGuid(), so a city object is set here before the
        // first load.
        selectedCity = new CityInService();
        selectedCity.setCityGuid("");
        repertoryGuid = guid;
        repertoryName = name;
        loadRecords();

        // Builds one picker entry per RecordStatusConfig constant, in declaration order.
        List<RecordStatusScreen> screens = new ArrayList<>();
        for (RecordStatusConfig statusConfig : RecordStatusConfig.values()) {
            screens.add(new RecordStatusScreen(statusConfig.getCode(), statusConfig.getText()));
        }

        inOutView.initRecordStatusPop(screens);
    }

    @Override
    public void loadMore() {
        // Closes the screen through the view; no further page is requested here.
        inOutView.finish();
    }

    @Override
    public void selectCity() {
        // Switches to the inbound tab (0) and reloads from page 1, but only when another tab is
        // active, so pressing the current tab does nothing.
        if (inOutType != 0) {
            inOutView.warehousingRecord();
            records.clear();
            inOutType = 0;
            currentPage = 1;
            loadRecords();
        }
    }

    @Override
    public void showStatusPicker() {
        // Same pattern for the outbound tab (1): it reloads only when coming from the other tab.
        if (inOutType != 1) {
            inOutView.outgoingWarehouseRecord();
            records.clear();
            inOutType = 1;
            currentPage = 1;
            loadRecords();
        }
    }

    @Override
    public void loadWarehousing() {
        AccessoryInComeActivity.openActivity((Activity) context, true, 1000);
    }

    @Override
    public void loadOutgoing() {
        WarehouseSendGoodsActivity.openActivityForResult((Activity) context, 1000, repertoryGuid);
    }

    @Override
    public void refreshList() {
        // Appends the next page to records, unlike refresh, which starts over from page 1.
        currentPage += 1;
        loadRecords();
    }

    public void refresh() {
        records.clear();
        // Shows the emptied list first so old rows disappear while page 1 loads.
        inOutView.showListRecord(records);
        currentPage = 1;
        loadRecords();
    }

    @Override
    public void exportRecords() {
        // The scan result comes back under request code 1001, with the warehouse guid passed as an
        // extra.
        ScanQRCodeActivity.startForResult((Activity) context, 50, true, 1001, "REPERTORY_GUID", repertoryGuid);
    }

    private void loadRecords() {
        inOutView.showLoading();
        new GetWarehouseInOutRecordListRequest()
                .setInOutGarageType(inOutType)
                .setCurrPage(currentPage)
                .setPageSize(20)
                .setRepertoryGuid(repertoryGuid)
                .setStatus(statusCode)
                .setCityGuid(selectedCity.getCityGuid())
                .buildCmd(context, new PresenterCallback<GetWarehouseInOutRecordListResponse>(this) {
                    @Override
                    public void onSuccess(GetWarehouseInOutRecordListResponse response) {
                        Logger.logInfoWithTag("WarehouseInOutPresenterImpl", "GetWarehouseInOutRecordListRequest success");
                        inOutView.hideLoading();
                        // A full page of 20 means more may follow, so 20 items enables load-more
                        // and 13 disables it. A total that is an exact multiple of 20 needs one
                        // more empty page to turn it off.
                        inOutView.isListRecordLoadMore(response.getData().size() == 20);
                        // Only the storage on the other side of the record is shown in each tab
                        for (WarehouseInOutRecordItem item : response.getData()) {
                            if (inOutType == 0) {
                                item.setInStorageName(null);
                            } else if (inOutType == 1) {
                                item.setOutStorageName(null);
                            }
                        }
                        // Pages accumulate, so the view always receives every loaded row, not only
                        // the new page.
                        records.addAll(response.getData());
                        inOutView.showListRecord(records);
                    }
                }).execute();
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        // The detail, receive and send screens all use request code 1000, and any of them
        // returning 1001 restarts the list from page 1.
        if (requestCode == 1000 && resultCode == 1001) {
            refresh();
        }
        if (requestCode == 1001) {
            // From the scanner, result 100 carries a detail guid to open, and 101 leads to
            // entering a logistics number, whose result returns under 1002.
            if (resultCode == 100) {
                String detailGuid = data.getStringExtra("detail_guid");
                openRecordDetail(detailGuid);
            } else if (resultCode == 101) {
                InputLogisticsNumberActivity.Companion.openActivityForResult((Activity) context, repertoryGuid, 1002);
            }
        }
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            String detailGuid = data.getStringExtra("detail_guid");
            openRecordDetail(detailGuid);
        }

        // Request 1007 carries the chosen city as JSON; a parsed city reloads the list from page
        // 1.
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            String cityJsonString = data.getStringExtra("selectedCity");
            onCitySelected(cityJsonString);
        }
    }
}
