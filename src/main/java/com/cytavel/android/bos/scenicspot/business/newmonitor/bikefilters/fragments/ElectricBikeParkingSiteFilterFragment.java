/*
 * Builds the parking-site filter page: two tag rows, each paired with a seek bar, for
 * fault-vehicle and low-battery counts, a single-choice station-type row and a multi-choice
 * service-tag row. The presenter created in init loads the options and calls showFilters, which
 * makes a fresh adapter per row and restores selections and progress. Later tag clicks and seek
 * bar releases go to the presenter, and updateSelectedIndex moves the selected tag, hint and bar
 * together. collectFilter then copies the on-screen choices into a map filter.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.scenicspot.base.MopedFragmentBase;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.adapter.FilterFlowAdapter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config.ElectricBikeParkingSiteVehicleCountCondition;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.electric.ParkingSiteFilterPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.contract.ParkingSiteFilterContract;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.scenicspot.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ElectricBikeParkingSiteFilterFragment extends MopedFragmentBase implements ParkingSiteFilterContract.View {
    TagFlowLayout faultVehicleTagLayout;
    BubbleSeekBar faultVehicleSeekBar;
    TagFlowLayout lackElectricityTagLayout;
    BubbleSeekBar lackElectricitySeekBar;
    TextView faultVehicleHint;
    TextView lackElectricityHint;

    TagFlowLayout stationTypeLayout;
    TagFlowLayout stationTagLayout;

    /**
     * Adapters are null until showFilters runs; collectFilter, updateHint and updateSelectedIndex
     * all dereference them, so showFilters must have run first.
     */
    private FilterFlowAdapter faultVehicleAdapter;
    private FilterFlowAdapter lackElectricityAdapter;
    private FilterFlowAdapter stationTypeAdapter;
    private FilterFlowAdapter stationTagAdapter;

    /**
     * Starting filter handed to the presenter in init.
     */
    private ElectricBikeMonitorMapFilter filter;
    private ParkingSiteFilterContract presenter;

    /**
     * Stores only the filter; views and the presenter are created in init.
     */
    public static ElectricBikeParkingSiteFilterFragment newInstance(
        Context context, ElectricBikeMonitorMapFilter filter) {
        AppMethodBeat.i(2566);
        ElectricBikeParkingSiteFilterFragment fragment = new ElectricBikeParkingSiteFilterFragment();
        fragment.setFilter(filter);
        AppMethodBeat.o(2566);
        return fragment;
    }

    /**
     * 获取结果对象
     */
    public ElectricBikeMonitorMapFilter collectFilter(ElectricBikeMonitorMapFilter result) {
        AppMethodBeat.i(2567);
        if (result == null) {
            result = new ElectricBikeMonitorMapFilter();
        }
        // Both counts come from the seek bars, which updateSelectedIndex keeps in step with the
        // tag rows.
        result.setOutOfWork(faultVehicleSeekBar.getProgress());
        result.setLowerElec(lackElectricitySeekBar.getProgress());
        // 扫描指定对象
        if (!CollectionUtils.isEmpty(faultVehicleAdapter.getItems())) {
            for (SelectItemData item : faultVehicleAdapter.getItems()) {
                if (item.isSelected() && item.getTag().equals(ElectricBikeParkingSiteVehicleCountCondition.ALL
                    .getValue())) {
                    continue;
                }
                if (item.isSelected() && item.getTag()
                    .equals(ElectricBikeParkingSiteVehicleCountCondition.ABOVE_5_CARS.getValue())) {
                    continue;
                }
                if (item.isSelected() && item.getTag()
                    .equals(ElectricBikeParkingSiteVehicleCountCondition.ABOVE_10_CARS.getValue())) {
                    continue;
                }
                if (item.isSelected() && item.getTag()
                    .equals(ElectricBikeParkingSiteVehicleCountCondition.ABOVE_20_CARS.getValue())) {
                    continue;
                }
            }
        }

        if (!CollectionUtils.isEmpty(lackElectricityAdapter.getItems())) {
            for (SelectItemData item : lackElectricityAdapter.getItems()) {
                if (item.isSelected() && item.getTag()
                    .equals(ElectricBikeParkingSiteVehicleCountCondition.ALL.getValue())) {
                    continue;
                }
                if (item.isSelected() && item.getTag()
                    .equals(ElectricBikeParkingSiteVehicleCountCondition.ABOVE_5_CARS.getValue())) {
                    continue;
                }
                if (item.isSelected() && item.getTag()
                    .equals(ElectricBikeParkingSiteVehicleCountCondition.ABOVE_10_CARS.getValue())) {
                    continue;
                }
                if (item.isSelected() && item.getTag()
                    .equals(ElectricBikeParkingSiteVehicleCountCondition.ABOVE_20_CARS.getValue())) {
                    continue;
                }
            }
        }

        // Each selected station-type item whose tag is 0 to 3 sets the heat type to that tag; if
        // several are selected the last in list order wins, and with none selected the heat type
        // on result is left as it was. The tag must be an Integer for equals to match.
        if (!CollectionUtils.isEmpty(stationTypeAdapter.getItems())) {
            for (SelectItemData item : stationTypeAdapter.getItems()) {
                if (item.isSelected() && item.getTag().equals(0)) {
                    result.setHeatType(0);
                } else if (item.isSelected() && item.getTag().equals(1)) {
                    result.setHeatType(1);
                } else if (item.isSelected() && item.getTag().equals(2)) {
                    result.setHeatType(2);
                } else if (item.isSelected() && item.getTag().equals(3)) {
                    result.setHeatType(3);
                }
            }
        }

        // Service tags are read by position: each index from the layout's selected set picks an
        // item from a copy of the adapter list, and its tag, cast to int, goes into the set, so
        // duplicate tags collapse. For example, selected positions {0, 2} over items tagged 5, 7,
        // 9 give {5, 9}. An empty item list leaves the earlier service-tag set on result
        // untouched; an empty selection stores an empty set.
        if (!CollectionUtils.isEmpty(stationTagAdapter.getItems())) {
            List<SelectItemData> list = new ArrayList<>(stationTagAdapter.getItems());
            Set<Integer> tagSet = new HashSet<>();
            for (Integer selectedPosition : stationTagLayout.getSelectedList()) {
                tagSet.add((int) list.get(selectedPosition).getTag());
            }
            result.setSerViceTagType(tagSet);
        }
        AppMethodBeat.o(2567);
        return result;
    }

    /**
     * Replaces every adapter with a new one built from the given lists, then restores state. Each
     * single-choice row is selected after its adapter is attached, and each count hint is
     * refreshed after its row's adapter exists, since updateHint reads that adapter's items. The
     * first two ints are seek bar progress values and the next three are selected positions.
     */
    @Override
    public void showFilters(
            List<SelectItemData> faultVehicleData, List<SelectItemData> lackElectricityData,
            List<SelectItemData> stationTypeData, List<SelectItemData> stationTagData,
            int faultVehicleProgress, int lackElectricityProgress,
            int faultVehicleSelectedIndex, int lackElectricitySelectedIndex, int stationTypeSelectedIndex,
            Set<Integer> selectedTags) {
        AppMethodBeat.i(2570);
        faultVehicleAdapter = new FilterFlowAdapter(faultVehicleData);
        faultVehicleTagLayout.setAdapter(faultVehicleAdapter);
        faultVehicleAdapter.selectSingle(faultVehicleSelectedIndex);
        updateHint(1, faultVehicleSelectedIndex);
        lackElectricityAdapter = new FilterFlowAdapter(lackElectricityData);
        lackElectricityTagLayout.setAdapter(lackElectricityAdapter);
        lackElectricityAdapter.selectSingle(lackElectricitySelectedIndex);
        updateHint(2, lackElectricitySelectedIndex);
        stationTypeAdapter = new FilterFlowAdapter(stationTypeData);
        stationTypeLayout.setAdapter(stationTypeAdapter);
        stationTagAdapter = new FilterFlowAdapter(stationTagData);
        stationTagLayout.setAdapter(stationTagAdapter);
        // selectedTags holds positions in stationTagData, the same positions collectFilter later
        // reads back through getSelectedList.
        stationTagAdapter.setSelectedList(selectedTags);
        stationTypeAdapter.selectSingle(stationTypeSelectedIndex);
        faultVehicleSeekBar.setProgress(faultVehicleProgress);
        lackElectricitySeekBar.setProgress(lackElectricityProgress);
        AppMethodBeat.o(2570);
    }

    /**
     * Type 1 writes the fault-vehicle hint and type 2 the low-battery hint; any other type changes
     * nothing.
     */
    public void updateHint(int type, int index) {
        AppMethodBeat.i(2572);
        SelectItemData selectItemData;
        switch (type) {
            case 1:
                // An empty row or an index past its end blanks the hint instead of failing.
                if (CollectionUtils.isEmpty(faultVehicleAdapter.getItems())
                    || index >= faultVehicleAdapter.getItems().size()) {
                    faultVehicleHint.setText("");
                    // Closes the trace opened at method entry before the early return, keeping
                    // AppMethodBeat.i and o paired on this path too.
                    AppMethodBeat.o(2572);
                    return;
                }
                // 选中第一项时取最后一项的文字作提示
                if (index == 0) {
                    // For a row of four items, index 0 becomes 3, so the hint shows the fourth
                    // item's text.
                    index = faultVehicleAdapter.getItems().size() - 1;
                }
                selectItemData = faultVehicleAdapter.getItems().get(index);
                if (selectItemData != null) {
                    String txt = selectItemData.getText();
                    // A null item text is formatted as an empty string.
                    faultVehicleHint.setText(getString(R.string.parking_site_filter_fault_vehicle_hint_format, txt == null ? "" : txt));
                } else {
                    faultVehicleHint.setText("");
                }
                break;
            case 2:
                if (CollectionUtils.isEmpty(lackElectricityAdapter.getItems())
                    || index >= lackElectricityAdapter.getItems().size()) {
                    lackElectricityHint.setText("");
                    AppMethodBeat.o(2572);
                    return;
                }
                // 选中第一项时取最后一项的文字作提示
                if (index == 0) {
                    // Same rule as the fault-vehicle row: index 0 reads the last item.
                    index = lackElectricityAdapter.getItems().size() - 1;
                }
                selectItemData = lackElectricityAdapter.getItems().get(index);
                if (selectItemData != null) {
                    String txt = selectItemData.getText();
                    lackElectricityHint.setText(getString(R.string.parking_site_filter_lack_electricity_vehicle_hint_format, txt == null ? "" : txt));
                } else {
                    lackElectricityHint.setText("");
                }
                break;
        }
        AppMethodBeat.o(2572);
    }

    @Override
    public void updateSelectedIndex(int type, int index, int progress) {
        AppMethodBeat.i(2571);
        // Types 1 and 2 refresh the hint, the selected tag and the seek bar together; type 3 only
        // moves the station-type selection and ignores progress.
        switch (type) {
            case 1:
                updateHint(type, index);
                faultVehicleAdapter.selectSingle(index);
                faultVehicleSeekBar.setProgress(progress);
                break;
            case 2:
                updateHint(type, index);
                lackElectricityAdapter.selectSingle(index);
                lackElectricitySeekBar.setProgress(progress);
                break;
            case 3:
                stationTypeAdapter.selectSingle(index);
        }
        AppMethodBeat.o(2571);
    }

    public void reload() {
        AppMethodBeat.i(2568);
        presenter.reloadFilters();
        AppMethodBeat.o(2568);
    }

    public void setFilter(ElectricBikeMonitorMapFilter filter) {
        this.filter = filter;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_fragment_electric_bike_parking_site_filter;
    }

    @Override
    protected void init(View rootView) {
        AppMethodBeat.i(2569);
        super.init(rootView);
        // Every view is looked up before presenter.loadFilters below, since showFilters writes
        // into these views.
        faultVehicleTagLayout = rootView.findViewById(R.id.tfl_fault_vehicle);
        faultVehicleSeekBar = rootView.findViewById(R.id.bsb_fault_vehicle);
        lackElectricityTagLayout = rootView.findViewById(R.id.tfl_lack_electricity_vehicle);
        lackElectricitySeekBar = rootView.findViewById(R.id.bsb_lack_electricity_vehicle);
        faultVehicleHint = rootView.findViewById(R.id.tv_fault_vehicle_select_hint);
        lackElectricityHint = rootView.findViewById(R.id.tv_lack_electricity_vehicle_select_hint);

        stationTypeLayout = rootView.findViewById(R.id.tfl_station_type);
        stationTagLayout = rootView.findViewById(R.id.tfl_station_tag);

        // A tag click sends the clicked item's tag, read as an int count, to the presenter, the
        // same method the seek bar release uses with its progress; the row itself is not updated
        // here.
        faultVehicleTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AppMethodBeat.i(2561);
                SelectItemData item = (SelectItemData) faultVehicleAdapter.getItem(position);
                presenter.selectFaultVehicleCount((int) item.getTag());
                AppMethodBeat.o(2561);
                return false;
            }
        });

        lackElectricityTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AppMethodBeat.i(2562);
                SelectItemData item = (SelectItemData) lackElectricityAdapter.getItem(position);
                presenter.selectLackElectricityCount((int) item.getTag());
                AppMethodBeat.o(2562);
                return false;
            }
        });

        // Station-type tags carry Integer values that the presenter receives as the selected type.
        stationTypeLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AppMethodBeat.i(2563);
                SelectItemData item = (SelectItemData) stationTypeAdapter.getItem(position);
                presenter.selectStationType((Integer) item.getTag());
                AppMethodBeat.o(2563);
                return false;
            }
        });

        // Only the release of the thumb is reported; values during dragging and the final settle
        // callback are ignored, so one drag gives one presenter call.
        faultVehicleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                AppMethodBeat.i(2564);
                presenter.selectFaultVehicleCount(progress);
                AppMethodBeat.o(2564);
            }
        });

        lackElectricitySeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                AppMethodBeat.i(2565);
                presenter.selectLackElectricityCount(progress);
                AppMethodBeat.o(2565);
            }
        });

        // The presenter gets the filter stored by newInstance and this view; loadFilters runs last
        // so every view and listener above is ready for the options it delivers.
        presenter = new ParkingSiteFilterPresenter(getActivity(), filter, this);
        presenter.loadFilters();
        AppMethodBeat.o(2569);
    }

}
