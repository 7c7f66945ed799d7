/*
 * Runs the battery-exchange map screen: it hosts an AMap map, hands it to a presenter, and
 * implements the view callbacks that presenter calls back with areas, the selected area and a
 * focused bike. User input goes the other way. A top-bar region picker sends chosen small-area ids
 * to showSelectedIds, and a filter panel sends selected generation codes and a seek-bar range to
 * showRangeMarkers. The filter panel and the bike card are ViewStubs inflated on first use, so
 * code that touches their views first checks whether they exist. In onCreate, mapView.onCreate
 * runs before the presenter is built and bound to mapView.getMap().
 */
package com.cytavel.android.bos.moped.business.batteryexchange;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batteryexchange.contract.ExchangeMapView;
import com.cytavel.android.bos.moped.business.batteryexchange.map.BatteryExchangeMapPresenter;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.EBikeElectricItem;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.EBikeGenerationBean;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.SelectAreaBean;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.moped.business.newmonitor.widget.NewMonitorBikeView;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.ui.view.RangeSeekBar;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The activity is both the click listener for its own controls and the
 * ExchangeMapView.ExchangeMapPresenter callback target passed to BatteryExchangeMapPresenter.
 */
public class EBikeBatteryExChangeActivity extends BaseBackActivity implements View.OnClickListener, ExchangeMapView.ExchangeMapPresenter {
    /**
     * Built in onCreate; the null checks in later callbacks guard against calls that arrive before
     * that.
     */
    private ExchangeMapView presenter;
    private TextureMapView mapView;
    private RangeSeekBar rangeSeekBar;
    private TextView tagTextView;
    /**
     * Holds a copy of the last non-empty area list from showAreas; showRegionPicker builds the
     * popup from it, so it is empty until areas arrive.
     */
    private ArrayList<SelectAreaBean> selectAreaList = new ArrayList<>();
    /**
     * Its listener, set in onCreate, receives the chosen ids and names and routes them to
     * updateTitle.
     */
    private SelectAreaPopup regionPicker;
    /**
     * 车辆监控相关
     */
    private ViewStub monitorBikeStub;
    /**
     * Filter-panel stub; a ViewStub can be inflated only once, so chooseLayout is the marker that
     * it already has been.
     */
    private ViewStub chooseItemStub;
    private NewMonitorBikeView monitorBikeView;
    private FrameLayout chooseLayout;
    /**
     * Generation tags allow several selections; electric tags are kept to at most one by
     * toggleElectricTag and selectElectricTag.
     */
    private SelectableTagAdapter<EBikeGenerationBean> generationAdapter;
    private SelectableTagAdapter<EBikeElectricItem> electricAdapter;

    /**
     * Registers this activity as the listener for each id; every id must exist in the content
     * layout or findViewById returns null and the call throws.
     */
    private void setClickListeners(int... ids) {
        AppMethodBeat.i(40144);
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        AppMethodBeat.o(40144);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(40137);
        super.onCreate(savedInstanceState);
        mapView = (TextureMapView) findViewById(R.id.amap_view);
        tagTextView = (TextView) findViewById(R.id.tv_bike_tag);
        monitorBikeStub = findViewById(R.id.viewstub_monitor_bike_pop);
        chooseItemStub = findViewById(R.id.viewstub_item_choose);
        // The map view must receive onCreate with the saved state before getMap is used for
        // bindAMap further down.
        mapView.onCreate(savedInstanceState);

        TextView tvTitle = topBar.getTitleTv();
        tvTitle.setGravity(Gravity.CENTER);
        topBar.setTitle(getString(R.string.business_moped_battery_exchange_default_title_str));
        topBar.setRightImage(R.drawable.business_moped_battery_exchange_region_list_ic);

        regionPicker = new SelectAreaPopup(this);

        // Tapping the title opens the region picker; showAreaLoading and the single-area branch of
        // showAreas later clear this listener.
        topBar.setOnTitleClickListener(() -> showRegionPicker());

        setClickListeners(R.id.map_plus_iv,
                R.id.map_minus_iv,
                R.id.map_refresh_iv,
                R.id.map_location_iv,
                R.id.tip_enter_iv,
                R.id.layout_sweep_code,
                R.id.layout_choose);

        // The presenter gets this activity both as a context and as its callback target, so its
        // callbacks land in the show and hide methods below.
        presenter = new BatteryExchangeMapPresenter(this, this);
        presenter.bindAMap(mapView.getMap());


        regionPicker.setListener((ids, names) -> {
            updateTitle(ids, names);
        });

        //埋点
        UbtUtil.trackClickButton(this, BosTrackingPoints.ENTER_BATTERY_EXCHANGE);
        AppMethodBeat.o(40137);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_exchange;
    }

