/*
 * Backs a depot material-application screen. loadDepotInfo fetches the depot for the guid given at
 * construction and caches it in depotInfo. submitMaterials validates the form and sends an
 * application whose city, address and manager fields are copied from that cached depot, so a load
 * must have succeeded before any submission passes. While created, the presenter listens on the
 * default EventBus for RecordBean posts and turns each one into a one-unit material row for the
 * view. Both requests are held as Tasks, so a repeat call cancels the one in flight and onDestroy
 * drops both.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotInfoBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetAssetDepotRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.MaterialsAssetApplyRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetAssetDepotResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.DepotInfoContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DepotApplyPresenter extends BaseLoginPresenter implements DepotInfoContract {
    /**
     * In-flight depot lookup, kept so that a new load or onDestroy can cancel it.
     */
    private Task depotCall;
    private DepotInfoContract.DepotInfoView view;
    private Task submitCall;
    private String depotGuid;
    /**
     * Null until the first successful load; submitMaterials refuses to submit while it is null and
     * copies most request fields from it.
     */
    private DepotInfoBean depotInfo;

    public DepotApplyPresenter(Context context, DepotInfoContract.DepotInfoView view, String depotGuid) {
        super(context, view);
        this.view = view;
        this.depotGuid = depotGuid;
    }

    @Override
    public void loadDepotInfo() {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method for tracing with the same id,
        // which is why every early return below also calls o.
        AppMethodBeat.i(46795);
        // Cancelling the previous lookup means only the newest response can overwrite depotInfo,
        // rather than whichever reply happens to arrive last.
        if (depotCall != null) {
            depotCall.cancel();
            depotCall = null;
        }
        GetAssetDepotRequest request = new GetAssetDepotRequest();
        request.setDepotGuid(depotGuid);
        depotCall = request.buildCmd(context, new PresenterCommandCallback<GetAssetDepotResponse>(this) {
            @Override
            public void onFailed(int errorNo, String error) {
                AppMethodBeat.i(46789);
                // Failures are left to PresenterCommandCallback's own handling, and depotInfo
                // keeps whatever value it already had.
                super.onFailed(errorNo, error);
                AppMethodBeat.o(46789);
            }

            @Override
            public void onApiSuccess(GetAssetDepotResponse response) {
                AppMethodBeat.i(46790);
                handleDepotInfo(response);
                AppMethodBeat.o(46790);
            }

            public void handleDepotInfo(GetAssetDepotResponse response) {
                AppMethodBeat.i(46788);
                // The cached depot is replaced wholesale, and any later submit copies its fields
                // from this object.
                depotInfo = response.getData();
                view.refreshDepotInfo(depotInfo);
                AppMethodBeat.o(46788);
            }
        });
        depotCall.execute();
        AppMethodBeat.o(46795);
    }

    @Override
    public void submitMaterials(String name, List<MaterialBean> materials, String remake) {
        AppMethodBeat.i(46794);
        // The pending submission is dropped before validation, so even a call that then fails
        // validation cancels it.
        if (submitCall != null) {
            submitCall.cancel();
            submitCall = null;
        }
        // Checks run in a fixed order: the depot is loaded, the remark length, each amount is
        // nonzero, and the list is non-empty. Only the first failure is shown and nothing is sent.
        if (depotInfo == null) {
            view.showError(getString(R.string.store_house_info_cant_null));
            AppMethodBeat.o(46794);
            return;
        }
        // A remark of exactly 500 characters passes, and one of 501 is rejected.
        if (remake.length() > 500) {
            view.showError(getString(R.string.remake_length_limit));
            AppMethodBeat.o(46794);
            return;
        }
        // A null or empty list skips this whole branch and ends at the please_add_materials error
        // below.
        if (!CollectionUtils.isEmpty(materials)) {
            for (int i = 0; i < materials.size(); i++) {
                // One zero amount stops the whole submit. For example, rows with amounts 2, 0 and
                // 5 fail at the second row and no request is built.
                if (materials.get(i).getAmount() == 0) {
                    view.showError(ResourceUtils.getString(R.string.material_number_cant_null));
                    AppMethodBeat.o(46794);
                    return;
                }
            }
            MaterialsAssetApplyRequest request = new MaterialsAssetApplyRequest();
            request.setApplyName(name);
            request.setApplyRemark(remake);
            request.setCityGuid(depotInfo.getCityGuid());
            request.setCityName(depotInfo.getCityName());
            request.setDepotAddress(depotInfo.getDepotAddress());
            // The depot guid comes from the constructor argument, not from depotInfo.
            request.setDepotGuid(depotGuid);
            request.setDepotManagerGuid(depotInfo.getDepotManagerGuid());
            request.setDepotManagerMobile(depotInfo.getDepotManagerMobile());
            request.setDepotManagerName(depotInfo.getDepotManagerName());
            request.setDepotName(depotInfo.getDepotName());
            request.setMaterialList(materials);
            // The success handler hides this loading state again; failures go through
            // PresenterCommandCallback.onFailed.
            view.showLoading(false, false);
            submitCall = request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
                @Override
                public void onFailed(int errorNo, String error) {
                    AppMethodBeat.i(46786);
                    super.onFailed(errorNo, error);
                    AppMethodBeat.o(46786);
                }

                @Override
                public void onApiSuccess(EmptyApiResponse response) {
                    AppMethodBeat.i(46787);
                    handleSubmit(response);
                    AppMethodBeat.o(46787);
                }

                public void handleSubmit(EmptyApiResponse response) {
                    AppMethodBeat.i(46785);
                    view.hideLoading();
                    view.showMessage(getString(R.string.msg_submit_qualified_success));
                    // The screen closes only after a successful submit, right after the success
                    // message.
                    view.finish();
                    AppMethodBeat.o(46785);
                }
            });
            submitCall.execute();
            AppMethodBeat.o(46794);
            return;
        }
        view.showError(getString(R.string.please_add_materials));
        AppMethodBeat.o(46794);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(46792);
        super.onCreate();
        // The isRegistered guard keeps a repeated onCreate from registering twice, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppMethodBeat.o(46792);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46793);
        // Unregistering first stops new RecordBean events from arriving while the presenter is
        // being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Both pending tasks are cancelled and cleared, so neither can be reused after
        // destruction.
        if (depotCall != null) {
            depotCall.cancel();
            depotCall = null;
        }
        if (submitCall != null) {
            submitCall.cancel();
            submitCall = null;
        }
        AppMethodBeat.o(46793);
    }

    @Subscribe
    public void onReceiveRecordBean(RecordBean recordBean) {
        AppMethodBeat.i(46791);
        MaterialBean materialBean = new MaterialBean();
        // Each received record becomes a new row with amount 1, not marked for deletion. Repeated
        // records are not merged here; they are all passed to the view.
        materialBean.setAmount(1);
        materialBean.setMaterialGuid(recordBean.getMaterialsGuid());
        materialBean.setMaterialName(recordBean.getMaterialsName());
        materialBean.setItemChooseDelete(false);
        view.refreshMaterialsList(materialBean);
        AppMethodBeat.o(46791);
    }
}
