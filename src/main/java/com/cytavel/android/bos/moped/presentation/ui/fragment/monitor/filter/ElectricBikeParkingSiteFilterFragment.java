/*
 * Turns four groups of filter controls into values in an ElectricBikeMonitorMapFilter: two chip
 * rows, each paired with a seek bar, for fault and low-power vehicle counts, a single-choice
 * station type row and a multi-choice station tag row. init binds the views, sends chip taps and
 * seek bar releases to a ParkingSiteFilterPresenter built from the filter given to newInstance,
 * and calls resetSelection. showFilterGroups and showSelectedCounts are the FilterSelectContract
 * view callbacks. They build the adapters and keep chips, seek bars and hint text in step.
 * buildFilter later reads the current widget state into the filter map and sends a tracking event
 * for each chosen option.
 */
package com.cytavel.android.bos.moped.presentation.ui.fragment.monitor.filter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.config.screening.electricbike.ElectricBikeParkingSiteVehicleCountCondition;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.locationtypeview.FilterSelectContract;
import com.cytavel.android.bos.moped.presentation.monitor.search.ParkingSiteFilterPresenter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.ScreeningTagAdapter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ElectricBikeParkingSiteFilterFragment extends MopedFragmentBase implements FilterSelectContract.FilterSelectView {
    /**
     * The view fields below are filled by the ButterKnife binding called in init, and they are
     * null before that call.
     */
    @BindView(R.id.tfl_fault_vehicle)
    TagFlowLayout faultVehicleTagFlowLayout;
    @BindView(R.id.bsb_fault_vehicle)
    BubbleSeekBar faultVehicleBubbleSeekBar;
    @BindView(R.id.tfl_lack_electricity_vehicle)
    TagFlowLayout lackElectricityVehicleTagFlowLayout;
    @BindView(R.id.bsb_lack_electricity_vehicle)
    BubbleSeekBar lackElectricityVehicleBubbleSeekBar;
    @BindView(R.id.tv_fault_vehicle_select_hint)
    TextView faultVehicleSelectHintTv;
    @BindView(R.id.tv_lack_electricity_vehicle_select_hint)
    TextView lackElectricityVehicleSelectHintTv;
    @BindView(R.id.tfl_station_type)
    TagFlowLayout tflStationType;
    @BindView(R.id.tfl_station_tag)
    TagFlowLayout tflStationTag;

    /**
     * Set by newInstance and handed to the presenter in init, so it must be set before init runs;
     * buildFilter works on its own argument, not on this field.
     */
    private ElectricBikeMonitorMapFilter filter;

    /**
     * The adapters exist only after showFilterGroups has run. buildFilter, updateSelectHint,
     * showSelectedCounts and the tap listeners all read them, so those rely on that call having
     * happened first.
     */
    private ScreeningTagAdapter faultVehicleAdapter;
    private ScreeningTagAdapter lackElectricityVehicleAdapter;
    private ScreeningTagAdapter stationTypeAdapter;
    private ScreeningTagAdapter stationTagAdapter;
    /**
     * Assigned at the end of init. The listeners read it only when a tap or release happens, which
     * is after it is assigned.
     */
    private FilterSelectContract contactPresenter;

    public static ElectricBikeParkingSiteFilterFragment newInstance(Context context, ElectricBikeMonitorMapFilter filter) {
        // Each AppMethodBeat.i call with an id is matched by an o call with the same id on every
        // return path, as the early returns in updateSelectHint show.
        AppMethodBeat.i(53995);
        ElectricBikeParkingSiteFilterFragment fragment = new ElectricBikeParkingSiteFilterFragment();
        fragment.setFilter(filter);
        AppMethodBeat.o(53995);
        return fragment;
    }

    //组装筛选器
    public ElectricBikeMonitorMapFilter buildFilter(ElectricBikeMonitorMapFilter filter) {
        // Writes into the given filter, or into a new one when it is null, and returns it. The two
        // seek bar values always overwrite their keys. The vehicle-count chip loops only send
        // tracking clicks and change nothing in the filter.
        AppMethodBeat.i(53996);
        if (filter == null) {
            filter = new ElectricBikeMonitorMapFilter();
        }
        // The seek bar progress is stored as is. For example, the fault bar at 10 puts 10 under
        // out_of_work.
        filter.getFilterSource().put("out_of_work", faultVehicleBubbleSeekBar.getProgress());
        filter.getFilterSource().put("low_elec", lackElectricityVehicleBubbleSeekBar.getProgress());

        UbtUtil.trackEventWithParams(getActivity(), BosTrackingPoints.platformKey228, "additionValue", String.valueOf(filter.getOutOfWork()));
        UbtUtil.trackEventWithParams(getActivity(), BosTrackingPoints.platformKey233, "additionValue", String.valueOf(filter.getLowerElec()));

        // Each selected chip whose tag equals one of the four count conditions sends its own click
        // event. equals is called on the tag, so tags must not be null.
        if (!CollectionUtils.isEmpty(faultVehicleAdapter.getItems())) {
            for (SelectItemData selectItemData : faultVehicleAdapter.getItems()) {
                if (selectItemData.isSelected() && selectItemData.getTag().equals(ElectricBikeParkingSiteVehicleCountCondition.ALL.getValue())) {
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey224);
                } else if (selectItemData.isSelected() && selectItemData.getTag().equals(ElectricBikeParkingSiteVehicleCountCondition.ABOVE_5_CARS.getValue())) {
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey225);
                } else if (selectItemData.isSelected() && selectItemData.getTag().equals(ElectricBikeParkingSiteVehicleCountCondition.ABOVE_10_CARS.getValue())) {
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey226);
                } else if (selectItemData.isSelected() && selectItemData.getTag().equals(ElectricBikeParkingSiteVehicleCountCondition.ABOVE_20_CARS.getValue())) {
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey227);
                }
            }
        }
        // Same mapping as above for the low-power row, with its own event keys.
        if (!CollectionUtils.isEmpty(lackElectricityVehicleAdapter.getItems())) {
            for (SelectItemData selectItemData : lackElectricityVehicleAdapter.getItems()) {
                if (selectItemData.isSelected() && selectItemData.getTag().equals(ElectricBikeParkingSiteVehicleCountCondition.ALL.getValue())) {
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey229);
                } else if (selectItemData.isSelected() && selectItemData.getTag().equals(ElectricBikeParkingSiteVehicleCountCondition.ABOVE_5_CARS.getValue())) {
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey230);
                } else if (selectItemData.isSelected() && selectItemData.getTag().equals(ElectricBikeParkingSiteVehicleCountCondition.ABOVE_10_CARS.getValue())) {
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey231);
                } else if (selectItemData.isSelected() && selectItemData.getTag().equals(ElectricBikeParkingSiteVehicleCountCondition.ABOVE_20_CARS.getValue())) {
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey232);
                }
            }
        }

        // A selected station type chip with tag 0, 1, 2 or 3 stores that tag under heat_type. If
        // several chips are selected, the last one in item order wins. If none is, heat_type keeps
        // whatever the filter already held.
        if (!CollectionUtils.isEmpty(stationTypeAdapter.getItems())) {
            for (SelectItemData selectItemData : stationTypeAdapter.getItems()) {
                if (selectItemData.isSelected() && selectItemData.getTag().equals(0)) {
                    filter.getFilterSource().put("heat_type", 0);
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.stationTypeKey0);
                } else if (selectItemData.isSelected() && selectItemData.getTag().equals(1)) {
                    filter.getFilterSource().put("heat_type", 1);
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.stationTypeKey1);
                } else if (selectItemData.isSelected() && selectItemData.getTag().equals(2)) {
                    filter.getFilterSource().put("heat_type", 2);
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.stationTypeKey2);
                } else if (selectItemData.isSelected() && selectItemData.getTag().equals(3)) {
                    filter.getFilterSource().put("heat_type", 3);
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.stationTypeKey3);
                }
            }
        }
        // 收集选中的站点标签类型
        if (!CollectionUtils.isEmpty(stationTagAdapter.getItems())) {
            // The copy is indexed by the positions that the tag layout reports as selected, so
            // each reported position must lie within the adapter's item list.
            List<SelectItemData> selectItemData = new ArrayList<>(stationTagAdapter.getItems());
            List<Integer> selectedList = new ArrayList<>();
            // getSelectedList yields positions, not tags, and each position is mapped to its
            // chip's tag. For example, positions {0, 2} whose chips carry tags 1 and 4 give the
            // list [1, 4] and send the tag-1 and tag-4 events; list order follows the set's
            // iteration order.
            for (Integer i : tflStationTag.getSelectedList()) {
                SelectItemData selectItemData1 = selectItemData.get(i);
                // The tag must be an Integer for this cast to unbox.
                int serviceType = (int) selectItemData1.getTag();

                if(serviceType == 1) {
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.stationTagKey1);
                }else if(serviceType == 2) {
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.stationTagKey2);
                }else if(serviceType == 4) {
                    UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.stationTagKey4);
                }

                // Every selected tag is collected, including tags that have no tracking event.
                selectedList.add(serviceType);
            }
            // The list is stored even when it is empty, so clearing all tags replaces an earlier
            // list with an empty one.
            filter.getFilterSource().put("ser_vice_tag_type", selectedList);
        }

        AppMethodBeat.o(53996);
        return filter;
    }

    /**
     * Delegates to the presenter. It needs init to have run, because contactPresenter is null
     * before that.
     */
    public void loadData() {
        AppMethodBeat.i(53997);
        contactPresenter.confirmSelection();
        AppMethodBeat.o(53997);
    }

    /**
     * Sets the hint under the fault row (menuType 1) or the low-power row (menuType 2) from the
     * chip at position; other menu types do nothing. An empty list or a position past the end
     * clears the hint. Only the upper bound is checked, so position must not be negative.
     */
    public void updateSelectHint(int menuType, int position) {
        AppMethodBeat.i(54001);
        switch (menuType) {
            case 1:
                if (CollectionUtils.isEmpty(faultVehicleAdapter.getItems()) || position >= faultVehicleAdapter.getItems().size()) {
                    faultVehicleSelectHintTv.setText("");
                    AppMethodBeat.o(54001);
                    return;
                }
                SelectItemData item = faultVehicleAdapter.getItems().get(position);
                if (item != null) {
                    // Position 0 shows the zero-bike string instead of the chip text. For example,
                    // position 2 with chip text 10 formats the hint with 10. A null text becomes
                    // an empty string.
                    String text = position == 0 ? getString(R.string.business_moped_zero_bike) : item.getText();
                    faultVehicleSelectHintTv.setText(getString(R.string.parking_site_filter_fault_vehicle_hint_format, text == null ? "" : text));
                } else {
                    faultVehicleSelectHintTv.setText("");
                }
                break;
            case 2:
                if (CollectionUtils.isEmpty(lackElectricityVehicleAdapter.getItems()) || position >= lackElectricityVehicleAdapter.getItems().size()) {
                    lackElectricityVehicleSelectHintTv.setText("");
                    AppMethodBeat.o(54001);
                    return;
                }
                SelectItemData itemData = lackElectricityVehicleAdapter.getItems().get(position);
                if (itemData != null) {
                    String text = position == 0 ? getString(R.string.business_moped_zero_bike) : itemData.getText();
                    lackElectricityVehicleSelectHintTv.setText(getString(R.string.parking_site_filter_lack_electricity_vehicle_hint_format, text == null ? "" : text));
                } else {
                    lackElectricityVehicleSelectHintTv.setText("");
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(54001);
    }

    @Override
    public void showSelectedCounts(int menuType, int position, int count) {
        // For rows 1 and 2, the hint, the chosen chip and the seek bar move together, so a chip
        // tap and a seek bar release leave the row in the same state. Menu 3 only selects a
        // station type chip and ignores count.
        AppMethodBeat.i(54000);
        switch (menuType) {
            case 1:
                updateSelectHint(1, position);
                faultVehicleAdapter.selectItem(position);
                faultVehicleBubbleSeekBar.setProgress(count);
                break;
            case 2:
                updateSelectHint(2, position);
                lackElectricityVehicleAdapter.selectItem(position);
                lackElectricityVehicleBubbleSeekBar.setProgress(count);
                break;
            case 3:
                stationTypeAdapter.selectItem(position);
                break;
            default:
                break;
        }
        AppMethodBeat.o(54000);
    }

    @Override
    public void showFilterGroups(List<SelectItemData> faultVehicle, List<SelectItemData> lackElectricityVehicle, List<SelectItemData> stationType,
                                 List<SelectItemData> stationTag, int faultVehicleGreaterThan, int lackElectricityVehicleGreaterThan,
                                 int faultVehicleLessThanSelectPosition, int lackElectricityVehicleLessThanSelectPosition, int stationTypeSelection, Set<Integer> selectedIndexList) {
        // Replaces all four adapters, so any earlier selection in the rows is dropped and rebuilt
        // from the arguments. Each adapter field is assigned before updateSelectHint runs, because
        // that method reads the field.
        AppMethodBeat.i(53999);
        faultVehicleAdapter = new ScreeningTagAdapter(faultVehicle);
        faultVehicleTagFlowLayout.setAdapter(faultVehicleAdapter);
        // The position selects one chip, and updateSelectHint uses the same position for the hint
        // text.
        faultVehicleAdapter.selectItem(faultVehicleLessThanSelectPosition);
        updateSelectHint(1, faultVehicleLessThanSelectPosition);

        lackElectricityVehicleAdapter = new ScreeningTagAdapter(lackElectricityVehicle);
        lackElectricityVehicleTagFlowLayout.setAdapter(lackElectricityVehicleAdapter);
        lackElectricityVehicleAdapter.selectItem(lackElectricityVehicleLessThanSelectPosition);
        updateSelectHint(2, lackElectricityVehicleLessThanSelectPosition);

        stationTypeAdapter = new ScreeningTagAdapter(stationType);
        tflStationType.setAdapter(stationTypeAdapter);

        stationTagAdapter = new ScreeningTagAdapter(stationTag);
        tflStationTag.setAdapter(stationTagAdapter);

        // Station tags take a set of positions and allow several at once, unlike the single
        // selectItem calls used for the other rows.
        stationTagAdapter.setSelectedList(selectedIndexList);

        stationTypeAdapter.selectItem(stationTypeSelection);

        // The seek bars are set last, from the threshold arguments, separately from the chip
        // positions chosen above.
        faultVehicleBubbleSeekBar.setProgress(faultVehicleGreaterThan);
        lackElectricityVehicleBubbleSeekBar.setProgress(lackElectricityVehicleGreaterThan);

        AppMethodBeat.o(53999);
    }

    public void setFilter(ElectricBikeMonitorMapFilter filter) {
        // Affects the presenter only if it is called before init.
        this.filter = filter;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_electric_bike_parking_site_filter;
    }

    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(53998);
        // Binding must come before the listener registrations below, because each one dereferences
        // a bound field.
        super.init(contentView);
        ButterKnife.bind(this, contentView);
        // A fault chip tap passes the chip's tag to selectTab. The fault seek bar below passes its
        // progress to the same method.
        faultVehicleTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AppMethodBeat.i(53990);
                SelectItemData selectItemData = (SelectItemData) faultVehicleAdapter.getItem(position);
                contactPresenter.selectTab((Integer) selectItemData.getTag());
                AppMethodBeat.o(53990);
                return false;
            }
        });
        // Low-power chip taps and the low-power seek bar both go to toggleTab in the same way.
        lackElectricityVehicleTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AppMethodBeat.i(53991);
                SelectItemData selectItemData = (SelectItemData) lackElectricityVehicleAdapter.getItem(position);
                contactPresenter.toggleTab((Integer) selectItemData.getTag());
                AppMethodBeat.o(53991);
                return false;
            }
        });
        // Station type taps go to deselectTab with the chip tag. Station tag chips have no
        // listener; their selection is read directly from tflStationTag in buildFilter.
        tflStationType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AppMethodBeat.i(53992);
                SelectItemData selectItemData = (SelectItemData) stationTypeAdapter.getItem(position);
                contactPresenter.deselectTab((Integer) selectItemData.getTag());
                AppMethodBeat.o(53992);
                return false;
            }
        });

        // Only the release callback forwards a value, so dragging calls the presenter once when
        // the finger lifts rather than at every step.
        faultVehicleBubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                AppMethodBeat.i(53993);
                contactPresenter.selectTab(progress);
                AppMethodBeat.o(53993);
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }
        });

        lackElectricityVehicleBubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                AppMethodBeat.i(53994);
                contactPresenter.toggleTab(progress);
                AppMethodBeat.o(53994);
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }
        });
        // Built after the views and listeners, using the filter set through newInstance;
        // resetSelection is the first presenter call this fragment makes.
        contactPresenter = new ParkingSiteFilterPresenter(getActivity(), filter, this);
        contactPresenter.resetSelection();
        AppMethodBeat.o(53998);
    }
}
