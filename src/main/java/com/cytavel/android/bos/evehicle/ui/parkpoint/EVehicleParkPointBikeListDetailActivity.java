/*
 * Activity showing the bikes at one park point, which it receives as the parcelable "park_point"
 * extra, with counts and the bike list filled from a single query. Without that extra the activity
 * finishes at once. onCreate attaches a row click handler, observes the query result, then starts
 * the query by city and by the point's guid. Row taps and the map-mode menu item both open the map
 * detail route with the action menu hidden there.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.rtui.support.RecyclerClickListener;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeListOnPointDataInfo;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointLaunchBike;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.parkpoint.adapter.LaunchBikeAdapter;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointBikeListDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BikeListDetailBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = "/rent/park/detail/bikes")
public class EVehicleParkPointBikeListDetailActivity extends BaseInjectableActivity<EVehicleParkPointBikeListDetailViewModel> {

    BikeListDetailBinding binding;

    /**
     * True when the intent lacks the flag, false when there is no intent; it decides whether the
     * options menu is inflated.
     */
    private boolean showActionMenu;
    private ParkPointDataSource parkPoint;
    private RecyclerClickListener itemClickHelper;

    EVehicleParkPointBikeListDetailViewModel detailViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(125568);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_park_point_bike_info_list_detail);
        // This separately obtained instance is the one the observer fills, the layout binds and
        // the query runs on.
        detailViewModel = ViewModelProviders.of(this).get(EVehicleParkPointBikeListDetailViewModel.class);
        Intent intent = getIntent();
        parkPoint = intent != null ? (ParkPointDataSource) intent.getParcelableExtra("park_point") : null;
        showActionMenu = intent != null && intent.getBooleanExtra("extra_is_visible_action_menu", true);
        // The point is required: its name titles the action bar and its guid drives the query. The
        // trace pair is closed before the early return.
        if (null == parkPoint) {
            finish();
            AppMethodBeat.o(125568);
            return;
        } else {
            setupActionBar(true, parkPoint.getName());
        }

        itemClickHelper = new RecyclerClickListener(new RecyclerClickListener.ClickCallback() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                AppMethodBeat.i(125565);
                int position = holder.getAdapterPosition();
                // Opens the map for the tapped bike, passing the point as well and hiding the
                // action menu there.
                ParkPointLaunchBike bike = ((LaunchBikeAdapter) binding.mRecyclerView.getAdapter()).getBike(position);
                HelloRouter.buildRequest(EVehicleParkPointBikeListDetailActivity.this, "/rent/park/detail/map")
                        .putExtra("extra_is_visible_action_menu", false)
                        .putExtra("park_point_bike", bike)
                        .putExtra("park_point", parkPoint)
                        .start();
                AppMethodBeat.o(125565);
            }
        }, null);
        itemClickHelper.attach(binding.mRecyclerView);

        detailViewModel.getResultLiveData().observe(this, new Observer<Resource<BikeListOnPointDataInfo>>() {
            @Override
            public void onChanged(@Nullable Resource<BikeListOnPointDataInfo> resource) {
                AppMethodBeat.i(125566);
                // Status 1 copies five counts and the bike list into the view model, then binds it
                // to the layout; every other status, including any loading one, shows the message
                // as a toast.
                if (resource.getStatus() == 1) {
                    BikeListOnPointDataInfo countBikeListOnPoint = resource.getData();
                    detailViewModel.setIdleCount(countBikeListOnPoint.getCountBike());
                    detailViewModel.setLostCount(countBikeListOnPoint.getCountLost());
                    detailViewModel.setLowPowerCount(countBikeListOnPoint.getCountlowPow());
                    detailViewModel.setOutPointCount(countBikeListOnPoint.getCountOutLaunchBike());
                    detailViewModel.setUnlockedCount(countBikeListOnPoint.getCountUnlocked());
                    detailViewModel.setBikeList(countBikeListOnPoint.getBikeVOs());
                    // The layout only receives its view model after the first successful result.
                    binding.setViewModel(detailViewModel);
                } else {
                    toastShort(resource.getMessage());
                }
                AppMethodBeat.o(125566);
            }
        });
        // The city code and city name come from EvehicleUtils, and the last city code is read
        // through the Application.
        detailViewModel.queryBikes(EvehicleUtils.getCityCode(), EvehicleUtils.getLastCityCode(getApplication()),
                EvehicleUtils.getCityName(), parkPoint.getGuid());
        AppMethodBeat.o(125568);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AppMethodBeat.i(125569);
        // When the menu is shown, the list-mode item is hidden because this screen already is the
        // list.
        if (showActionMenu) {
            getMenuInflater().inflate(R.menu.business_evehicle_park_point_launch_bike, menu);
            MenuItem bikeList = menu.findItem(R.id.evehicle_menu_park_point_list_mode);
            bikeList.setVisible(false);
        }
        boolean superSuccess = super.onCreateOptionsMenu(menu);
        AppMethodBeat.o(125569);
        return superSuccess;
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(125571);
        super.onDestroy();
        if (null != itemClickHelper) {
            itemClickHelper.detach();
        }
        AppMethodBeat.o(125571);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        AppMethodBeat.i(125570);
        ClickTracker.trackMenuItemClick(this, item);
        boolean result;
        if (R.id.evehicle_menu_park_point_map_mode == item.getItemId()) {
            // Forwards every extra this activity received, including the park point, together with
            // the flag that hides the action menu.
            HelloRouter.buildRequest(EVehicleParkPointBikeListDetailActivity.this, "/rent/park/detail/map")
                    .putExtra("extra_is_visible_action_menu", false)
                    .putExtras(getIntent().getExtras())
                    .start();
            result = true;
        } else {
            // Any other item falls through to the base class handling.
            result = super.onOptionsItemSelected(item);
        }
        AppMethodBeat.o(125570);
        return result;
    }
}
