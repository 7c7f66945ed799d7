package com.cytavel.android.bos.evehicle.ui.base;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.evehicle.BR;
import com.cytavel.router.HelloRouter;

import javax.inject.Inject;

/**
 * Base for a store's option screen, opened with the store's "storeId" and "storeName" (and its
 * "storeStatus" when known): it keeps them in a StorageInfo bound to the layout, asks for the bike
 * count and the pending count on each resume, binds both, tells the subclass whether the user has
 * the logistics-pick role, and opens an option's scan page.
 */
public abstract class BaseCityMangerOptionActivity<V extends ViewModel> extends BaseInjectableActivity<V> {

    @Inject
    PermissionChecker authChecker;
    protected StorageInfo storageInfo;
    protected String storeStatus;
    protected ViewDataBinding binding;

    protected abstract int getLayoutResId();

    protected abstract void onAuthGranted();

    protected abstract void onAuthDenied();

    /** Asks for the store's bike count. */
    protected abstract void refreshDepot(String depotId);

    /** Asks for the store's pending count. */
    protected abstract void loadStatus(String depotId);

    protected abstract LiveData<Resource<Integer>> getBikeNumberLiveData();

    protected abstract LiveData<Resource<Integer>> getCountLiveData();

    /** The route of the scan page that each option opens. */
    protected abstract String getOptionRoute();

    /**
     * Opens the option's scan page with the info under "extra_storage_info": its type is the
     * option key and its page title the option's caption (the first text of its entry).
     */
    protected void openOptionPage(StorageInfo info, String type, ViewGroup option) {
        info.setType(type);
        TextView caption = findCaption(option);
        if (caption != null) {
            info.setPageTitle(caption.getText().toString());
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("extra_storage_info", info);
        HelloRouter.buildRequest(this, getOptionRoute()).putExtras(bundle).start();
    }

    private static TextView findCaption(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView caption = findCaption(group.getChildAt(i));
                if (caption != null) {
                    return caption;
                }
            }
        }
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        Bundle extras = getIntent().getExtras();
        storageInfo = new StorageInfo();
        if (extras != null) {
            storageInfo.setDepotId(extras.getString("storeId"));
            storageInfo.setDepotName(extras.getString("storeName"));
            storeStatus = extras.getString("storeStatus");
        }
        setupActionBar(false, storageInfo.getDepotName());
        binding.setVariable(BR.storageInfo, storageInfo);
        getBikeNumberLiveData().observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(@Nullable Resource<Integer> resource) {
                if (resource.getStatus() == 1 && resource.getData() != null) {
                    storageInfo.setBikeNumber(resource.getData());
                    binding.setVariable(BR.storageInfo, storageInfo);
                } else if (resource.getStatus() == 2) {
                    toastShort(resource.getMessage());
                }
            }
        });
        getCountLiveData().observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(@Nullable Resource<Integer> resource) {
                if (resource.getStatus() == 1) {
                    binding.setVariable(BR.pendingCount, resource.getData());
                }
            }
        });
        if (authChecker.hasAnyRole(RentEBikeAuth.RENT_ELECTRIC_LOGISTICSPICK.code)) {
            onAuthGranted();
        } else {
            onAuthDenied();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshDepot(storageInfo.getDepotId());
        loadStatus(storageInfo.getDepotId());
    }
}
