/*
 * Drives a day's work record screen: queryDayItems stores an optional person guid and a date,
 * starts the day summary request and then resets to tab 1, which loads the first page of detail
 * items. The detail list is paged 10 at a time through WorkOrderDetailListCommand, filtered by the
 * tab's work type code and a validity filter. The tab, the filter and the page counter are shared
 * state changed by setDayTab, setValidFilter and onWorkOrderDayDetailItemsLoaded. Tapping an item
 * records a usage event and opens the maintenance screen, and the InputCodeActivity round trip
 * with request code 1001 ends in a bike's maintain history.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talrelia.ckubt.event.UBTEvent;

import com.cytavel.android.bos.bicycle.command.workorder.WorkOrderDetailListCommand;
import com.cytavel.android.bos.bicycle.command.workorder2.WorkOrderDayDetailCommand;
import com.cytavel.android.bos.bicycle.command.workorder2.WorkOrderDayDetailItemCommand;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDayDetail;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDayDetailItem;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder.WorkOrderDayView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder.WorkOrderMaintActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.choice.SelectDataCallback;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderDayDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements WorkOrderDayDetailCommand.WorkOrderDayDetailCallback, WorkOrderDayDetailItemCommand.WorkOrderDayDetailItemCallback, WorkOrderDayView
{
    private WorkOrderDayCallback view;
    /**
     * -1 stands for all records; hideDayPanel offers -1, 1, 2 and 0 and marks the one equal to
     * this field as selected.
     */
    private int validFilter = -1;
    /**
     * Tab index, turned into a work type code by mapTypeToCode on each load.
     */
    private int orderType;
    private long date;
    /**
     * Next page to request, starting at 1; tab and filter changes reset it to 1, and each loaded
     * reply advances it.
     */
    private int page;
    /**
     * When empty or null, showDayItem records the personal usage event instead of the random one.
     */
    private String guid;

    public WorkOrderDayDetailPresenterImpl(Context context, WorkOrderDayCallback callback)
    {
        super(context, callback);
        view = callback;
    }

    /**
     * Restarting at page 1 makes the next reply replace the list instead of appending to it.
     */
    private void setValidFilter(int vf)
    {
        AppMethodBeat.i(91868);
        validFilter = vf;
        page = 1;
        loadDetails();
        AppMethodBeat.o(91868);
    }

    // Maps the tab index to the work type code; null for an unknown tab.
    private Integer mapTypeToCode(int type)
    {
        AppMethodBeat.i(91872);
        // Example: tab 3 gives 19; a tab outside 1 to 7 leaves null, which is passed to the
        // command as it is.
        Integer code = null;
        switch(type)
        {
            case 1:
                code = 14;
                break;
            case 2:
                code = 2;
                break;
            case 3:
                code = 19;
                break;
            case 4:
                code = 9;
                break;
            case 5:
                code = 11;
                break;
            case 6:
                code = 25;
                break;
            case 7:
                code = 29;
                break;
        }
        AppMethodBeat.o(91872);
        return code;
    }

    private void loadDetails()
    {
        AppMethodBeat.i(91869);
        view.showLoading();
        // Page size 10 here matches the threshold in onWorkOrderDayDetailItemsLoaded that decides
        // whether more pages may exist.
        new WorkOrderDetailListCommand(context, date, mapTypeToCode(orderType), guid, validFilter, page, 10, this).execute();
        AppMethodBeat.o(91869);
    }

    @Override
    public void setDayTab(int type)
    {
        AppMethodBeat.i(91865);
        orderType = type;
        page = 1;
        loadDetails();
        AppMethodBeat.o(91865);
    }

    @Override
    public void queryDayDetail(long date)
    {
        AppMethodBeat.i(91864);
        // Queries the date with a null guid, which selects the personal event branch in
        // showDayItem.
        queryDayItems(null, date);
        AppMethodBeat.o(91864);
    }

    @Override
    public void onWorkOrderDayDetailLoaded(WorkOrderDayDetail workOrderDayDetail)
    {
        AppMethodBeat.i(91870);
        view.showDayDetail(workOrderDayDetail);
        AppMethodBeat.o(91870);
    }

    @Override
    public void showDayItem(WorkOrderDayDetailItem item)
    {
        AppMethodBeat.i(91874);
        UBTEvent ubtEvent;
        if (!TextUtils.isEmpty(guid))
        {
            ubtEvent = BosUbtEvents.randomWorkRecordDetailVisit;
        }
        else
        {
            ubtEvent = BosUbtEvents.personalWorkRecordDetailVisit;
        }
        UbtReporter.recordEvent(context, ubtEvent);
        WorkOrderMaintActivity.start(context, item.getManageGuid(), item.getDateTime());
        AppMethodBeat.o(91874);
    }

    @Override
    public void queryDayItems(String guid, long date)
    {
        AppMethodBeat.i(91863);
        this.guid = guid;
        this.date = date;
        // The summary request starts before setDayTab(1), so both requests run and each query
        // reopens the detail list on tab 1, page 1.
        new com.cytavel.android.bos.bicycle.command.workorder.WorkOrderDayDetailCommand(context, this.date, guid, this).execute();
        setDayTab(1);
        AppMethodBeat.o(91863);
    }

    @Override
    public void onWorkOrderDayDetailItemsLoaded(List<WorkOrderDayDetailItem> workOrderDayDetailItems)
    {
        AppMethodBeat.i(91871);
        view.hideLoading();
        // An empty first page sets the load-more flag to true and shows nothing, while a non-empty
        // one replaces the list; later pages append, or show the no more message when empty.
        if (page == 1)
        {
            if (workOrderDayDetailItems.size() == 0)
            {
                view.setDayLoadMore(true);
            }
            else
            {
                view.setDayLoadMore(false);
                view.showDayItems(workOrderDayDetailItems);
            }
        }
        else
        {
            view.setDayLoadMore(false);
            if (workOrderDayDetailItems.size() == 0)
            {
                view.showMessage(getStringById(R.string.no_more));
            }
            else
            {
                view.appendDayItems(workOrderDayDetailItems);
            }
        }
        // Example: 10 items on page 1 keep loading enabled and page becomes 2, while 7 items turn
        // loading off.
        view.setDayLoading(workOrderDayDetailItems.size() >= 10);
        // Advanced even after an empty reply, so the next showDayEmpty asks for the page after it.
        page++;
        AppMethodBeat.o(91871);
    }

    @Override
    public void showDayEmpty()
    {
        AppMethodBeat.i(91866);
        // Reloads with the current page, tab and filter without resetting anything.
        loadDetails();
        AppMethodBeat.o(91866);
    }

    @Override
    public void hideDayPanel()
    {
        AppMethodBeat.i(91867);
        List<SelectItemData> items = new ArrayList<>();
        // Each option's tag is its filter value, matching the validFilter values used by the load.
        items.add(new SelectItemData(getStringById(R.string.item_work_valid_all), -1, validFilter == -1));
        items.add(new SelectItemData(getStringById(R.string.item_work_valid_valid), 1, validFilter == 1));
        items.add(new SelectItemData(getStringById(R.string.item_work_valid_invalid), 2, validFilter == 2));
        items.add(new SelectItemData(getStringById(R.string.item_work_valid_none_2), 0, validFilter == 0));
        view.showItems(items, false, new SelectDataCallback()
        {
            @Override
            public void onSelectionChanged(List<SelectItemData> selectDataList, List<SelectItemData> otherDataList)
            {
                AppMethodBeat.i(91862);
                // An empty selection leaves the filter as it was; otherwise only the first
                // selected tag is used, cast back to int.
                if (!selectDataList.isEmpty())
                {
                    setValidFilter((int) selectDataList.get(0).getTag());
                }
                AppMethodBeat.o(91862);
            }
        });
        AppMethodBeat.o(91867);
    }

    @Override
    public void refreshDay()
    {
        AppMethodBeat.i(91873);
        // Casts context to Activity; 3 is passed to InputCodeActivity unchanged and 1001 is the
        // request code onActivityResult handles.
        InputCodeActivity.start((Activity) context, 3, 1001);
        AppMethodBeat.o(91873);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode)
    {
        AppMethodBeat.i(91875);
        // Results other than OK are ignored, with the trace end call repeated before the early
        // return.
        if (resultCode != Activity.RESULT_OK)
        {
            AppMethodBeat.o(91875);
            return;
        }
        if (requestCode == 1001)
        {
            // The bike number is read from the returned Intent under the key bikeNo.
            String bikeNo = data.getStringExtra("bikeNo");
            MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(bikeNo);
            MaintainHistoryActivity.start(context, parcel);
        }
        AppMethodBeat.o(91875);
    }
}
