/*
 * Loads a paged list of asset applications of one type, ten per page, and passes the rows to a
 * GoodsCheckView. setGoodsChecked picks the type and starts again at page 1, while loadGoods asks
 * for whatever page pageIndex holds, and each successful response moves pageIndex on by one.
 * Starting a load cancels the task kept from the previous load. Between onCreate and onDestroy the
 * presenter is registered on the default EventBus, so a count-type ApproveListChangEvent reloads
 * page 1 when the type is 3, and searchGoods opens ApplyResultActivity with the search text and
 * the current type.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.event.ApproveListChangEvent;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetAssetApplyListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetAssetApplyListResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.GoodsCheckContract;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.ApplyResultActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AssetApplyListPresenter extends BaseLoginPresenter implements GoodsCheckContract {

    private GoodsCheckView view;
    private Task loadCommand;
    private Context requestContext;
    /**
     * One-based index of the next page to request; it is set back to 1 only by setGoodsChecked and
     * grows by one after each successful response.
     */
    private int pageIndex = 1;
    /**
     * Java default 0 until setGoodsChecked sets it; sent as the request type and handed to the
     * search screen.
     */
    private int assetType;

    public AssetApplyListPresenter(Context context, GoodsCheckView view) {
        super(context, view);
        this.view = view;
        this.requestContext = context;
    }

    @Override
    public void loadGoods() {
        AppMethodBeat.i(46855);
        // No loading indicator is shown, and the page asked for is the one after the last
        // successful response.
        loadApplies(false);
        AppMethodBeat.o(46855);
    }

    @Override
    public void setGoodsChecked(int type, boolean checked) {
        AppMethodBeat.i(46854);
        // The index is reset before loading, so the response is handled as a first page and
        // replaces the list instead of appending to it.
        pageIndex = 1;
        assetType = type;
        loadApplies(checked);
        AppMethodBeat.o(46854);
    }

    @Override
    public void searchGoods(String searchMsg) {
        AppMethodBeat.i(46856);
        ApplyResultActivity.openActivityWithType(context, searchMsg,assetType);
        AppMethodBeat.o(46856);
    }

    public void loadApplies(boolean showProgress) {
        AppMethodBeat.i(46857);
        // Only the latest task is kept, so the earlier one is cancelled before a new request is
        // built.
        if (loadCommand != null) {
            loadCommand.cancel();
            loadCommand = null;
        }
        if (showProgress){
            view.showLoading();
        }

        GetAssetApplyListRequest request = new GetAssetApplyListRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(10);
        request.setType(assetType);
        loadCommand = request.buildCmd(requestContext, new PresenterCommandCallback<GetAssetApplyListResponse>(this) {

            @Override
            public void onApiSuccess(GetAssetApplyListResponse response) {
                AppMethodBeat.i(46851);
                if (showProgress){
                    view.hideLoading();
                }
                view.onLoadFinish();
                // Page 1 either shows the empty view or replaces the list; a later page never
                // shows the empty view, and an empty later page only shows the no-more message,
                // leaving the current list in place.
                if (pageIndex == 1) {
                    if (CollectionUtils.isEmpty(response.getData().getData())) {
                        view.onShowEmptyView(true);
                    } else {
                        view.onShowEmptyView(false);
                        view.showGoodsCheckList(response.getData().getData());
                    }
                } else {
                    view.onShowEmptyView(false);
                    if (CollectionUtils.isEmpty(response.getData().getData())) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        view.addGoodsCheckList(response.getData().getData());
                    }

                }

                // Load-more stays on only for a full page, e.g. 10 rows gives true, while 7 rows
                // or an empty page gives false.
                view.onLoadMoreEnable(!CollectionUtils.isEmpty(response.getData().getData()) && response.getData().getData().size() >= 10);
                // Incremented after every success, even for an empty page, so the next loadGoods
                // asks for the page after this one.
                pageIndex++;
                AppMethodBeat.o(46851);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(46852);
                super.onFailed(errorCode, errorMsg);
                // pageIndex is not changed on failure, so the next loadGoods asks for the same
                // page again.
                view.onLoadFinish();
                AppMethodBeat.o(46852);
            }
        });

        loadCommand.execute();
        AppMethodBeat.o(46857);
    }

    @Subscribe
    public void onCheckRefresh(ApproveListChangEvent event) {
        AppMethodBeat.i(46858);
        // Only a count change while showing type 3 reloads, from page 1 and with the loading
        // indicator.
        if (event.getChangType() == ApproveListChangEvent.count) {
            if (assetType == 3){
                setGoodsChecked(assetType, true);
            }
        }
        AppMethodBeat.o(46858);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(46859);
        super.onCreate();

        // The isRegistered check keeps a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppMethodBeat.o(46859);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46860);
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppMethodBeat.o(46860);
    }
}
