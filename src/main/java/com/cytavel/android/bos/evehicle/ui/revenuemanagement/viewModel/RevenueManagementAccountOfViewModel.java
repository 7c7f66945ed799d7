/*
 * Drives the account-of screen for one billing time range: it queries a period's account data,
 * maps the answer onto observable fields for data binding, and exports the bill to an email
 * address. setAccountParams should run first, because it sets the start value that refresh,
 * loadNext and loadPrevious send. Those three methods post QueryParams into paramsTrigger, whose
 * switchMap calls queryAccountOf with userId. bindAccountOf takes the returned data and sets the
 * page state, texts, ids and item view models. Export runs from the callback of the dialog opened
 * by showTimeRangePicker into exportTrigger, whose switchMap exports the bill held in billId.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.AccountOfData;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.ExportBillData;
import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.widget.RevenueExportBillDialog;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RevenueManagementAccountOfViewModel extends AndroidViewModel {

    /**
     * Injected into the field after the constructor has built both switchMaps; their functions
     * touch it only once a trigger value is observed, so it is in place by then.
     */
    @Inject
    RevenueRepository repository;

    private final MutableLiveData<QueryParams> paramsTrigger;
    private final MutableLiveData<String> exportTrigger;

    public final LiveData<Resource<AccountOfData>> accountOfResult;
    public final LiveData<Resource<ExportBillData>> exportResult;

    /**
     * bindAccountOf clears and refills this list in place, so holders of this reference see each
     * new set; it is a plain list and sends no change notice.
     */
    public List<RevenueManagementItemAccountOfViewModel> items = Lists.newArrayList();
    /**
     * Here only showExport writes it, and always with true.
     */
    public MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>();

    /**
     * Shared state: setAccountParams sets its start value, bindAccountOf sets its end value, and
     * refresh posts this object itself rather than a copy.
     */
    private QueryParams queryParams = new QueryParams();
    private RevenueExportBillDialog timeRangeDialog;
    private String userId;

    public ObservableField<String> billId = new ObservableField<>("");
    public ObservableField<String> timeRangeId = new ObservableField<>("");
    public ObservableField<String> accountName = new ObservableField<>("");
    // 页面状态: 256 初始, 257 显示汇总, 258/259 显示提示, 260 无数据
    public ObservableInt pageState = new ObservableInt(256);
    /**
     * Copied from each response without checks, so these can be null, and loadNext or loadPrevious
     * then post a null end value.
     */
    public ObservableField<String> nextTimeRangeId = new ObservableField<>();
    public ObservableField<String> preTimeRangeId = new ObservableField<>();
    public ObservableField<String> timeRange = new ObservableField<>("");
    public ObservableField<String> netIncome = new ObservableField<>("");
    public ObservableField<String> income = new ObservableField<>("");
    public ObservableField<String> outcome = new ObservableField<>("");
    public ObservableField<String> tipTitle = new ObservableField<>("");
    public ObservableField<String> tipContent = new ObservableField<>("");
    public ObservableBoolean readOnly = new ObservableBoolean(false);

    @Inject
    public RevenueManagementAccountOfViewModel(@NonNull Application application) {
        super(application);

        userId = EvehicleUtils.getLastCityCode(getApplication());
        paramsTrigger = new SingleLiveEvent<>();
        exportTrigger = new SingleLiveEvent<>();

        accountOfResult = Transformations.switchMap(paramsTrigger, new Function<QueryParams, LiveData<Resource<AccountOfData>>>() {
            @Override
            public LiveData<Resource<AccountOfData>> apply(QueryParams qp) {
                AppMethodBeat.i(127675);
                // The fields are read when apply runs, not when the value was posted, so any
                // change made to the shared queryParams in between is what gets queried.
                LiveData<Resource<AccountOfData>> liveData = repository.queryAccountOf(userId, qp.startTime, qp.endTime);
                AppMethodBeat.o(127675);
                return liveData;
            }
        });

        exportResult = Transformations.switchMap(exportTrigger, new Function<String, LiveData<Resource<ExportBillData>>>() {
            @Override
            public LiveData<Resource<ExportBillData>> apply(String email) {
                AppMethodBeat.i(127677);
                // billId is read at export time; until a bindAccountOf call brings a non-empty
                // bill id, it still holds its initial value.
                LiveData<Resource<ExportBillData>> liveData = repository.exportBill(billId.get(), email);
                AppMethodBeat.o(127677);
                return liveData;
            }
        });
    }

    public void dismissTimeRangePicker() {
        AppMethodBeat.i(127683);
        // timeRangeDialog stays null until showTimeRangePicker has run once.
        if (null != timeRangeDialog) {
            timeRangeDialog.cancel();
        }
        AppMethodBeat.o(127683);
    }

    public void loadNext(Context context) {
        AppMethodBeat.i(127681);
        // Builds a new QueryParams that keeps the current start value and uses the next range id
        // as its end, leaving queryParams unchanged until bindAccountOf stores the range that
        // comes back; with start S and next id N, the query is queryAccountOf(userId, S, N).
        paramsTrigger.postValue(new QueryParams().withStartTime(queryParams.startTime).withEndTime(nextTimeRangeId.get()));
        AppMethodBeat.o(127681);
    }

    public void loadPrevious(Context context) {
        AppMethodBeat.i(127680);
        paramsTrigger.postValue(new QueryParams().withStartTime(queryParams.startTime).withEndTime(preTimeRangeId.get()));
        AppMethodBeat.o(127680);
    }

    public void bindAccountOf(@Nullable AccountOfData accountOfData) {
        AppMethodBeat.i(127687);
        // Cleared first, so a null response or one without account details leaves the list empty
        // instead of showing the old period's items.
        items.clear();
        // On this path only the state and tip content change; the summary, ids and range fields
        // keep the values from the last good response.
        if (accountOfData == null || accountOfData.getBillState() == null) {
            pageState.set(260);
            tipContent.set(getApplication().getResources().getString(R.string.business_evehicle_revenue_management_account_of_empty_msg, accountName.get()));
            // Closes the AppMethodBeat pair opened at entry, since this return skips the call at
            // the end.
            AppMethodBeat.o(127687);
            return;
        }

        // 状态选择
        if (accountOfData.getBillState() == 0) {
            pageState.set(258);
        }

        if (accountOfData.getBillState() == 1) {
            pageState.set(259);
        }

        // State 0 gives 258, 1 gives 259, and 2 or 3 give 257; a state outside 0 to 3 matches none
        // of the checks and leaves pageState as it was, for example 256 on a first load or the
        // previous period's value.
        if (accountOfData.getBillState() == 2 || accountOfData.getBillState() == 3) {
            pageState.set(257);
        }
        // 提示信息
        if ((pageState.get() == 259 || pageState.get() == 258) && accountOfData.getTips() != null && accountOfData.getTips().getTitle() != null && !TextUtils.isEmpty(accountOfData.getTips().getTitle())) {
            tipTitle.set(accountOfData.getTips().getTitle());
        }
        if ((pageState.get() == 259 || pageState.get() == 258) && accountOfData.getTips() != null && accountOfData.getTips().getContent() != null && !TextUtils.isEmpty(accountOfData.getTips().getContent())) {
            tipContent.set(accountOfData.getTips().getContent());
        }

        // Each summary figure falls back to a dash when the summary or the value is missing or
        // empty, so a 257 page never keeps an older figure.
        if (pageState.get() == 257) {
            // 净收入
            netIncome.set(accountOfData.getSummary() != null && accountOfData.getSummary().getNetIncome() != null && !TextUtils.isEmpty(accountOfData.getSummary().getNetIncome()) ? accountOfData.getSummary().getNetIncome() : "-");
        }
        if (pageState.get() == 257) {
            // 收入
            income.set(accountOfData.getSummary() != null && accountOfData.getSummary().getIncome() != null && !TextUtils.isEmpty(accountOfData.getSummary().getIncome()) ? accountOfData.getSummary().getIncome() : "-");
        }
        if (pageState.get() == 257) {
            // 支出
            outcome.set(accountOfData.getSummary() != null && accountOfData.getSummary().getOutcome() != null && !TextUtils.isEmpty(accountOfData.getSummary().getOutcome()) ? accountOfData.getSummary().getOutcome() : "-");
        }
        // 账单及时间段的id字段
        if (!TextUtils.isEmpty(accountOfData.getBillTimeRangeId())) {
            timeRangeId.set(accountOfData.getBillTimeRangeId());
        }
        // An empty id keeps the previous one, so a later export still targets the bill that was
        // last shown.
        if (!TextUtils.isEmpty(accountOfData.getBillId())) {
            billId.set(accountOfData.getBillId());
        }
        if (!TextUtils.isEmpty(accountOfData.getBillTimeRangeId())) {
            // Storing the shown range as the end value makes refresh reload this same period.
            queryParams.withEndTime(accountOfData.getBillTimeRangeId());
        }
        if (!TextUtils.isEmpty(accountOfData.getBillTimeRange())) {
            timeRange.set(accountOfData.getBillTimeRange());
        }
        preTimeRangeId.set(accountOfData.getPreBillTimeRangeId());
        nextTimeRangeId.set(accountOfData.getNextBillTimeRangeId());
        // 资产明细
        if (accountOfData.getAccountDetails() != null && accountOfData.getAccountDetails().size() > 0) {
            // timeRangeId was updated just above, so each item is bound to this response's range,
            // or to the previous range when the response had none.
            ArrayList<RevenueManagementItemAccountOfViewModel> accountDetails = new ArrayList<>();
            for (AccountOfData.AccountDetail accountDetail : accountOfData.getAccountDetails()) {
                RevenueManagementItemAccountOfViewModel tempAccountDetail = new RevenueManagementItemAccountOfViewModel(getApplication());
                tempAccountDetail.bindDetail(timeRangeId.get(), accountDetail);
                accountDetails.add(tempAccountDetail);
            }
            items.addAll(accountDetails);
        }

        AppMethodBeat.o(127687);
    }

    public void setAccountParams(@NonNull String curBillTimeRangeId, @NonNull String readOnlyParam) {
        AppMethodBeat.i(127686);
        // accountName gets the first argument and the start value gets the second; readOnly is
        // true only for exactly "1".
        accountName.set(curBillTimeRangeId);
        queryParams.withStartTime(readOnlyParam);
        readOnly.set("1".equals(readOnlyParam));
        AppMethodBeat.o(127686);
    }

    public void refresh() {
        AppMethodBeat.i(127685);
        // postValue may be called from any thread; several posts made before the main thread
        // handles them collapse into the last one.
        paramsTrigger.postValue(queryParams);
        AppMethodBeat.o(127685);
    }

    public void showTimeRangePicker(Context context) {
        AppMethodBeat.i(127682);
        // Each call creates a new dialog and replaces the reference, so dismissTimeRangePicker
        // cancels only the latest dialog.
        timeRangeDialog = new RevenueExportBillDialog(context, new RevenueExportBillDialog.ExportBillCallback() {
            @Override
            public void onExport(String email) {
                AppMethodBeat.i(127679);
                // The entered email goes to exportTrigger, and exportResult then exports the bill
                // held in billId to that address.
                exportTrigger.postValue(email);
                AppMethodBeat.o(127679);
            }
        });
        timeRangeDialog.show();
        AppMethodBeat.o(127682);
    }

    public void showExport(Context context) {
        AppMethodBeat.i(127684);
        dialogVisible.setValue(true);
        AppMethodBeat.o(127684);
    }

    /**
     * The fluent setters change this object and return it, so chained calls all write to one
     * instance.
     */
    private class QueryParams {
        private String startTime;
        private String endTime;

        QueryParams withStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        QueryParams withEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

    }
}
