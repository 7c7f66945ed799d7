/*
 * Drives a parts search screen. setLoading lists parts, limited to the common set or not by the
 * onlySystem flag and filtered by the chosen parts kind, while showResult searches by name; both
 * pass the returned list to the view. Only one request is held in searchCmd, and each new call
 * cancels the previous one before starting its own. showTip posts a PartsSelectEvent, which this
 * presenter also receives while it is registered; setPartsKind turns the event's kind into a
 * materials version and clears the results. The presenter is registered in onCreate and
 * unregistered in onDestroy, so it only receives events between those two calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.CommonSearchView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.config.MaterialsVersion;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.PartsSelectEvent;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.CommonAndSearchRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.CommonAndSearchResponse;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PartsSearchPresenter extends LoginAwarePresenter
        implements CommonSearchView {
    private Context context;
    private SearchResultView view;
    private Task searchCmd;
    /**
     * Empty means no kind has been chosen yet; only setPartsKind sets it.
     */
    private String materialsVersion = "";

    public PartsSearchPresenter(Context context, SearchResultView view) {
        super(context, view);
        this.context = context;
        this.view = view;
    }

    /**
     * onlySystem is sent as the request's often flag.
     */
    @Override
    public void setLoading(Boolean onlySystem) {
        AppMethodBeat.i(104929);
        if (searchCmd != null) {
            searchCmd.cancel();
            searchCmd = null;
        }

        view.showLoading();

        CommonAndSearchRequest request = new CommonAndSearchRequest();
        request.setOften(onlySystem);
        // The version filter is attached only after a kind has been chosen; name searches in
        // showResult never send it.
        if (materialsVersion.length() > 0) {
            request.setMaterialsVersion(materialsVersion);
        }
        // PresenterCallback is given this presenter, and only onApiSuccess is overridden here,
        // casting the response to CommonAndSearchResponse.
        searchCmd = request.buildCmd(context, new PresenterCallback(this) {
            public void onSearchResponse(CommonAndSearchResponse response) {
                AppMethodBeat.i(104925);
                view.hideLoading();
                view.showCommonList((java.util.List) response.getData());
                AppMethodBeat.o(104925);
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response) {
                AppMethodBeat.i(104926);
                onSearchResponse((CommonAndSearchResponse) response);
                AppMethodBeat.o(104926);
            }
        });
        searchCmd.execute();
        AppMethodBeat.o(104929);
    }

    @Override
    public void showResult(Boolean onlySystem, String key) {
        AppMethodBeat.i(104930);
        // A null or empty key returns before anything is cancelled, so the previous request and
        // the list on screen stay as they are.
        if (TextUtils.isEmpty(key)) {
            AppMethodBeat.o(104930);
            return;
        }
        // A pending setLoading request had left loading showing, so loading is hidden when that
        // request is cancelled.
        if (searchCmd != null) {
            searchCmd.cancel();
            searchCmd = null;
            view.hideLoading();
        }

        CommonAndSearchRequest request = new CommonAndSearchRequest();
        request.setOften(onlySystem);
        request.setMaterialsName(key);
        // Unlike setLoading, this path neither shows nor hides loading for its own request.
        searchCmd = request.buildCmd(context, new PresenterCallback(this) {
            public void onSearchResponse(CommonAndSearchResponse response) {
                AppMethodBeat.i(104927);
                view.showCommonList((java.util.List) response.getData());
                AppMethodBeat.o(104927);
            }

            @Override
            public void onApiSuccess(BasePlatformApiResponse response) {
                AppMethodBeat.i(104928);
                onSearchResponse((CommonAndSearchResponse) response);
                AppMethodBeat.o(104928);
            }
        });
        searchCmd.execute();
        AppMethodBeat.o(104930);
    }

    @Override
    public void showTip(String materialsName) {
        AppMethodBeat.i(104931);
        EventBus.getDefault().post(new PartsSelectEvent(materialsName));
        AppMethodBeat.o(104931);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(104932);
        super.onCreate();
        // The check stops a repeated onCreate from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppMethodBeat.o(104932);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(104933);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppMethodBeat.o(104933);
    }

    /**
     * Uses EventBus's default posting thread mode, so a post from showTip updates the version and
     * clears the results before post returns.
     */
    @Subscribe
    public void setPartsKind(PartsSelectEvent event) {
        AppMethodBeat.i(104934);
        // The kind is mapped through MaterialsVersion, and the next setLoading call sends the
        // result.
        materialsVersion = MaterialsVersion.getVersionByInfo(event.getKind());
        view.clearResults();
        AppMethodBeat.o(104934);
    }
}
