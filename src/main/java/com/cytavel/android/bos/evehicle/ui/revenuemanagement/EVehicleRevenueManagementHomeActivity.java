/*
 * Shows the revenue management home screen from one integer value held by its view model. Each
 * resume asks the view model to refresh. The observer set up in onCreate turns the loading,
 * success and error states into a loading dialog, the bound value or a toast. Every
 * AppMethodBeat.i call has a matching o call with the same id, including before each early return.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.EVehicleRevenueManagementHomeViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RevenueManagementHomeBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/ebrevenue/management/home"})
public class EVehicleRevenueManagementHomeActivity
        extends BaseDataBindingActivity<EVehicleRevenueManagementHomeViewModel, RevenueManagementHomeBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_activity_revenue_management;
    }

    @Override
    protected int getVariableId() {
        // Returns 0, so the view model is bound by hand through binding.setViewModel in onCreate.
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(127549);
        super.onCreate(savedInstanceState);
        setupActionBar(false, R.string.business_evehicle_revenue_manage);
        binding.setViewModel(viewModel);

        observeLoadState();
        AppMethodBeat.o(127549);
    }

    private void observeLoadState() {
        AppMethodBeat.i(127550);
        viewModel.getResult().observe(this, new Observer<Resource<Integer>>() {
            public void onResourceChanged(@Nullable Resource<Integer> timeInfoResource) {
                AppMethodBeat.i(127547);
                // A null resource only hides any loading dialog.
                if (timeInfoResource == null) {
                    dismissLoadingDialog();
                    AppMethodBeat.o(127547);
                    return;
                }
                // status: 0 loading, 1 success, 2 error
                switch (timeInfoResource.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.loading_msg, false, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        // A success without data hides the dialog but leaves the last bound value
                        // in place.
                        if (timeInfoResource.getData() == null) {
                            AppMethodBeat.o(127547);
                            return;
                        }
                        binding.setValue(timeInfoResource.getData());
                        break;
                    case 2:
                        dismissLoadingDialog();
                        // An error keeps the last value on screen and shows the message as a short
                        // toast.
                        toastShort(timeInfoResource.getMessage());
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(127547);
            }

            @Override
            public void onChanged(@Nullable Resource<Integer> resource) {
                AppMethodBeat.i(127548);
                // The framework callback only forwards to onResourceChanged, wrapped in its own
                // trace ids.
                onResourceChanged(resource);
                AppMethodBeat.o(127548);
            }
        });
        AppMethodBeat.o(127550);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(127551);
        super.onResume();
        // Runs on first start too, after onCreate has attached the observer, and again each time
        // the screen returns, so the value is reloaded every time.
        viewModel.refresh();
        AppMethodBeat.o(127551);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
