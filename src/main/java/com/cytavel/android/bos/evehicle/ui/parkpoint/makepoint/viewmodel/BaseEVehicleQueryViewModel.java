package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BaseQueryInfoItem;

import java.util.List;

/**
 * Base of the query list screens' view models: the keyword the query box binds, the search
 * history shown before a search, and paged results. search asks for the given first page,
 * loadMore for the next one; choosing an item keeps it in the history, and the history's
 * footer row clears it.
 */
public abstract class BaseEVehicleQueryViewModel<T extends BaseQueryInfoItem> extends AndroidViewModel {

    public enum RefreshStatus {
        REFRESHING,
        LOADMORE
    }

    /**
     * What a history lookup is asked with; the subclasses look history up by their own codes.
     */
    public static class HistoryQueryArgs {
    }

    protected final ParkPointQueryRepository repository;

    protected final ObservableField<String> keyWord = new ObservableField<>();

    protected int pageNum;

    /** The page size of the module's paged lists (BaseEvehicleListViewModel). */
    protected int pageSize = 10;

    private RefreshStatus refreshStatus = RefreshStatus.REFRESHING;

    private final MutableLiveData<HistoryQueryArgs> historyRequest = new MutableLiveData<>();

    private final MutableLiveData<Object> queryRequest = new MutableLiveData<>();

    private final LiveData<Resource<List<T>>> historyData = Transformations.switchMap(historyRequest, this::queryHistory);

    @SuppressWarnings("unchecked")
    private final LiveData<Resource<List<T>>> queryResult = Transformations.switchMap(queryRequest, args -> (LiveData<Resource<List<T>>>) queryWithArgs(args));

    public BaseEVehicleQueryViewModel(@NonNull Application application, ParkPointQueryRepository repository) {
        super(application);
        this.repository = repository;
    }

    public abstract LiveData<Resource<List<T>>> queryHistory(HistoryQueryArgs args);

    public abstract LiveData queryWithArgs(Object args);

    public abstract void saveItem(BaseQueryInfoItem item);

    public abstract void clearQueryHistory();

    public abstract Object buildQueryArgs();

    public ObservableField<String> getKeyword() {
        return keyWord;
    }

    public RefreshStatus getRefreshStatus() {
        return refreshStatus;
    }

    public LiveData<Resource<List<T>>> getHistoryData() {
        return historyData;
    }

    public LiveData<Resource<List<T>>> getQueryResult() {
        return queryResult;
    }

    /** Shows the search history, as the screen opens. */
    public void init() {
        historyRequest.setValue(new HistoryQueryArgs());
    }

    public void search(int startIndex) {
        refreshStatus = RefreshStatus.REFRESHING;
        pageNum = startIndex;
        queryRequest.setValue(buildQueryArgs());
    }

    public void loadMore() {
        refreshStatus = RefreshStatus.LOADMORE;
        pageNum++;
        queryRequest.setValue(buildQueryArgs());
    }

    public void selectItem(BaseQueryInfoItem item) {
        saveItem(item);
    }

    /** The history list's last row clears the history, which then shows again (empty). */
    public void onHistoryFooterClick() {
        clearQueryHistory();
        init();
    }

    /** The query box's clear button empties the keyword. */
    public void clickClearButton() {
        keyWord.set("");
    }

    /** The text beside the query box (cancel) closes the screen, as the park point query's does. */
    public void clickQueryText(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
