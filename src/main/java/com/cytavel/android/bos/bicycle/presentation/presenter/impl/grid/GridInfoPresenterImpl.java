/*
 * Drives the detail screen of one grid, whose guid is fixed at construction. Each user action
 * shows the loading indicator and runs a command or request with this presenter as its callback:
 * deleting or adding a member, looking up service area managers by phone, or setting executor
 * types. The completion handlers then either update the view or reload the grid through
 * setLoading. Grid info results go to a separate callback object, so they can use their own
 * handling while other commands report to the presenter's own callback methods.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.grid;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.SetMissBikeTaskExecutorRequest;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.callback.grid.GridClearView;
import com.cytavel.android.bos.bicycle.command.callback.grid.GridRefreshView;
import com.cytavel.android.bos.bicycle.command.callback.grid.GridInfoLoadView;
import com.cytavel.android.bos.bicycle.command.callback.grid.ServiceAreaManagerView;
import com.cytavel.android.bos.bicycle.command.grid.GridInfoCommand;
import com.cytavel.android.bos.bicycle.command.grid.GridMemberAddCommand;
import com.cytavel.android.bos.bicycle.command.grid.GridMemberDeleteCommand;
import com.cytavel.android.bos.bicycle.command.grid.ServiceAreaManagerCommand;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ServiceAreaManager;
import com.cytavel.android.bos.bicycle.model.entity.grid.ExecutorTypeEntity;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid.GridInfoView;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GridInfoPresenterImpl extends AbstractMustLoginPresenterImpl implements ServiceAreaManagerView.ServiceAreaManagerCallback, GridRefreshView.GridRefreshCallback, GridClearView.GridClearCallback, GridInfoView {
    /**
     * Kept apart from the presenter so that grid info results get their own handling, and not the
     * presenter's generic callback methods.
     */
    private GridInfoLoadView.GridCallback gridInfoCallback;
    /**
     * Grid guid used for every grid info reload and for member adds; showGridCode and
     * showExecutors take their ids from their argument instead.
     */
    private String guid;
    private GridInfoView.GridInfoListener view;

    public GridInfoPresenterImpl(Context context, GridInfoView.GridInfoListener gridInfoListener, String str) {
        super(context, gridInfoListener);
        AppMethodBeat.i(90081);
        // All three outcomes hide loading and call submitGrid first, so the view gets the same
        // cleanup whether the load succeeds, fails or hits a logged-out session.
        this.gridInfoCallback = new GridInfoLoadView.GridCallback() {
            @Override
            public void onGridInfoLoaded(GridInfo gridInfo) {
                AppMethodBeat.i(90075);
                GridInfoPresenterImpl.this.view.hideLoading();
                GridInfoPresenterImpl.this.view.submitGrid();
                GridInfoPresenterImpl.this.view.showGridInfo(gridInfo);
                AppMethodBeat.o(90075);
            }

            @Override
            public void onNotLoggedIn() {
                AppMethodBeat.i(90077);
                GridInfoPresenterImpl.this.view.hideLoading();
                GridInfoPresenterImpl.this.view.submitGrid();
                // The qualified super reaches the base presenter's handling; a plain call here
                // would resolve against the anonymous callback.
                GridInfoPresenterImpl.super.onNotLoggedIn();
                AppMethodBeat.o(90077);
            }

            @Override
            public void onFailed(int i, String str) {
                AppMethodBeat.i(90076);
                GridInfoPresenterImpl.this.view.hideLoading();
                GridInfoPresenterImpl.this.view.submitGrid();
                GridInfoPresenterImpl.super.onFailed(i, str);
                AppMethodBeat.o(90076);
            }
        };
        this.view = gridInfoListener;
        this.guid = str;
        AppMethodBeat.o(90081);
    }

    @Override
    public void showGridCode(String str) {
        AppMethodBeat.i(90083);
        this.view.showLoading();
        // The delete result comes back through one of the callback interfaces this presenter
        // implements.
        new GridMemberDeleteCommand(this.context, str, this).execute();
        AppMethodBeat.o(90083);
    }

    @Override
    public void showExecutors(String str, List<ExecutorTypeEntity> list) {
        AppMethodBeat.i(90086);
        this.view.showLoading();
        // The guid is the method argument, not this.guid, and the request is paired with the
        // chosen executor types.
        new SetMissBikeTaskExecutorRequest().setGuid(str).setExecutorTypes(list).buildCmd(this.context, false, new PresenterCallback(this) {
            @Override
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(90080);
                handleEmptyResponse((EmptyApiResponse) baseApiResponse);
                AppMethodBeat.o(90080);
            }

            public void handleEmptyResponse(EmptyApiResponse emptyApiResponse) {
                AppMethodBeat.i(90078);
                GridInfoPresenterImpl.this.view.hideLoading();
                // Hiding and then calling setLoading(true) shows the indicator again and reloads
                // grid info, so the screen reflects the new executors; the indicator stays until
                // gridInfoCallback fires.
                GridInfoPresenterImpl.this.setLoading(true);
                AppMethodBeat.o(90078);
            }

            @Override
            public void onFailed(int i, String str) {
                AppMethodBeat.i(90079);
                // Failure goes to PresenterCallback's own handling, and no grid reload is started.
                super.onFailed(i, str);
                AppMethodBeat.o(90079);
            }
        }).execute();
        AppMethodBeat.o(90086);
    }

    @Override
    public void onServiceAreasLoaded(List<ServiceAreaManager> list) {
        AppMethodBeat.i(90089);
        this.view.hideLoading();
        this.view.showAreas(list);
        AppMethodBeat.o(90089);
    }

    @Override
    public void setLoading(boolean z) {
        AppMethodBeat.i(90082);
        if (z) {
            this.view.showLoading();
        }
        new GridInfoCommand(this.context, this.guid, this.gridInfoCallback).execute();
        AppMethodBeat.o(90082);
    }

    @Override
    public void onGridRefreshed() {
        AppMethodBeat.i(90088);
        this.view.hideLoading();
        this.view.cancel();
        AppMethodBeat.o(90088);
    }

    @Override
    public void showError(String str) {
        AppMethodBeat.i(90084);
        this.view.showLoading();
        // Adds the member given by the string to the grid held in this.guid.
        new GridMemberAddCommand(this.context, this.guid, str, this).execute();
        AppMethodBeat.o(90084);
    }

    @Override
    public void onGridCleared() {
        AppMethodBeat.i(90087);
        this.view.hideLoading();
        this.view.refreshGrid();
        AppMethodBeat.o(90087);
    }

    @Override
    public void showToast(String str) {
        AppMethodBeat.i(90085);
        // There are three cases. An empty input shows the input hint. An input such as
        // "12345678901" passes the check and starts a lookup. An input such as "1234" or
        // "1234567890a" shows the validity message, and no command runs.
        if (TextUtils.isEmpty(str)) {
            this.view.showMessage(getStringById(R.string.team_member_add_tel_input_hint));
        } else if (MaskUtils.matchesRegex("^\\d{11}$", str)) {
            // Phone number must consist of exactly 11 digits
            this.view.showLoading();
            // Only the phone number is filled in; the first two arguments are an empty string and
            // null. The result reaches onServiceAreasLoaded, which hides loading and shows the
            // areas.
            new ServiceAreaManagerCommand(this.context, "", null, str, this).execute();
        } else {
            this.view.showMessage(getStringById(R.string.msg_hint_add_team_member_tel_valid));
        }
        AppMethodBeat.o(90085);
    }
}
