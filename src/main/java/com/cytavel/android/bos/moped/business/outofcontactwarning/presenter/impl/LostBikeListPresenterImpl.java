/*
 * Loads a paged list of lost bikes for one city and creation time and sends each page to the view,
 * choosing one of two list requests by `lostType`. `loadFirstPage` must run first: it fills
 * `lostType`, `cityGuid` and `createTime` from either a matching deep-link URI or intent extras,
 * and `requestList` sends nothing until the last two are non-empty. `pageIndex` is shared state:
 * `setRefreshing` resets it to 1, and `handleListResponse` advances it after each successful page.
 * A login-success event received through EventBus reloads the list, and item or map actions open
 * other screens.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.request.GetPreLostBikeListRequest;
import com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.request.GetScanLostBikeListRequest;
import com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.response.GetLostBikeListResponse;
import com.cytavel.android.bos.moped.business.outofcontactwarning.model.entity.LostBikeInfoItem;
import com.cytavel.android.bos.moped.business.outofcontactwarning.contract.LostBikeListPresenter;
import com.cytavel.android.bos.moped.business.outofcontactwarning.view.activity.LostBikeMapActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.events.LoginEvents;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.util.LoginChecker;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on the inherited `context`, `getString` and `notLoginOrTokenInvalidError` from
 * `BaseLoginPresenter`.
 */
public class LostBikeListPresenterImpl extends BaseLoginPresenter implements LostBikeListPresenter {
    /**
     * 丢失单车列表页面
     */
    private LostBikeListPresenter.LostBikeListView view;
    /**
     * 当前加载到第几页
     */
    private int pageIndex;
    /**
     * 单车类型
     */
    private int lostType;
    /**
     * City identifier sent with every request; the list cannot load while it is empty.
     */
    private String cityGuid;
    /**
     * 创建时间
     */
    private String createTime;

    /**
     * True only when `loadFirstPage` accepted the deep link; `hasMoreData` returns this value.
     */
    private boolean fromScheme = false;