    /**
     * While areas load, the title falls back to the default text, loses its drop-down arrow and
     * stops reacting to taps.
     */
    @Override
    public void showAreaLoading() {
        AppMethodBeat.i(40141);
        TextView tvTitle = topBar.getTitleTv();
        topBar.setTitle(getString(R.string.business_moped_battery_exchange_default_title_str));
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        topBar.setOnTitleClickListener(null);
        AppMethodBeat.o(40141);
    }

    /**
     * Null or empty lists are ignored and keep the previous area list. With several areas only the
     * drop-down arrow is added. With one area, that area's name becomes the title and title taps
     * stay off, because there is nothing to choose. Its guid is also sent to showSelectedIds at
     * once, so its vehicles show without any user pick.
     */
    @Override
    public void showAreas(ArrayList<SelectAreaBean> selectAreaBeans, boolean isMutiArea) {
        AppMethodBeat.i(40140);
        if (selectAreaBeans != null && selectAreaBeans.size() > 0) {
            selectAreaList.clear();
            selectAreaList.addAll(selectAreaBeans);

            if (isMutiArea) {
                TextView tvTitle = topBar.getTitleTv();
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.business_moped_pull_down), null);
                tvTitle.setCompoundDrawablePadding(ScreenUtils.dpToPx(this, 8.0f));
            } else {
                SelectAreaBean smallAreaBean = selectAreaBeans.get(0);
                topBar.setTitle(smallAreaBean.getSmallAreaName());
                TextView tvTitle = topBar.getTitleTv();
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvTitle.setCompoundDrawablePadding(ScreenUtils.dpToPx(this, 8.0f));
                topBar.setOnTitleClickListener(null);

                ArrayList<String> listId = new ArrayList<>();
                listId.add(smallAreaBean.getSmallAreaGuid());
                //显示各片区内车
                presenter.showSelectedIds(listId);
            }
        }
        AppMethodBeat.o(40140);
    }


    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(40139);
        super.onRightAction();
        if (presenter != null) {
            presenter.hideTraffic();
        }
        AppMethodBeat.o(40139);
    }

    @Override
    public void onTitleAction() {

    }

    /**
     * The presenter's showLoading runs on every resume, not only the first, so returning from
     * another screen reloads.
     */
    @Override
    protected void onResume() {
        AppMethodBeat.i(40138);
        super.onResume();
        if (presenter != null) {
            presenter.showLoading();
        }
        AppMethodBeat.o(40138);
    }

    /**
     * Tracking and tracing come first; if the presenter is missing the method returns early but
     * still closes its trace, so the i/o markers stay paired.
     */
    @Instrumented
    @Override
    public void onClick(View v) {
        AppMethodBeat.i(40142);
        ClickTracker.trackClick(v);
        if (presenter == null) {
            AppMethodBeat.o(40142);
            return;
        }

        int id = v.getId();

        // A tap on the bike card, which registers this listener in showBikeFocus, stops refreshing
        // first; the card has no branch among the id checks below.
        if (v == monitorBikeView) {
            presenter.stopRefresh();
        }

        if (id == R.id.map_plus_iv) {

            presenter.clearMarkers();

        } else if (id == R.id.map_minus_iv) {

            presenter.moveToCurrent();

        } else if (id == R.id.map_refresh_iv) {

            presenter.zoomIn();

        } else if (id == R.id.map_location_iv) {

            presenter.zoomOut();

        } else if (id == R.id.tip_enter_iv) {

            presenter.showTraffic();

        } else if (id == R.id.layout_sweep_code) {
            presenter.disableLocation();

            //扫一扫埋点
            UbtUtil.trackClickButton(this, BosTrackingPoints.BATTERY_EXCHANGE_SCAN_CODE);
        } else if (id == R.id.layout_choose) {
            // On the first tap the stub is inflated and its tags, buttons and seek bar are wired
            // once; later taps only show the panel again.
            if (chooseLayout == null) {
                View view = chooseItemStub.inflate();
                chooseLayout = view.findViewById(R.id.layout_container);
                rangeSeekBar = (RangeSeekBar) view.findViewById(R.id.seek_bar);

                TagFlowLayout electricTags = (TagFlowLayout) view.findViewById(R.id.tfl_electric);
                initElectricTags(electricTags);

                TagFlowLayout generationTags = (TagFlowLayout) view.findViewById(R.id.tfl_type);
                initGenerationTags(generationTags);

                view.findViewById(R.id.tv_reset).setOnClickListener(this);
                view.findViewById(R.id.tv_sure).setOnClickListener(this);

                chooseLayout.setOnClickListener(this);

                // Only the end of a drag acts. It maps the chosen range back onto the electric
                // tags so the tag row follows the seek bar.
                rangeSeekBar.setOnRangeChangeListener(new com.cytavel.android.bos.publicbundle.widget.RangeSeekBar.OnRangeChangeListener() {
                    @Override
                    public void onRangeChange(int min, int max) {

                    }

                    @Override
                    public void onRangeChangeEnd(int leftValue, int rightValue) {
                        AppMethodBeat.i(40135);
                        List<TagItem<EBikeElectricItem>> electricData = electricAdapter.getItems();
                        if (!CollectionUtils.isEmpty(electricData)) {
                            int index = -1;
                            int i = 0;
                            for (TagItem<EBikeElectricItem> data : electricData) {
                                // Only a range starting at 0 can match, and it picks the first tag
                                // whose getTag is at least the right value. For example, if the
                                // tags gave 0 and 30, a drag ending at 20 selects index 1. A
                                // non-zero left end, or a right end above every tag, clears all
                                // tags through index -1.
                                if (leftValue == 0 && data.getData().getTag() >= rightValue) {
                                    index = i;
                                    break;
                                }
                                i++;
                            }
                            if (index != -1) {
                                selectElectricTag(index, electricData);
                            } else {
                                selectElectricTag(-1, electricData);
                            }
                        }
                        AppMethodBeat.o(40135);
                    }
                });

                // The seek bar's limit and its starting range 0..zoom both come from
                // presenter.getZoom(), so the full range is selected when the panel opens.
                rangeSeekBar.setLimitValue(presenter.getZoom());
                setRangeValue(presenter.getZoom());

            } else {
                chooseLayout.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.tv_reset) {
            // Reset puts the range back to 0..zoom and clears every tag in both groups. It does
            // not close the panel or apply anything until tv_sure is tapped.
            setRangeValue(presenter.getZoom());

            List<TagItem<EBikeElectricItem>> electricData = electricAdapter.getItems();
            if (!CollectionUtils.isEmpty(electricData)) {
                for (TagItem<EBikeElectricItem> data : electricData) {
                    data.setSelected(false);
                }
            }
            electricAdapter.notifyDataChanged();

            List<TagItem<EBikeGenerationBean>> generationData = generationAdapter.getItems();
            if (!CollectionUtils.isEmpty(generationData)) {
                for (TagItem<EBikeGenerationBean> data : generationData) {
                    data.setSelected(false);
                }
            }
            generationAdapter.notifyDataChanged();


        } else if (id == R.id.tv_sure) {
            chooseLayout.setVisibility(View.GONE);
            List<Integer> selectGeneration = new ArrayList<>();
            // Only selected generation tags contribute their codes; an empty list is passed when
            // none are chosen.
            for (TagItem<EBikeGenerationBean> data : generationAdapter.getItems()) {
                if (data.isSelected()) {
                    selectGeneration.add(data.getData().getCode());
                }
            }
            // The seek bar's current min and max go to the presenter as they stand, whether set by
            // dragging, by an electric tag, or by a reset.
            presenter.showRangeMarkers(selectGeneration, rangeSeekBar.getCurrentRangeMinimumValue(), rangeSeekBar.getCurrentRangeMaxValue());
            UbtUtil.trackClickButton(this, BosTrackingPoints.BATTERY_EXCHANGE_FILTER_CONFIRM);

        } else if (id == R.id.layout_container) {
            // The container is the panel's own root, so a tap on it that no child consumes
            // dismisses the panel without applying the filter.
            chooseLayout.setVisibility(View.GONE);

        }
        AppMethodBeat.o(40142);
    }

    /**
     * Leaves exactly the item at highlightIndex selected, or none when the index is -1 or out of
     * range. It then gives the adapter the set of selected positions, which has zero or one
     * element.
     */
    public void selectElectricTag(int highlightIndex, List<TagItem<EBikeElectricItem>> items) {
        AppMethodBeat.i(40143);
        if (CollectionUtils.isEmpty(items)) {
            AppMethodBeat.o(40143);
            return;
        }
        HashSet<Integer> selectedSet = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            TagItem<EBikeElectricItem> item = items.get(i);
            if (i == highlightIndex) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
            if (item.isSelected()) {
                selectedSet.add(i);
            }
        }
        // The adapter's own selection set is refreshed here, while toggleElectricTag instead calls
        // notifyDataChanged.
        electricAdapter.setSelectedList(selectedSet);
        AppMethodBeat.o(40143);
    }

    @Override
    public void showSelectedArea(SelectAreaBean selectedAreaBean) {
        AppMethodBeat.i(40145);
        topBar.setTitle(selectedAreaBean.getSmallAreaName());
        ArrayList<String> selectedAreaIdNameList = new ArrayList<>();
        selectedAreaIdNameList.add(selectedAreaBean.getSmallAreaGuid());
        //显示各片区内的车
        presenter.showSelectedIds(selectedAreaIdNameList);
        AppMethodBeat.o(40145);
    }

    /**
     * The card stub is inflated on the first focused bike and only made visible again afterwards.
     * Bike data and both listeners are applied on every call, so the card always shows the latest
     * bike.
     */
    @Override
    public void showBikeFocus(MapPointBike bike, boolean isAnimate) {
        AppMethodBeat.i(40146);
        if (monitorBikeView == null) {
            View view = monitorBikeStub.inflate();
            monitorBikeView = (NewMonitorBikeView) view.findViewById(R.id.bike_view);
        } else {
            monitorBikeView.setVisibility(View.VISIBLE);

        }
        monitorBikeView.setBikeInfo(bike);
        monitorBikeView.setOnClickListener(this);
        monitorBikeView.setStatusViewClickListener(monitorBikeListener);
        UbtUtil.trackClickButton(this, BosTrackingPoints.BATTERY_EXCHANGE_SHOW_BIKE);
        AppMethodBeat.o(40146);
    }

    /**
     * A null or empty name hides the tag label instead of showing blank text.
     */
    @Override
    public void showAreaName(String name) {
        AppMethodBeat.i(40148);
        if (!TextUtils.isEmpty(name)) {
            tagTextView.setVisibility(View.VISIBLE);
            tagTextView.setText(name);
        } else {
            tagTextView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(40148);
    }

    @Override
    public void hideAreas() {
        AppMethodBeat.i(40147);
        if (monitorBikeView != null) {
            monitorBikeView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(40147);
    }

    /**
     * Does nothing until the filter panel is inflated, because rangeSeekBar is null before then.
     * The float is cut to an int, so a zoom of 17.8 gives the range 0..17.
     */
    public void setRangeValue(float range) {
        AppMethodBeat.i(40149);
        if (rangeSeekBar != null) {
            rangeSeekBar.setCurrentRange(0, (int) range);
        }
        AppMethodBeat.o(40149);
    }

    /**
     * Builds the title from the picked names. For example ["A","B","C"] shows "A...(3)" and ["A"]
     * shows "A". The count comes from the names list while the branch comes from the ids list, so
     * the two are expected to line up.
     */
    private void updateTitle(ArrayList<String> smallAreas, ArrayList<String> smallAreaNames) {
        AppMethodBeat.i(40156);
        if (!CollectionUtils.isEmpty(smallAreas)) {
            if (smallAreas.size() > 1) {
                topBar.setTitle(smallAreaNames.get(0) + "...(" + smallAreaNames.size() + ")");
            } else {
                topBar.setTitle(smallAreaNames.get(0));
            }

        } else {
            // No selection falls back to the default title, but the (possibly empty) id list is
            // still sent on, so the presenter hears about the cleared choice.
            topBar.setTitle(getString(R.string.business_moped_battery_exchange_default_title_str));

        }
        presenter.showSelectedIds(smallAreas);
        AppMethodBeat.o(40156);


    }

    /**
     * Rebuilds the popup from the current selectAreaList each time it opens and anchors it below
     * the top bar.
     */
    private void showRegionPicker() {
        AppMethodBeat.i(40157);
        regionPicker.buildPopupWindow(selectAreaList).showAsDropDown(topBar);
        AppMethodBeat.o(40157);
    }


    /**
     * Generation values are assigned by position: index 1 gets 2, index 2 gets 3, and every other
     * index gets 1. An array of four names would thus give 1, 2, 3, 1, so the first and fourth
     * share a value.
     */
    private void initGenerationTags(TagFlowLayout tagFlowLayout) {
        AppMethodBeat.i(40150);

        String[] staticArray = ResourceUtils.getStringArray(R.array.ebike_generation);

        List<EBikeGenerationBean> eBikeGenerationBeans = new ArrayList<>();
        for (int i = 0; i < staticArray.length; i++) {
            int tag = 1;
            switch (i) {
                case 1:
                    tag = 2;
                    break;
                case 2:
                    tag = 3;
                    break;
                default:
                    break;
            }
            eBikeGenerationBeans.add(new EBikeGenerationBean(staticArray[i], tag));
        }
        // Both adapters use the same item layout, selected and unselected backgrounds and text
        // colours; the true flag is passed the same way for both groups.
        generationAdapter = new SelectableTagAdapter<>(R.layout.business_moped_item_ebkie_generation_tag,
                R.drawable.business_moped_shape_bg_blue_with_border_radius_2,
                R.drawable.business_moped_shape_bg_white_black_border_radius2,
                buildGenerationTags(eBikeGenerationBeans),
                true,
                getResources().getColor(R.color.color_0084FF),
                getResources().getColor(R.color.color_666666));

        generationAdapter.setTagClickListener(this::toggleGenerationTag);

        tagFlowLayout.setAdapter(generationAdapter);
        AppMethodBeat.o(40150);
    }

    /**
     * Only the first two entries of the electric array become items, built with 0 and 30; any
     * further array entries are dropped.
     */
    private void initElectricTags(TagFlowLayout tagFlowLayout) {
        AppMethodBeat.i(40151);
        String[] staticArray = ResourceUtils.getStringArray(R.array.ebike_electric);
        List<EBikeElectricItem> eBikeElectricItems = new ArrayList<>();
        for (int i = 0; i < staticArray.length; i++) {
            if (i == 0) {
                eBikeElectricItems.add(new EBikeElectricItem(staticArray[i], i, 0));
            } else if (1 == i) {
                eBikeElectricItems.add(new EBikeElectricItem(staticArray[i], i, 30));
            }

        }
        electricAdapter =
                new SelectableTagAdapter<>(R.layout.business_moped_item_ebkie_generation_tag,
                        R.drawable.business_moped_shape_bg_blue_with_border_radius_2,
                        R.drawable.business_moped_shape_bg_white_black_border_radius2,
                        buildElectricTags(eBikeElectricItems),
                        true,
                        getResources().getColor(R.color.color_0084FF),
                        getResources().getColor(R.color.color_666666));
        electricAdapter.setTagClickListener(this::toggleElectricTag);
        tagFlowLayout.setAdapter(electricAdapter);
        AppMethodBeat.o(40151);
    }

    /**
     * Forwards window focus changes to the Matrix tracer after the normal handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Wraps each bean in a TagItem. The inner loop always finds the bean itself, whose code equals
     * its own, so each tag starts unselected, and an empty or null list gives an empty result.
     */
    private List<TagItem<EBikeGenerationBean>> buildGenerationTags(List<EBikeGenerationBean> eBikeGenerationBeans) {
        AppMethodBeat.i(40152);
        List<TagItem<EBikeGenerationBean>> result = new ArrayList<>();
        if (!CollectionUtils.isEmpty(eBikeGenerationBeans)) {
            for (EBikeGenerationBean eBikeGenerationBean : eBikeGenerationBeans) {
                TagItem<EBikeGenerationBean> tagItem = new TagItem();
                tagItem.setData(eBikeGenerationBean);
                if (!CollectionUtils.isEmpty(eBikeGenerationBeans)) {
                    for (EBikeGenerationBean otherBean : eBikeGenerationBeans) {
                        if (otherBean.getCode() != eBikeGenerationBean.getCode()) {
                            continue;
                        } else {
                            tagItem.setSelected(false);
                            break;
                        }
                    }
                }
                result.add(tagItem);
            }
        }
        AppMethodBeat.o(40152);
        return result;
    }

    /**
     * Same wrapping for electric items: one unselected TagItem per item, in input order.
     */
    private List<TagItem<EBikeElectricItem>> buildElectricTags(List<EBikeElectricItem> eBikeGenerationBeans) {
        AppMethodBeat.i(40153);
        List<TagItem<EBikeElectricItem>> result = new ArrayList<>();
        if (!CollectionUtils.isEmpty(eBikeGenerationBeans)) {
            for (EBikeElectricItem eBikeGenerationBean : eBikeGenerationBeans) {
                TagItem<EBikeElectricItem> tagItem = new TagItem();
                tagItem.setData(eBikeGenerationBean);
                if (!CollectionUtils.isEmpty(eBikeGenerationBeans)) {
                    for (EBikeElectricItem otherBean : eBikeGenerationBeans) {
                        if (otherBean.getCode() != eBikeGenerationBean.getCode()) {
                            continue;
                        } else {
                            tagItem.setSelected(false);
                            break;
                        }
                    }
                }
                result.add(tagItem);
            }
        }
        AppMethodBeat.o(40153);
        return result;
    }


    /**
     * Generation tags toggle on their own, so any mix can be selected before tv_sure reads them.
     */
    private void toggleGenerationTag(TagItem item) {
        AppMethodBeat.i(40155);
        boolean selected = false;
        if (!item.isSelected()) {
            selected = true;

        } else {
            selected = false;
        }
        item.setSelected(selected);
        generationAdapter.notifyDataChanged();
        AppMethodBeat.o(40155);
    }

    /**
     * The new state is worked out before every tag is cleared. Tapping an unselected tag therefore
     * leaves only it selected, and tapping the selected one leaves none.
     */
    private void toggleElectricTag(TagItem item) {
        AppMethodBeat.i(40154);
        boolean selected = false;
        if (!item.isSelected()) {
            selected = true;
        } else {
            selected = false;
        }
        List<TagItem<EBikeElectricItem>> electricData = electricAdapter.getItems();
        if (!CollectionUtils.isEmpty(electricData)) {
            for (TagItem<EBikeElectricItem> data : electricData) {
                data.setSelected(false);
            }
        }

        item.setSelected(selected);
        // The range is set to 0..this tag's getTag even when the tap deselects it. If the panel is
        // reopened without the tags being rebuilt, rangeSeekBar is already set here.
        rangeSeekBar.setCurrentRange(0, ((EBikeElectricItem) item.getData()).getTag());
        electricAdapter.notifyDataChanged();
        AppMethodBeat.o(40154);
    }

    /**
     * Created with the activity, but it reads presenter only when a button is pressed, so it
     * relies on onCreate having run by then.
     */
    private NewMonitorBikeView.StatusViewListener monitorBikeListener = new NewMonitorBikeView.StatusViewListener() {
        @Override
        public void onRingClick() {
            AppMethodBeat.i(40129);
            presenter.hideCompass();
            AppMethodBeat.o(40129);
        }

        @Override
        public void onNavigationClick(MapPointBike bean) {
            AppMethodBeat.i(40132);
            presenter.showBikeMarker(bean);
            AppMethodBeat.o(40132);
        }

        // Opens NewLastRideActivity for the card's bike serial, passing 101 as the third argument.
        @Override
        public void onFindBikeClick(String bikeSn) {
            AppMethodBeat.i(40128);
            //进入车辆轨迹界面
            NewLastRideActivity.start((Context) EBikeBatteryExChangeActivity.this, bikeSn, 101);
            AppMethodBeat.o(40128);
        }

        @Override
        public void onAgainPosClick() {
            AppMethodBeat.i(40130);
            presenter.enableLocation();
            AppMethodBeat.o(40130);
        }

        @Override
        public void onOpenLockClick() {
            AppMethodBeat.i(40131);
            presenter.startRefresh();
            AppMethodBeat.o(40131);
        }

        @Override
        public void onChangeBatteryClick() {
            AppMethodBeat.i(40133);
            presenter.disableLocation();
            AppMethodBeat.o(40133);
        }

        @Override
        public void onMaintainHistoryClick() {
            AppMethodBeat.i(40134);
            presenter.showCompass();
            AppMethodBeat.o(40134);
        }
    };
}
