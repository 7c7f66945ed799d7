/*
 * Pages through work order entries 10 at a time through WorkOrderListCommand, for one person when
 * a guid is set and without a guid otherwise. showWorkOrderError stores the guid and restarts at
 * page 1, onWorkOrderItemsLoaded fills or extends the list and advances the page, and
 * showWorkOrderEmpty requests the current page. Tapping an item opens the day detail screen for
 * that item's date, passing the guid when one is set, and hideWorkOrderPanel opens a help web
 * page.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.workorder.WorkOrderListCommand;
import com.cytavel.android.bos.bicycle.command.workorder2.WorkOrderItemCommand;
import com.cytavel.android.bos.bicycle.helper.UrlResolver;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder.WorkOrderListView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder.WorkOrderDayDetailActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class WorkOrderListPresenterImpl extends AbstractMustLoginPresenterImpl implements WorkOrderItemCommand.WorkOrderItemCallback, WorkOrderListView
{
    private WorkOrderListCallback view;
    /**
     * Next page to request; showWorkOrderError sets it to 1 and every reply advances it, empty or
     * not.
     */
    private int page;
    /**
     * Empty or null selects the list command constructor that takes no guid.
     */
    private String guid;

    public WorkOrderListPresenterImpl(Context context, WorkOrderListCallback callback)
    {
        super(context, callback);
        view = callback;
    }

    private void loadPage()
    {
        AppMethodBeat.i(91879);
        // Both constructors use page size 10, the same threshold onWorkOrderItemsLoaded uses to
        // keep loading enabled.
        WorkOrderListCommand cmd = TextUtils.isEmpty(guid) ? new WorkOrderListCommand(context, page, 10, this) : new WorkOrderListCommand(context, guid, page, 10, this);
        cmd.execute();
        AppMethodBeat.o(91879);
    }

    @Override
    public void showWorkOrder(WorkOrderItem workOrderItem)
    {
        AppMethodBeat.i(91882);
        // A null item is ignored after closing the trace bracket.
        if (workOrderItem == null)
        {
            AppMethodBeat.o(91882);
            return;
        }
        if (!TextUtils.isEmpty(guid))
        {
            // The trailing 1 is passed to the day detail screen unchanged; only this guid branch
            // records the random work record list event.
            WorkOrderDayDetailActivity.startByGuidAndDate(context, guid, workOrderItem.getDateTime(), 1);
            UbtReporter.recordEvent(context, BosUbtEvents.randomWorkRecordListVisit);
        }
        else
        {
            WorkOrderDayDetailActivity.startByDate(context, workOrderItem.getDateTime(), 1);
        }
        AppMethodBeat.o(91882);
    }

    @Override
    public void showWorkOrderError(String guid)
    {
        AppMethodBeat.i(91878);
        this.guid = guid;
        page = 1;
        loadPage();
        AppMethodBeat.o(91878);
    }

    @Override
    public void onWorkOrderItemsLoaded(List<WorkOrderItem> workOrderItems)
    {
        AppMethodBeat.i(91881);
        view.hideLoading();
        // An empty first page sets load-more true without showing items, a non-empty first page
        // replaces the list, and later pages append or show the no more message.
        if (page == 1)
        {
            if (workOrderItems.size() == 0)
            {
                view.setWorkOrderLoadMore(true);
            }
            else
            {
                view.setWorkOrderLoadMore(false);
                view.showWorkOrders(workOrderItems);
            }
        }
        else
        {
            view.setWorkOrderLoadMore(false);
            if (workOrderItems.size() == 0)
            {
                view.showMessage(getStringById(R.string.no_more));
            }
            else
            {
                view.appendWorkOrders(workOrderItems);
            }
        }
        // Example: 10 items keep loading on for the next page, while 3 items turn it off.
        view.setWorkOrderLoading(workOrderItems.size() >= 10);
        page++;
        AppMethodBeat.o(91881);
    }

    @Override
    public void showWorkOrderEmpty()
    {
        AppMethodBeat.i(91880);
        // Does not reset the page, so it requests the page after the last reply.
        loadPage();
        AppMethodBeat.o(91880);
    }

    @Override
    public void hideWorkOrderPanel()
    {
        AppMethodBeat.i(91883);
        // Opens the help page at the app URL that UrlResolver builds from a fixed query string.
        WebActivity.startWithTitle(context, getStringById(R.string.title_help), UrlResolver.resolveAppUrl("guid=47083d65ac3f4458916f88b3908bf351"));
        AppMethodBeat.o(91883);
    }
}
