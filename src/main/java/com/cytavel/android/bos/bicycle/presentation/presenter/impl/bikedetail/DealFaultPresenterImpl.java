/*
 * Lists the faults of one maintenance fault item for a bike page by page and returns the user's
 * handling results to the calling screen. setFaultLoading resets to page 1, and loadFaults fetches
 * the next page through GetFaultListCommand, ten per page. onFaultListLoaded collects each page
 * into faultItems, records totalCount and advances pageIndex. submitFaults checks that every
 * counted fault is loaded and carries a fix result, then returns the guids split by result as JSON
 * lists; showFaultCount returns a count instead. Failures and logout clear the list before the
 * base class handles them.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.operating.GetFaultListCommand;
import com.cytavel.android.bos.bicycle.command.bikeinfo.FaultListView.FaultListCallback;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.FaultListResult;
import com.cytavel.android.bos.bicycle.model.entity.FaultItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.FaultView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.FaultView.FaultCallback;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DealFaultPresenterImpl extends AbstractMustLoginPresenterImpl implements FaultListCallback, FaultView {
    private String bikeNo;
    /**
     * Every fault loaded so far across pages; this is the list submitFaults checks.
     */
    private List<FaultItem> faultItems = new ArrayList();
    private MaintainChildFaultItem faultItem;
    private int fixType;
    private int pageIndex;
    /**
     * Total reported by the server, compared with faultItems.size() to tell whether all pages are
     * loaded.
     */
    private int totalCount;
    private FaultCallback view;

    public DealFaultPresenterImpl(Context context, FaultCallback faultCallback, String str, MaintainChildFaultItem maintainChildFaultItem, int i) {
        super(context, faultCallback);
        AppMethodBeat.i(89371);
        this.view = faultCallback;
        this.bikeNo = str;
        this.faultItem = maintainChildFaultItem;
        this.fixType = i;
        AppMethodBeat.o(89371);
    }

    /**
     * Skips the request when faultItem is null, since the fault type comes from it; z only decides
     * whether a loading indicator is shown. The page size 10 matches the full-page check in
     * onFaultListLoaded.
     */
    private void loadFaults(boolean z) {
        AppMethodBeat.i(89373);
        if (this.faultItem != null) {
            if (z) {
                this.view.showLoading();
            }
            new GetFaultListCommand(this.context, this, this.bikeNo, this.faultItem.getType(), null, this.pageIndex, 10, 1, this.fixType).execute();
        }
        AppMethodBeat.o(89373);
    }

    /**
     * Ends the screen with RESULT_OK, returning i under "dealFixResult" and the fault item as JSON
     * under "faultItemExtra" when it serializes to a non-empty string.
     */
    @Override
    public void showFaultCount(int i) {
        AppMethodBeat.i(89376);
        Intent intent = new Intent();
        if (this.faultItem != null) {
            String toJson = JacksonUtils.toJson(this.faultItem);
            if (!TextUtils.isEmpty(toJson)) {
                intent.putExtra("faultItemExtra", toJson);
            }
        }
        intent.putExtra("dealFixResult", i);
        this.view.setResult(Activity.RESULT_OK, intent);
        this.view.finish();
        AppMethodBeat.o(89376);
    }

    @Override
    public void onFaultListLoaded(FaultListResult faultListResult) {
        boolean z = true;
        AppMethodBeat.i(89377);
        this.view.hideLoading();
        this.view.clearFaults();
        this.totalCount = faultListResult.getRecordsCount();
        List data = faultListResult != null ? faultListResult.getData() : null;
        // Page 1 replaces faultItems, while later pages append; an empty first page makes the list
        // editable instead.
        if (this.pageIndex == 1) {
            if (CollectionUtils.isEmpty(data)) {
                this.view.setEditable(true);
            } else {
                this.view.setEditable(false);
                this.faultItems.clear();
                this.faultItems.addAll(data);
                this.view.showFaults(data);
            }
        } else {
            this.view.setEditable(false);
            if (CollectionUtils.isEmpty(data)) {
                this.view.showMessage(getStringById(R.string.no_more));
            } else {
                this.faultItems.addAll(data);
                this.view.showSelectedFaults(data);
            }
        }
        FaultCallback faultCallback = this.view;
        // A full page means more faults may follow
        if (data == null || data.size() < 10) {
            z = false;
        }
        faultCallback.setSubmitEnabled(z);
        // The index advances after every response, empty or not. Example: setFaultLoading gets
        // page 1, its 10 items set pageIndex to 2, and the next loadFaults asks for page 2.
        this.pageIndex++;
        AppMethodBeat.o(89377);
    }

    @Override
    public void setFaultLoading(boolean z) {
        AppMethodBeat.i(89372);
        this.pageIndex = 1;
        loadFaults(z);
        AppMethodBeat.o(89372);
    }

    /**
     * Fetches the page pageIndex points to, without a loading indicator and without resetting.
     */
    @Override
    public void loadFaults() {
        AppMethodBeat.i(89374);
        loadFaults(false);
        AppMethodBeat.o(89374);
    }

    @Override
    public void submitFaults() {
        AppMethodBeat.i(89375);
        // With nothing loaded, the screen closes without setting a result.
        if (CollectionUtils.isEmpty(this.faultItems)) {
            this.view.finish();
        } else {
            List arrayList = new ArrayList();
            List arrayList2 = new ArrayList();
            // Example: totalCount 25 with two pages loaded gives 20 items, so the user is told
            // faults remain and onSubmitSuccess is called with no result set.
            if (this.faultItems.size() < this.totalCount) {
                this.view.showMessage(getStringById(R.string.fault_has_not_deal));
                this.view.onSubmitSuccess();
            } else {
                Iterator it = this.faultItems.iterator();
                while (it.hasNext()) {
                    FaultItem faultItem = (FaultItem) it.next();
                    // Any fault without a fix result stops the submit and leaves the screen open.
                    // Result 0 goes to confirmGuidList and 1 to errorGuidList; other values land
                    // in neither list.
                    if (faultItem.getFixResult() == null) {
                        this.view.showMessage(getStringById(R.string.fault_has_not_deal));
                        AppMethodBeat.o(89375);
                        return;
                    } else if (faultItem.getFixResult().equals(Integer.valueOf(0))) {
                        arrayList.add(faultItem.getGuid());
                    } else if (faultItem.getFixResult().equals(Integer.valueOf(1))) {
                        arrayList2.add(faultItem.getGuid());
                    }
                }
                Intent intent = new Intent();
                if (this.faultItem != null) {
                    String toJson = JacksonUtils.toJson(this.faultItem);
                    if (!TextUtils.isEmpty(toJson)) {
                        intent.putExtra("faultItemExtra", toJson);
                    }
                }
                intent.putExtra("confirmGuidList", JacksonUtils.toJson(arrayList));
                intent.putExtra("errorGuidList", JacksonUtils.toJson(arrayList2));
                this.view.setResult(Activity.RESULT_OK, intent);
                this.view.finish();
            }
        }
        AppMethodBeat.o(89375);
    }

    @Override
    public void onNotLoggedIn() {
        AppMethodBeat.i(89378);
        // Hides loading and clears the list before delegating to the base implementation.
        this.view.hideLoading();
        this.view.clearFaults();
        super.onNotLoggedIn();
        AppMethodBeat.o(89378);
    }

    @Override
    public void onFailed(int i, String str) {
        AppMethodBeat.i(89379);
        this.view.hideLoading();
        this.view.clearFaults();
        super.onFailed(i, str);
        AppMethodBeat.o(89379);
    }
}
