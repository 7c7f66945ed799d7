/*
 * Shows a filter screen for mark sites, with a site-type tag group, a vehicle-count tag group and
 * a vehicle-count seek bar. The current filter arrives as a JSON string extra and is handed,
 * possibly null, to a presenter. User input goes from the tag clicks and seek bar release to the
 * presenter. The presenter pushes state back through the SearchConditionCallback refresh methods,
 * which rebuild or reselect the adapters and the hint text. Submit confirms the conditions and the
 * title-bar right action resets them; init must bind views before wiring listeners and creating
 * the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command.MarkSiteFilterPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.SearchConditionView;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMarkSiteDealMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.adapter.ScreeningTagAdapter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ElectricBikeMarkSiteDealScreeningActivity extends BusinessChangeBatteryBaseBackActivity
        implements SearchConditionView.SearchConditionCallback {

    /**
     * Intent extra key for the serialized filter; launch writes it and init reads it back with the
     * same key.
     */
    public static final String EXTRA_FILTER_CONDITIONS = "filterConditions";

    @BindView(R.id.tfl_mark_site_type)
    TagFlowLayout markSiteTypeTagFlowLayout;

    @BindView(R.id.tfl_vehicle_count)
    TagFlowLayout vehicleCountTagFlowLayout;

    @BindView(R.id.bsb_vehicle_count)
    BubbleSeekBar vehicleCountBubbleSeekBar;

    @BindView(R.id.tv_vehicle_count_select_hint)
    TextView vehicleCountSelectHintTv;

    private ScreeningTagAdapter markSiteTypeTagAdapter;

    private ScreeningTagAdapter vehicleCountTagAdapter;

    private SearchConditionView presenter;

    /**
     * A null filter, or one that serializes to an empty string, leaves the extra off, so init
     * passes a null filter to the presenter. The screen is started for a result under the caller's
     * requestCode.
     */
    public static void launch(Activity activity, int requestCode, ElectricBikeMarkSiteDealMapFilter mapFilter) {
        AppMethodBeat.i(106013);
        Intent intent = new Intent(activity, ElectricBikeMarkSiteDealScreeningActivity.class);
        if (mapFilter != null) {
            String jsonStr = JacksonUtils.toJson(mapFilter);
            if (!TextUtils.isEmpty(jsonStr)) {
                intent.putExtra(EXTRA_FILTER_CONDITIONS, jsonStr);
            }
        }
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(106013);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_electric_bike_mark_site_deal_screening;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(106014);
        super.init();
        ButterKnife.bind(this);
        // The adapters are only assigned in refreshConditions, so these handlers depend on that
        // having run before any tag can be tapped.
        markSiteTypeTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AppMethodBeat.i(106010);
                SelectItemData item = (SelectItemData) markSiteTypeTagAdapter.getItem(position);
                // Each item's tag must hold an Integer; any other tag type makes this cast throw
                // ClassCastException.
                Integer itemBikeMarkSiteType = (Integer) item.getTag();
                //noinspection ConstantConditions
                presenter.selectMarkSiteType(itemBikeMarkSiteType);
                AppMethodBeat.o(106010);
                return false;
            }
        });
        vehicleCountTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AppMethodBeat.i(106011);
                SelectItemData item = (SelectItemData) vehicleCountTagAdapter.getItem(position);
                Integer itemVehicleCount = (Integer) item.getTag();
                //noinspection ConstantConditions
                presenter.selectVehicleCount(itemVehicleCount);
                // The hint is updated at once from the tapped position instead of waiting for
                // refreshVehicleCountSelected.
                refreshVehicleSelectHint(position);
                AppMethodBeat.o(106011);
                return false;
            }
        });
        // Only the release callback reports to the presenter, so a drag produces one selection
        // rather than one per progress step. The raw progress value is used directly as the
        // vehicle count.
        vehicleCountBubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                AppMethodBeat.i(106012);
                presenter.selectVehicleCount(progress);
                AppMethodBeat.o(106012);
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }
        });
        // The filter is null when there is no intent, no extra, or an empty string; otherwise the
        // parsed result is passed on unchanged.
        Intent intent = getIntent();
        ElectricBikeMarkSiteDealMapFilter mapFilter;
        if (intent != null && intent.hasExtra(EXTRA_FILTER_CONDITIONS)) {
            String jsonStr = intent.getStringExtra(EXTRA_FILTER_CONDITIONS);
            if (!TextUtils.isEmpty(jsonStr)) {
                mapFilter = JacksonUtils.fromJson(jsonStr, ElectricBikeMarkSiteDealMapFilter.class);
            } else {
                mapFilter = null;
            }
        } else {
            mapFilter = null;
        }
        // The listeners above read the presenter field only when clicked, so assigning it after
        // wiring them is safe.
        presenter = new MarkSiteFilterPresenter(this, mapFilter, this);
        // Runs last, after ButterKnife binding, so any refresh callback it triggers finds the
        // views already bound.
        presenter.initConditions();
        AppMethodBeat.o(106014);
    }

    /**
     * Bound to the submit view through the view binding, which debounces repeated taps.
     */
    @OnClick(R.id.submit)
    public void submit() {
        AppMethodBeat.i(106016);
        presenter.confirmConditions();
        AppMethodBeat.o(106016);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(106015);
        super.onRightAction();
        presenter.resetConditions();
        AppMethodBeat.o(106015);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshConditions(List<? extends SelectItemData> markSiteTypes, List<? extends SelectItemData> vehicleCounts,
            int vehicleCountProgress, int markSiteTypeSelect, int vehicleCountSelect) {
        AppMethodBeat.i(106017);
        markSiteTypeTagAdapter = new ScreeningTagAdapter(markSiteTypes);
        markSiteTypeTagFlowLayout.setAdapter(markSiteTypeTagAdapter);
        markSiteTypeTagAdapter.setSelectedPosition(markSiteTypeSelect);
        vehicleCountTagAdapter = new ScreeningTagAdapter(vehicleCounts);
        vehicleCountTagFlowLayout.setAdapter(vehicleCountTagAdapter);
        vehicleCountTagAdapter.setSelectedPosition(vehicleCountSelect);
        vehicleCountBubbleSeekBar.setProgress(vehicleCountProgress);
        refreshVehicleSelectHint(vehicleCountSelect);
        AppMethodBeat.o(106017);
    }

    @Override
    public void refreshMarkSiteTypeSelected(int markSiteTypeSelect) {
        AppMethodBeat.i(106019);
        markSiteTypeTagAdapter.setSelectedPosition(markSiteTypeSelect);
        AppMethodBeat.o(106019);
    }

    @Override
    public void refreshVehicleCountSelected(int vehicleCountSelect, int vehicleCountProgress) {
        AppMethodBeat.i(106020);
        vehicleCountTagAdapter.setSelectedPosition(vehicleCountSelect);
        refreshVehicleSelectHint(vehicleCountSelect);
        vehicleCountBubbleSeekBar.setProgress(vehicleCountProgress);
        AppMethodBeat.o(106020);
    }

    /**
     * Clears the hint when the list is empty, when the position is past the end, or when the item
     * is null. A null item text is formatted as an empty string. For example, with four items, a
     * position of 0 shows the text of item 3.
     */
    private void refreshVehicleSelectHint(int position) {
        AppMethodBeat.i(106018);
        if (CollectionUtils.isEmpty(vehicleCountTagAdapter.getItems()) || position >= vehicleCountTagAdapter
                .getItems().size()) {
            vehicleCountSelectHintTv.setText("");
        } else {
            //position 为 0 时展示最后一个选项的提示
            if (position == 0) {
                position = vehicleCountTagAdapter.getItems().size() - 1;
            }
            SelectItemData selectItemData = (SelectItemData) vehicleCountTagAdapter.getItems().get(position);
            if (selectItemData != null) {
                String selectText = selectItemData.getText();
                vehicleCountSelectHintTv.setText(getString(
                        R.string.change_battery_mark_site_filter_moped_hint_format,
                        selectText == null ? "" : selectText));
            } else {
                vehicleCountSelectHintTv.setText("");
            }
        }
        AppMethodBeat.o(106018);
    }

}
