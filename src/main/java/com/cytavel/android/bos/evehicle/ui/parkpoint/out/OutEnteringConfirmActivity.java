/*
 * Confirm screen for taking scanned bikes out of a park point. initData turns the bean's bike
 * numbers into EvehicleEnteringBike rows in the bikes list, which the adapter displays and
 * onCreate hands to the view model. Tapping a row toggles that bike's give-up state in the view
 * model and redraws it. The give-up count feeds the deprecated-tips line and the remaining count
 * in the confirm dialog. Confirming calls loadBikes, and the result LiveData drives a loading
 * dialog, an error toast, or a success toast followed by navigation to the success screen.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.out;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.dagger.qualifier.ModelFactory;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.android.bos.evehicle.model.entity.outentering.OutEnteringBean;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EvehicleEnteringBike;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BaseEnteringBikeListActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel.OutEnteringBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.ui.utils.RentNavigator;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@RouterUri(path = "/rent/park/scan/out")
public class OutEnteringConfirmActivity extends BaseEnteringBikeListActivity {

    /**
     * Parceled from the "park_point" extra by initData and null before that runs.
     */
    OutEnteringBean bean;

    @ModelFactory
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    OutEnteringBikeViewModel viewModel;

    /**
     * Created in the constructor, so the same list instance is shared by the adapter, the view
     * model and initData, whichever of them runs first.
     */
    List<EvehicleEnteringBike> bikes;

    BaseListAdapter adapter2;

    public OutEnteringConfirmActivity() {
        AppMethodBeat.i(126278);
        bikes = new ArrayList<>();
        AppMethodBeat.o(126278);
    }

    @Override
    protected int getScannerBikeCount() {
        AppMethodBeat.i(126280);
        // Counts the scanned numbers in the bean, not the rows in bikes; a null bean or an empty
        // list gives 0.
        if (bean == null) {
            AppMethodBeat.o(126280);
            return 0;
        }
        int size = 0;
        if (!EvehicleUtils.isEmpty(bean.getBikeNos())) {
            size = bean.getBikeNos().size() ;
        }
        AppMethodBeat.o(126280);
        return size;
    }

    @Override
    protected boolean shouldShowTmallFlag() {
        return false;
    }

    /**
     * Left empty because shouldShowTmallFlag returns false on this screen.
     */
    @Override
    protected void onTmallFlagChecked(boolean isChecked) {

    }

    @Override
    protected void setupViews() {
        AppMethodBeat.i(126281);
        // ViewModelProviders returns the same instance per activity and class, so this lookup and
        // the one in onCreate share one view model and its LiveData.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OutEnteringBikeViewModel.class);
        viewModel.getResultLive().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> resource) {
                AppMethodBeat.i(126272);
                // The status ints match the loading, success and error labels below; any other
                // value does nothing.
                switch (resource.getStatus()) {
                    // loading
                    case 0:
                        showLoadingDialog(R.string.loading_msg, true, null);
                        break;
                    // success
                    case 1:
                        dismissLoadingDialog();
                        toastShort(R.string.business_evehicle_out_entering_success);
                        EvehicleUtils.onPause(OutEnteringConfirmActivity.this);
                        RentNavigator.launchParkPointSuccess(OutEnteringConfirmActivity.this);
                        break;
                    // error
                    case 2:
                        dismissLoadingDialog();
                        toastShort(resource.getMessage());
                        break;
                }
                AppMethodBeat.o(126272);
            }
        });
        viewModel.getGiveUpCountLive().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer giveUpCount) {
                AppMethodBeat.i(126274);
                // Passes the new give-up count together with the total row count, so the tips line
                // can show both.
                updateDeprecatedTips(giveUpCount, bikes.size());
                AppMethodBeat.o(126274);
            }
        });
        AppMethodBeat.o(126281);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        AppMethodBeat.i(126282);
        BaseListAdapter<EvehicleEnteringBike> adapter = new BaseListAdapter<EvehicleEnteringBike>(this, bikes,
                R.layout.business_evehicle_layout_out_entering_item) {
            @Override
            public void convert(ItemViewHolder holder, EvehicleEnteringBike o, int position) {
                AppMethodBeat.i(126276);
                // Binds the row to its bike and greys the button when the bike is marked give-up,
                // blue otherwise; this runs again for a row after each tap.
                holder.getBinding().setVariable(BR.bike, o);
                ((TextView) holder.findView(R.id.business_evehicle_entering_bike_lise_btn)).setTextColor(
                        ContextCompat.getColor(OutEnteringConfirmActivity.this, o.isGiveUpParkPoint()
                                ? R.color.color_999999 : R.color.color_0084FF));
                holder.findView(R.id.business_evehicle_entering_bike_lise_btn).setBackgroundResource(
                        o.isGiveUpParkPoint() ? R.drawable.business_evehicle_solid_gray_border
                                : R.drawable.business_evehicle_solid_blue_border);
                AppMethodBeat.o(126276);
            }
        };
        adapter.setDataBinding(true);
        AppMethodBeat.o(126282);
        return adapter;
    }

    @Override
    protected int getLockButtonTextRes() {
        return R.string.business_evehicle_out_entering_confirm_btn;
    }

    @Override
    protected int getDeprecatedTipsRes() {
        return R.string.business_evehicle_out_entering_deprecated_tips;
    }

    @Override
    protected void initData() {
        AppMethodBeat.i(126283);
        Bundle bundle = getIntent().getExtras();
        bean = bundle != null && bundle.containsKey("park_point")
                ? bundle.getParcelable("park_point")
                : null;
        // Rows are built from bike codes only; an empty list closes the screen and leaves bikes
        // empty.
        List<String> bikeNos = bean.getBikeNos();
        if (EvehicleUtils.isEmpty(bikeNos)) {
            finish();
            AppMethodBeat.o(126283);
            return;
        }
        for (String bikeNo : bikeNos) {
            EvehicleEnteringBike bike = new EvehicleEnteringBike();
            bike.setBikeCode(bikeNo);
            bikes.add(bike);
        }
        AppMethodBeat.o(126283);
    }

    @Override
    protected void showLockConfirmDialog() {
        AppMethodBeat.i(126284);
        super.showLockConfirmDialog();
        AppMethodBeat.o(126284);
    }

    @Override
    protected void onLockConfirmed() {
        AppMethodBeat.i(126285);
        // Sends the bean with the rows, whose give-up flags were set by taps; the outcome arrives
        // through getResultLive.
        viewModel.loadBikes(bean, bikes);
        AppMethodBeat.o(126285);
    }

    @Override
    protected String getConfirmMessage() {
        AppMethodBeat.i(126286);
        // The message embeds the number of bikes not marked give-up, taken from
        // calculateRemaining.
        String tips =
                getResources().getString(R.string.business_evehicle_out_entering_confirm_tips,
                        String.valueOf(calculateRemaining()));
        AppMethodBeat.o(126286);
        return tips;
    }

    /**
     * Total rows minus the give-up count: 5 rows with 2 given up gives 3. With no count yet, or
     * with no rows, the total is returned unchanged.
     */
    private Integer calculateRemaining() {
        AppMethodBeat.i(126288);
        int total = bikes.size();
        Integer count = viewModel.getGiveUpCountLive().getValue();
        int remaining = total;
        if (total != 0 && null != count) {
            remaining = total - count.intValue();
        }
        AppMethodBeat.o(126288);
        return remaining;
    }

    @Override
    protected String getConfirmTitle() {
        AppMethodBeat.i(126287);
        // The dialog title reuses the text of the confirm button.
        String tips = getResources().getString(R.string.business_evehicle_out_entering_confirm_btn);
        AppMethodBeat.o(126287);
        return tips;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126279);
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OutEnteringBikeViewModel.class);
        // Hands the same bikes list to the view model, so a toggle by position refers to the same
        // row the adapter shows.
        viewModel.setBikes(bikes);
        // The adapter field comes from the base class and is filled by createAdapter; the cast
        // restores the BaseListAdapter type that the click listener needs.
        adapter2 = (BaseListAdapter) adapter;
        adapter2.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                AppMethodBeat.i(126271);
                viewModel.toggleBikeType(position);
                // Tells RecyclerView that only this row changed, with "++" as the payload, so the
                // row is rebound and convert recolors its button for the toggled state.
                adapter2.notifyItemChanged(position, "++");
                AppMethodBeat.o(126271);
            }
        });
        AppMethodBeat.o(126279);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
