/*
 * Runs a material search by name with optional material-type and depreciation filters.
 * setMaterialsName always tries a search. The filter setters search only when readyState is 1, so
 * filters chosen earlier are stored and applied by the next name search. search does nothing while
 * the name is empty, and results go to view.showInventor.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.stroehouse.event.PartsSelectEvent;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.CommonAndSearchRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.CommonAndSearchResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.InventorListContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the name and filter state for a search by name. Each filter change is also posted as
 * PartsSelectEvent, which keeps PartsSearchPresenter's filters in step.
 */
public class MaterialSearchPresenter extends BaseLoginPresenter implements InventorListContract {
    /**
     * Only the value 1 lets the filter setters start a search; any other value only stores the
     * filter.
     */
    private int readyState = 0;//0 准备， 1  搜索
    private int materialsType;
    private int depreciationType;
    private String materialsName;
    private InventorListContract.InventorListView view;
    /**
     * Kept in its own field and passed to buildCmd for each search.
     */
    private Context context;
    private Task searchCall;

    public MaterialSearchPresenter(Context context, InventorListContract.InventorListView inventorListView) {
        super(context, inventorListView);
        this.context = context;
        this.view = inventorListView;
    }

    private void search() {
        AppMethodBeat.i(46806);
        // TextUtils.isEmpty is true for both null and "", so neither searches; a name of spaces
        // still does.
        if (TextUtils.isEmpty(materialsName)) {
            AppMethodBeat.o(46806);
            return;
        }
        // A new search cancels the previous one, so only the latest query's results are shown.
        if (this.searchCall != null) {
            this.searchCall.cancel();
            this.searchCall = null;
        }
        CommonAndSearchRequest searchRequest = new CommonAndSearchRequest();
        searchRequest.setMaterialsName(materialsName);
        // A filter of 0 means no filter and is sent as null. For example, materialsType 3 sends 3,
        // while 0 sends null.
        if (0 != materialsType) {
            searchRequest.setMaterialsType(materialsType);
        } else {
            searchRequest.setMaterialsType(null);
        }
        if (0 != depreciationType) {
            searchRequest.setDepreciationType(depreciationType);
        } else {
            searchRequest.setDepreciationType(null);
        }

        // There is no onFailed override here, so failures fall to PresenterCommandCallback's
        // default handling.
        searchCall = searchRequest.buildCmd(context, new PresenterCommandCallback<CommonAndSearchResponse>(this) {
            @Override
            public void onApiSuccess(CommonAndSearchResponse response) {
                AppMethodBeat.i(46804);
                handleResponse(response);
                AppMethodBeat.o(46804);
            }

            public void handleResponse(CommonAndSearchResponse response) {
                AppMethodBeat.i(46803);
                view.showInventor(response.getData());
                AppMethodBeat.o(46803);
            }
        });
        searchCall.execute();
        AppMethodBeat.o(46806);
    }

    public void setMaterialsType(int materialsType) {
        AppMethodBeat.i(46807);
        this.materialsType = materialsType;
        // Posted before the readyState check, so the partner presenter is updated even when no
        // search runs. The second argument 0 marks a type change, which
        // PartsSearchPresenter.setPartsKind tests for.
        EventBus.getDefault().post(new PartsSelectEvent(this.materialsType, 0));
        if (1 == readyState) {
            search();
        }
        AppMethodBeat.o(46807);
    }

    public void setMaterialsName(String materialsName) {
        AppMethodBeat.i(46805);
        this.materialsName = materialsName;
        search();
        AppMethodBeat.o(46805);
    }

    public void setDepreciationType(int depreciationType) {
        AppMethodBeat.i(46808);
        this.depreciationType = depreciationType;
        // The second argument 1 marks a depreciation change, the other case setPartsKind handles.
        EventBus.getDefault().post(new PartsSelectEvent(this.depreciationType, 1));
        if (1 == readyState) {
            search();
        }
        AppMethodBeat.o(46808);
    }

    /**
     * Changing the state does not search by itself; it only affects later filter changes.
     */
    public void setReadyState(int readyState) {
        this.readyState = readyState;
    }

    /**
     * There is no EventBus registration here, because this presenter only posts events and never
     * subscribes.
     */
    @Override
    public void onCreate() {
        AppMethodBeat.i(46809);
        super.onCreate();
        AppMethodBeat.o(46809);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46810);
        super.onDestroy();
        AppMethodBeat.o(46810);
    }
}
