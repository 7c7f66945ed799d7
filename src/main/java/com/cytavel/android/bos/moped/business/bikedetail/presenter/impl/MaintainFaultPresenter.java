/*
 * Lists one bike's faults of the given child fault type page by page, keeping every loaded fault
 * in faultItems, and hands the user's results back to the calling activity. setLoadMoreEnabled
 * restarts at page 1 and requests it. onFaultListLoaded then replaces or extends the list, updates
 * recordsCount and moves pageIndex on, so a later loadFirstPage asks for the following page. Once
 * every record is loaded and has a fix result, loadMore returns the guids marked 0 and 1.
 * loadPageByIndex returns a single value. Both set RESULT_OK and close the view. Without a
 * childFaultItem no page is requested.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.FaultHistoryPresenter;
import com.cytavel.android.bos.moped.command.bike.update.GetElectricBikeFaultListCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.FaultListCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.FaultListResult;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MaintainFaultPresenter extends BaseLoginPresenter implements FaultHistoryPresenter, FaultListCommand.FaultListListener {
    private FaultHistoryView view;
    /**
     * The page the next request asks for. setLoadMoreEnabled sets it to 1, and it increases after
     * every loaded response.
     */
    private int pageIndex;
    /**
     * The total count reported by the latest response, which loadMore compares with the number of
     * faults loaded so far.
     */
    private int recordsCount;
    private String bikeNo;
    private int fromType;
    private MaintainChildFaultItem childFaultItem;
    /**
     * Every fault loaded since the last page-1 response, in page order.
     */
    private List<FaultItem> faultItems = new ArrayList<>();

    public MaintainFaultPresenter(Context context, FaultHistoryView view,
                                  String bikeNo, MaintainChildFaultItem childFaultItem, int fromType) {
        super(context, view);
        this.view = view;
        this.bikeNo = bikeNo;
        this.childFaultItem = childFaultItem;
        this.fromType = fromType;
    }

    /**
     * Requests page pageIndex with 10 rows per page; that same 10 is the full-page size checked in
     * onFaultListLoaded.
     */
    private void loadFaults(boolean showLoading) {
        AppMethodBeat.i(42195);
        if (childFaultItem != null) {
            if (showLoading) {
                view.showLoading();
            }
            new GetElectricBikeFaultListCommand(context, this, bikeNo, childFaultItem.getType(), null,
                    pageIndex, 10, 1, fromType).execute();
        }
        AppMethodBeat.o(42195);
    }

    @Override
    public void loadFirstPage() {
        AppMethodBeat.i(42196);
        loadFaults(false);
        AppMethodBeat.o(42196);

    }

    @Override
    public void loadPageByIndex(int pageIndex) {
        AppMethodBeat.i(42198);
        Intent intent = new Intent();
        if (childFaultItem != null) {
            String json = JacksonUtils.toJson(childFaultItem);
            if (!TextUtils.isEmpty(json)) {
                intent.putExtra("faultItemExtra", json);
            }
        }
        intent.putExtra("dealFixResult", pageIndex);
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(42198);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(42197);
        // With no loaded faults, the view closes without setting a result.
        if (!CollectionUtils.isEmpty(faultItems)) {
            List<String> confirmGuidList = new ArrayList<>();
            List<String> errorGuidList = new ArrayList<>();
            // When more records exist than are loaded, for example 10 of 14, the user is told that
            // faults remain and the list scrolls to the bottom.
            if (faultItems.size() < recordsCount) {
                view.showMessage(getString(R.string.fault_has_not_deal));
                view.scrollListViewToBottom();
            } else {
                for (FaultItem item : faultItems) {
                    // A single fault without a fix result aborts the whole result: nothing is
                    // returned and the view stays open.
                    if (item.getFixResult() == null) {
                        view.showMessage(getString(R.string.fault_has_not_deal));
                        AppMethodBeat.o(42197);
                        return;
                    }
                    // A fix result of 0 goes to the confirm list and 1 to the error list; any
                    // other value lands in neither. For fix results 0, 1, 0 the lists hold two
                    // guids and one guid.
                    if (item.getFixResult().equals(0)) {
                        confirmGuidList.add(item.getGuid());
                    } else if (item.getFixResult().equals(1)) {
                        errorGuidList.add(item.getGuid());
                    }
                }

                Intent intent = new Intent();
                if (childFaultItem != null) {
                    String json = JacksonUtils.toJson(childFaultItem);
                    if (!TextUtils.isEmpty(json)) {
                        intent.putExtra("faultItemExtra", json);
                    }
                }
                intent.putExtra("confirmGuidList", JacksonUtils.toJson(confirmGuidList));
                intent.putExtra("errorGuidList", JacksonUtils.toJson(errorGuidList));
                view.setResult(Activity.RESULT_OK, intent);
                view.finish();
            }
        } else {
            view.finish();
        }

        AppMethodBeat.o(42197);
    }

    @Override
    public void onFaultListLoaded(FaultListResult result) {
        AppMethodBeat.i(42199);
        // Both indicators stop before the data is read, so they also clear on an empty page.
        view.hideLoading();
        view.onLoadFinish();
        recordsCount = result.getRecordsCount();
        List<FaultItem> data = null;
        if (result != null) {
            data = result.getData();
        }
        // Page 1 replaces the list. An empty page 1 drops the previous faultItems.
        // Later pages append.
        if (pageIndex == 1) {
            if (CollectionUtils.isEmpty(data)) {
                faultItems.clear();
                view.onListEmptyStateChange(true);
            } else {
                view.onListEmptyStateChange(false);
                faultItems.clear();
                faultItems.addAll(data);
                view.onFaultHistoryListRefresh(data);
            }
        } else {
            // Later pages never show the empty state; an empty later page only shows the no-more
            // message.
            view.onListEmptyStateChange(false);
            if (CollectionUtils.isEmpty(data)) {
                view.showMessage(getString(R.string.no_more));
            } else {
                faultItems.addAll(data);
                view.onFaultHistoryListAdd(data);
            }
        }
        // Load-more stays visible only after a full page: 10 rows keep it shown, while 7 rows hide
        // it.
        view.onLoadMoreVisibleChange(data != null && data.size() >= 10);
        // Moves on even after an empty page, so the next request asks for the page after it.
        pageIndex++;
        AppMethodBeat.o(42199);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        AppMethodBeat.i(42200);
        view.hideLoading();
        view.onLoadFinish();
        super.notLoginOrTokenInvalidError();
        AppMethodBeat.o(42200);
    }

    @Override
    public void onFailed(int errorCode, String error) {
        AppMethodBeat.i(42201);
        view.hideLoading();
        view.onLoadFinish();
        super.onFailed(errorCode, error);
        AppMethodBeat.o(42201);
    }

    @Override
    public void setLoadMoreEnabled(boolean showLoading) {
        AppMethodBeat.i(42194);
        pageIndex = 1;
        loadFaults(showLoading);
        AppMethodBeat.o(42194);
    }
}