    /**
     * The view is also kept here with its list type, so the list-specific callbacks can be called
     * on it.
     */
    public LostBikeListPresenterImpl(Context context, LostBikeListPresenter.LostBikeListView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Registering here lets `refreshData` receive login events; `onDestroy` unregisters, so the
     * two calls must stay paired.
     */
    @Override
    public void onCreate() {
        AppMethodBeat.i(44732);
        super.onCreate();
        EventBus.getDefault().register(this);
        AppMethodBeat.o(44732);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(44733);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(44733);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(LoginEvents.LoginSuccessEvent event) {
        AppMethodBeat.i(44734);
        setRefreshing(true);
        AppMethodBeat.o(44734);
    }

    /**
     * 从第一页重新加载
     */
    @Override
    public void setRefreshing(boolean isInitiative) {
        AppMethodBeat.i(44735);
        pageIndex = 1;
        requestList(isInitiative);
        AppMethodBeat.o(44735);
    }

    /**
     * 加载下一页
     */
    @Override
    public void loadNextPage() {
        // Uses the `pageIndex` already advanced by the last successful response; a failed request
        // leaves it unchanged, so calling again retries the same page.
        AppMethodBeat.i(44736);
        requestList(false);
        AppMethodBeat.o(44736);
    }

    @Override
    public void refreshList() {
        AppMethodBeat.i(44737);
        // Opens the map screen for the same city and creation time, passing a fixed 1 as the last
        // argument.
        LostBikeMapActivity.launch(context, cityGuid, createTime, 1);
        AppMethodBeat.o(44737);
    }

    /**
     * 条目点击的回调
     */
    @Override
    public void selectBike(LostBikeInfoItem item) {
        AppMethodBeat.i(44738);
        // Opens the detail screen for the tapped item's bike number, with `false` and 0 passed as
        // fixed arguments.
        NewBikeDetailActivity.start(context, item.getBikeNo(),
                false, 0);
        AppMethodBeat.o(44738);
    }

    /**
     * 网络请求
     */
    private void requestList(final boolean isInitiative) {
        AppMethodBeat.i(44739);
        // Without both values no request is made; the view is still told loading finished so its
        // refresh or load-more state can end.
        if (TextUtils.isEmpty(cityGuid) || TextUtils.isEmpty(createTime)) {
            view.onLoadActionFinished();
            AppMethodBeat.o(44739);
            return;
        }
        // Only types 1 and 2 send a request; both ask for pages of 15 items, the same size
        // `handleListResponse` compares against.
        switch (lostType) {
            case 1:
                if (isInitiative) {
                    view.showLoading();
                }
                new GetPreLostBikeListRequest().setCityGuid(cityGuid)
                        .setCreateTime(createTime)
                        .setPage(pageIndex)
                        .setSize(15)
                        .buildCmd(context,
                                new PresenterCommandCallback(this) {
                                    public void handleResponse(GetLostBikeListResponse response) {
                                        AppMethodBeat.i(44726);
                                        // Clears any earlier page-level error message before the
                                        // new data is shown.
                                        view.showPageMsg(false, null);
                                        handleListResponse(response, isInitiative);
                                        AppMethodBeat.o(44726);
                                    }

                                    @Override
                                    public void onApiSuccess(BaseApiResponse response) {
                                        AppMethodBeat.i(44727);
                                        // The cast assumes this request's success response is a
                                        // `GetLostBikeListResponse`.
                                        handleResponse((GetLostBikeListResponse) response);
                                        AppMethodBeat.o(44727);
                                    }

                                    @Override
                                    public void onFailed(int errorCode, String errorMsg) {
                                        AppMethodBeat.i(44725);
                                        // For error code 2000, this branch hides the loading
                                        // indicator and shows the message on the page; any other
                                        // code goes to the inherited failure handling.
                                        if (errorCode == 2000) {
                                            view.hideLoading();
                                            view.showPageMsg(true, errorMsg);
                                        } else {
                                            super.onFailed(errorCode, errorMsg);
                                        }
                                        // Runs for every failure so the view's loading state ends.
                                        view.onLoadActionFinished();
                                        AppMethodBeat.o(44725);
                                    }
                                }).execute();
                break;
            case 2:
                if (isInitiative) {
                    view.showLoading();
                }
                new GetScanLostBikeListRequest().setCityGuid(cityGuid)
                        .setCreateTime(createTime)
                        .setPage(pageIndex)
                        .setSize(15)
                        .buildCmd(context,
                                new PresenterCommandCallback(this) {
                                    public void handleResponse(GetLostBikeListResponse response) {
                                        AppMethodBeat.i(44729);
                                        view.showPageMsg(false, null);
                                        handleListResponse(response, isInitiative);
                                        AppMethodBeat.o(44729);
                                    }

                                    @Override
                                    public void onApiSuccess(BaseApiResponse response) {
                                        AppMethodBeat.i(44730);
                                        handleResponse((GetLostBikeListResponse) response);
                                        AppMethodBeat.o(44730);
                                    }

                                    @Override
                                    public void onFailed(int errorCode, String errorMsg) {
                                        AppMethodBeat.i(44728);
                                        // Here the inherited handling always runs first, and code
                                        // 2000 additionally shows the page message; this branch
                                        // does not call `hideLoading` itself.
                                        super.onFailed(errorCode, errorMsg);
                                        if (errorCode == 2000) {
                                            view.showPageMsg(true, errorMsg);
                                        }
                                        view.onLoadActionFinished();
                                        AppMethodBeat.o(44728);
                                    }
                                }).execute();
                break;
        }
        AppMethodBeat.o(44739);
    }

    /**
     * 统一处理数据
     */
    private void handleListResponse(GetLostBikeListResponse response, boolean isInitative) {
        // Example: page 1 with 15 items replaces the list, shows load-more and moves to page 2;
        // page 2 with 0 items shows the no-more message, hides load-more and moves to page 3.
        AppMethodBeat.i(44740);
        if (isInitative) {
            view.hideLoading();
        }
        view.onLoadActionFinished();
        if (pageIndex == 1) {
            if (response.getData().size() == 0) {
                view.onListEmptyStateChange(true);
            } else {
                view.onListEmptyStateChange(false);
                view.onListDataRefresh(response.getData());
            }
        } else {
            // Any page after the first clears the empty state, even when it returns no items.
            view.onListEmptyStateChange(false);
            if (response.getData().size() == 0) {
                view.showMessage(getString(R.string.no_more));
            } else {
                view.onListDataAdd(response.getData());
            }
        }
        // 满一页时显示加载更多
        view.onLoadMoreVisibleChange(response.getData().size() >= 15);
        // Advances even when the page was empty, so the next `loadNextPage` asks for the following
        // page.
        pageIndex += 1;
        AppMethodBeat.o(44740);
    }

    @Override
    public int getBikeCount() {
        // Returns `lostType` itself: the value parsed from the launch data, or -1000 when none was
        // supplied.
        return lostType;
    }

    @Override
    public void loadFirstPage() {
        AppMethodBeat.i(44731);
        // Both are reset on every call, so a plain launch never inherits deep-link state;
        // `cityGuid` and `createTime` are not reset and keep earlier values unless replaced.
        fromScheme = false;
        lostType = -1000;
        Intent intent = view.getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (TextUtils.equals(Intent.ACTION_VIEW, intent.getAction()) && uri != null) {
                Logger.logInfoWithTag("LostBikeListActivity", "uri--" + uri.toString());
                // The deep link is accepted only for scheme `launchbosapp`, host `warning.example`
                // and path `/lostearlywarning`. A missing or non-numeric `actionType` gives -1000,
                // so no request is sent.
                if (TextUtils.equals(uri.getScheme(), "launchbosapp") && TextUtils.equals(uri.getHost(), "warning.example")
                        && TextUtils.equals(uri.getPath(), "/lostearlywarning")) {
                    fromScheme = true;
                    lostType = DecimalUtils.parseIntOrDefault(uri.getQueryParameter("actionType"), -1000);
                    cityGuid = uri.getQueryParameter("cityGuid");
                    createTime = uri.getQueryParameter("createTime");
                    // When logged out, the inherited handler runs instead of loading; the later
                    // login event triggers the refresh.
                    if (!LoginChecker.isLoggedIn()) {
                        notLoginOrTokenInvalidError();
                    } else {
                        setRefreshing(true);
                    }
                    AppMethodBeat.o(44731);
                    // Returning here keeps intent extras from overriding the values taken from the
                    // URI.
                    return;
                }
            }
            // Each extra is applied only if present; without `lostType` the value stays -1000 and
            // no list is requested.
            if (intent.hasExtra("lostType")) {
                lostType = intent.getIntExtra("lostType", -1000);
            }
            if (intent.hasExtra("cityGuid")) {
                cityGuid = intent.getStringExtra("cityGuid");
            }
            if (intent.hasExtra("createTime")) {
                createTime = intent.getStringExtra("createTime");
            }
            // Runs only when an intent exists, so a null intent loads nothing.
            setRefreshing(true);
        }
        AppMethodBeat.o(44731);
    }

    @Override
    public boolean hasMoreData() {
        // Reports whether the screen was opened from the deep link.
        return fromScheme;
    }
}
