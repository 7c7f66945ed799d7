package com.cytavel.android.bos.moped.business.electricparkpoint.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.electricparkpoint.edit.presenter.EditContract;
import com.cytavel.android.bos.moped.business.electricparkpoint.edit.presenter.EditPresenter;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.BikeTakeDate;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.EBikePointTagWithParkTagInfo;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricBikeParkingSiteDetail;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.NearByParkTagItem;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ParkTagInfo;
import com.cytavel.android.bos.moped.extension.ViewExtKt;
import com.cytavel.android.bos.moped.model.entity.ServiceHeatBean;
import com.cytavel.android.bos.moped.presentation.ui.view.EBikeParkPointTagView;
import com.cytavel.android.bos.moped.presentation.ui.view.TextAddOrDelView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter.OnTagClickListener;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import kotlin.Unit;

/**
 * Every traced method pairs AppMethodBeat.i with AppMethodBeat.o under the same id. Early returns
 * call o before leaving so the pairs stay balanced.
 */
public class ElectricParkPointEditActivity extends BaseBackActivity implements EditContract.View {

  /**
   * One row in the time-selection list: the text shown and the park tag it edits.
   * selectedTimeEntries orders and matches these only by label, so two entries with the same label
   * count as one.
   */
  private static class TimeSelectEntry {

    String label;

    ParkTagInfo parkTagInfo;

    TimeSelectEntry(String s, ParkTagInfo p) {
      label = s;
      parkTagInfo = p;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      AppMethodBeat.i(43860);
      boolean flag = super.equals(obj) || label.equals(obj);
      AppMethodBeat.o(43860);
      return flag;
    }

    @Override
    public int hashCode() {
      AppMethodBeat.i(43859);
      int code = label.hashCode();
      AppMethodBeat.o(43859);
      return code;
    }
  }

  @BindView(R.id.change_address)
  TextView changeAddressTv;
  @BindView(R.id.change_status)
  TextView changeStatusTV;
  @BindView(R.id.submit)
  TextView submitTV;
  @BindView(R.id.info_scenic_name_edt)
  EditText scenicNameET;
  @BindView(R.id.tfl_nearby_tag)
  TagFlowLayout nearbyTagFlowLayout;
  @BindView(R.id.edit_leader_name)
  TextView editLeaderName;
  @BindView(R.id.ll_content)
  LinearLayout contentLayout;
  @BindView(R.id.epp_tagView)
  EBikeParkPointTagView eppTagView;
  @BindView(R.id.address)
  TextView addressTV;
  @BindView(R.id.tflTagsLayout)
  TagFlowLayout tflTagsLayout;
  @BindView(R.id.rv_park_tag_time_selections)
  RecyclerView rvParkTagTimeSelections;
  @BindView(R.id.tv_range)
  TextView tvRange;
  @BindView(R.id.info_scenic_radius_edt)
  TextAddOrDelView scenicRadiusET;
  @BindView(R.id.info_station_num_edt)
  TextAddOrDelView stationNumET;
  @BindView(R.id.ll_radius_edit)
  ConstraintLayout radiusEditLayout;

  private EditContract presenter;

  private SingleTypeRecycleAdapter<TimeSelectEntry> timeSelectAdapter;

  private SelectableTagAdapter<NearByParkTagItem> nearbyTagAdapter;

  private SelectableTagAdapter<EBikePointTagWithParkTagInfo> parkTagAdapter;

  private boolean createMode;

  /**
   * Sorted and deduplicated by label through compareByLabel. remove() only finds an entry whose
   * label is rebuilt exactly as it was when the entry was added.
   */
  private TreeSet<TimeSelectEntry> selectedTimeEntries = new TreeSet<>((e1, e2) -> compareByLabel(e1, e2));

  /**
   * Opens an existing site for editing. The guid extra is added only when it is non-empty; init
   * reads it back under "parkingSiteGuid".
   */
  public static void start(Activity activity, String parkGuid, int requestCode) {
    AppMethodBeat.i(43862);
    Intent intent = new Intent(activity, ElectricParkPointEditActivity.class);
    if (!TextUtils.isEmpty(parkGuid)) {
      intent.putExtra("parkingSiteGuid", parkGuid);
    }
    intent.putExtra("isCreateModel", false);
    activity.startActivityForResult(intent, requestCode);
    UbtUtil.trackEvent(activity, BosTrackingEvents.ebikeStationCreateDetailPv);
    AppMethodBeat.o(43862);
  }

  /**
   * Opens the screen in create mode. The extra keys here must match the ones init reads:
   * largeAreaGuid goes under "smallAreaGuid", and radius goes under "stationCapacity".
   */
  public static void startCreate(Activity activity,
                                 String largeAreaNumber,
                                 String largeAreaGuid,
                                 String smallAreaNumber,
                                 double lat,
                                 double lng,
                                 ArrayList<LatLng> pointList,
                                 int radius,
                                 int modelType,
                                 int requestCode,
                                 String pointRecommendId) {
    AppMethodBeat.i(43863);
    Intent intent = new Intent(activity, ElectricParkPointEditActivity.class);
    intent.putExtra("lat", lat);
    intent.putExtra("lng", lng);
    intent.putExtra("largeAreaNumber", largeAreaNumber);
    intent.putExtra("smallAreaGuid", largeAreaGuid);
    intent.putExtra("smallAreaNumber", smallAreaNumber);
    intent.putExtra("isCreateModel", true);
    intent.putExtra("stationCapacity", radius);
    intent.putParcelableArrayListExtra("pointLatLngList", pointList);
    if (!TextUtils.isEmpty(pointRecommendId)) {
      intent.putExtra("recommendPointGuid", pointRecommendId);
    }
    intent.putExtra("shapeType", modelType);
    activity.startActivityForResult(intent, requestCode);
    UbtUtil.trackEvent(activity, BosTrackingEvents.ebikeStationCreateDetailPv);
    AppMethodBeat.o(43863);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_moped_activity_electric_park_point_edit;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(43864);
    super.init();

    ButterKnife.bind(this);

    Intent intent = getIntent();
    // The flag is missing when the screen is started another way, so that case falls back to edit
    // mode.
    createMode = intent.getBooleanExtra("isCreateModel", false);
    String recommendPointGuid = intent.getStringExtra("recommendPointGuid");
    // presenter is assigned only here, so every later presenter call depends on init having run
    // first.
    presenter = new EditPresenter(this, this, recommendPointGuid);

    if (createMode) {
      setTitle(getString(R.string.title_create_scenic_point));
      contentLayout.setVisibility(View.VISIBLE);
      submitTV.setVisibility(View.VISIBLE);
      submitTV.setEnabled(true);
      submitTV.setText(getString(R.string.btn_create_scenic_point));

      // With no "shapeType" extra, shapeType is 0, the radius layout in showParkingShape.
      int shapeType = intent.getIntExtra("shapeType", 0);
      ArrayList<LatLng> latLngList = null;
      if (intent.hasExtra("pointLatLngList")) {
        latLngList = intent.getParcelableArrayListExtra("pointLatLngList");
      }
      int radius = intent.getIntExtra("stationCapacity", 0);
      presenter.initNewSite(intent.getStringExtra("largeAreaNumber"), intent.getStringExtra("smallAreaGuid"),
          intent.getStringExtra("smallAreaNumber"), intent.getDoubleExtra("lat", 0), intent.getDoubleExtra("lng", 0),
          latLngList, radius, shapeType);
      changeStatusTV.setVisibility(View.GONE);
      // Seeds the presenter with the current values of both number widgets so a create made
      // without touching them still carries them.
      presenter.showCapacity(scenicRadiusET.getNumber());
      presenter.setCapacity(stationNumET.getNumber());
    } else {
      setTitle(getString(R.string.title_edit_scenic_point));
      setRightAction(getString(R.string.business_moped_park_point_history));
      setRightActionColor(R.color.color_0084FF);
      contentLayout.setVisibility(View.GONE);
      String parkingSiteGuid = intent.getStringExtra("parkingSiteGuid");
      presenter.showAddress(parkingSiteGuid);
    }
    scenicRadiusET.setNumChangeClick(num -> onRadiusChanged(num));
    stationNumET.setNumChangeClick(num -> onStationNumChanged(num));
    AppMethodBeat.o(43864);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AppMethodBeat.i(43866);
    super.onCreate(savedInstanceState);
    // presenter is created in init(), so this line relies on init() having already run during
    // super.onCreate.
    presenter.onCreate();
    AppMethodBeat.o(43866);
  }

  @Override
  protected void onRightAction() {
    AppMethodBeat.i(43865);
    super.onRightAction();
    presenter.openHistory();
    AppMethodBeat.o(43865);
  }

  @OnClick(R.id.change_address)
  public void onChangeAddressClick() {
    AppMethodBeat.i(43867);
    presenter.openMap();
    AppMethodBeat.o(43867);
  }


  @OnClick(R.id.change_status)
  public void onChangeStatusClick() {
    AppMethodBeat.i(43868);
    presenter.toggleParkingStatus();
    AppMethodBeat.o(43868);
  }

  @OnClick(R.id.submit)
  public void onSubmitClick() {
    AppMethodBeat.i(43869);

    // Reads the adapter from the layout into a local that hides the field of the same name.
    SelectableTagAdapter<EBikePointTagWithParkTagInfo>
        parkTagAdapter =
        (SelectableTagAdapter<EBikePointTagWithParkTagInfo>) tflTagsLayout.getAdapter();

    UbtUtil.trackEvent(this, BosTrackingEvents.ebikeStationCreateDetailEditClick);
    // At least one nearby tag must be selected. Otherwise the presenter is never called and only a
    // toast is shown.
    if (nearbyTagAdapter == null || CollectionUtils.isEmpty(nearbyTagAdapter.getSelectedData())) {
      toast(R.string.business_moped_park_point_tag_null);
    } else {
      presenter.submitSite(scenicNameET.getText().toString(), nearbyTagAdapter.getSelectedData(),
          parkTagAdapter.getItems());
    }
    AppMethodBeat.o(43869);
  }


  @OnClick(R.id.edit_leader_name)
  public void onEditLeaderNameClick() {
    AppMethodBeat.i(43870);
    presenter.openUserPicker();
    AppMethodBeat.o(43870);
  }

  @Override
  public void showSite(ElectricBikeParkingSiteDetail detail) {
    AppMethodBeat.i(43871);
    contentLayout.setVisibility(detail != null ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(43871);
  }

  @Override
  public void showAddress(String address) {
    AppMethodBeat.i(43872);
    String text = ResourceUtils.getFormattedString(R.string.business_moped_battery_exchange_waiting_list_park_addr_str, address);
    addressTV.setText(text);
    AppMethodBeat.o(43872);
  }

  @Override
  public void showName(String userName) {
    AppMethodBeat.i(43873);
    scenicNameET.setText(userName);
    AppMethodBeat.o(43873);
  }

  @Override
  public void showControlPersonName(String text) {
    AppMethodBeat.i(43874);
    editLeaderName.setText(text);
    AppMethodBeat.o(43874);
  }

  @Override
  public void showDeleteState(boolean deleted) {
    AppMethodBeat.i(43875);
    if (deleted) {
      changeStatusTV.setText(getString(R.string.btn_scenic_delete));
      changeStatusTV.setBackgroundResource(R.drawable.business_moped_shape_bg_red_radius_5);
    } else {
      changeStatusTV.setText(getString(R.string.btn_scenic_enable));
      changeStatusTV.setBackgroundResource(R.drawable.business_moped_shape_bg_green_radius_5);
    }
    AppMethodBeat.o(43875);
  }

  @Override
  public void showTemporary(boolean isTemporary) {
    AppMethodBeat.i(43877);
    submitTV.setVisibility(View.VISIBLE);
    if (isTemporary) {
      submitTV.setEnabled(false);
      submitTV.setText(R.string.temporary_not_support_edit);
      changeStatusTV.setVisibility(View.GONE);
    } else {
      submitTV.setEnabled(true);
      submitTV.setText(getString(R.string.btn_edit_scenic_point));
      changeStatusTV.setVisibility(View.VISIBLE);
    }
    AppMethodBeat.o(43877);
  }

  @Override
  public void showParkingShape(int shapeType, String radius, int capacity) {
    AppMethodBeat.i(43876);
    if (shapeType == 0) {
      radiusEditLayout.setVisibility(View.VISIBLE);
      tvRange.setText(getString(R.string.info_scenic_radius));
    } else if (shapeType == 1) {
      radiusEditLayout.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(radius)) {
        scenicRadiusET.setEditNum(radius);
      }
      showCapacity(capacity);
      tvRange.setText(getString(R.string.station_range));
    } else {
      radiusEditLayout.setVisibility(View.GONE);
    }
    AppMethodBeat.o(43876);
  }

  @Override
  public void showNearByTags(List<TagItem<NearByParkTagItem>> dataList) {
    AppMethodBeat.i(43878);
    // Each call replaces the adapter, so selections made in the previous one are dropped.
    nearbyTagAdapter =
        new SelectableTagAdapter<>(R.layout.business_moped_item_nearby_park_tag,
            R.drawable.business_moped_shape_bg_blue_with_border_radius_2,
            R.drawable.business_moped_shape_bg_white_gray_radius_2,
            dataList, true,
            getResources().getColor(R.color.color_0084FF), getResources().getColor(R.color.color_333333));
    nearbyTagAdapter.setTagClickListener(tagItem -> onNearbyTagClicked(tagItem));
    this.nearbyTagFlowLayout.setAdapter(nearbyTagAdapter);
    AppMethodBeat.o(43878);
  }

  @Override
  public void showParkTags(List<ParkTagInfo> dataList) {
    AppMethodBeat.i(43880);
    List<TagItem<EBikePointTagWithParkTagInfo>> items = buildParkTagItems(dataList);
    parkTagAdapter =
        new SelectableTagAdapter<>(R.layout.business_moped_item_nearby_park_tag,
            R.drawable.business_moped_shape_bg_blue_with_border_radius_2,
            R.drawable.business_moped_shape_bg_white_gray_radius_2,
            items, true,
            getResources().getColor(R.color.color_0084FF), getResources().getColor(R.color.color_333333));
    OnTagClickListener<TagItem<EBikePointTagWithParkTagInfo>> tagClickListener = this::onParkTagClicked;
    parkTagAdapter.setTagClickListener(tagClickListener);
    this.tflTagsLayout.setAdapter(parkTagAdapter);
    // Create mode skips this, so no time entries are registered up front for new sites.
    if (!createMode) {
      for (TagItem<EBikePointTagWithParkTagInfo> item : items) {
        if (item.getData().getParktagInfo().getCanClick() == 1) {
          // Flip first so the click handler restores the state and registers the time selection
          item.setSelected(!item.isSelected());
          tagClickListener.onClickTagItem(item);
        }
      }
    }
    AppMethodBeat.o(43880);
  }

  @Override
  public void showHeatServices(ServiceHeatBean serviceHeatBean) {
    AppMethodBeat.i(43879);
    eppTagView.setVisibility(View.VISIBLE);
    eppTagView.setDataList(serviceHeatBean);
    // Hides the tag flow inside eppTagView after its data is set.
    ViewExtKt.setGone(eppTagView.findViewById(R.id.tflTag));
    AppMethodBeat.o(43879);
  }

  @NonNull
  private List<TagItem<EBikePointTagWithParkTagInfo>> buildParkTagItems(@NonNull List<ParkTagInfo> dataList) {
    AppMethodBeat.i(43882);
    List<TagItem<EBikePointTagWithParkTagInfo>> items = new ArrayList<>(dataList.size());
    for (ParkTagInfo info : dataList) {
      TagItem<EBikePointTagWithParkTagInfo> item =
          new TagItem<>(new EBikePointTagWithParkTagInfo(info, info.getTagType(), info.getTagName()));
      item.setSelected(info.getTagSwitch() == 1);
      items.add(item);
    }
    AppMethodBeat.o(43882);
    return items;
  }

  /**
   * Creates the time-selection adapter once and attaches it. Later calls do nothing.
   */
  private void refreshTimeSelections() {
    AppMethodBeat.i(43881);
    if (timeSelectAdapter == null) {
      timeSelectAdapter = new SingleTypeRecycleAdapter<TimeSelectEntry>(this, R.layout.business_moped_view_time_select) {

        @Override
        public boolean onItemClick(View view, TimeSelectEntry data, int position) {
          AppMethodBeat.i(43857);
          boolean b = handleItemClick(view, data, position);
          AppMethodBeat.o(43857);
          return b;
        }

        @Override
        public void onBind(CommonViewHolder viewHolder, TimeSelectEntry item, int position) {
          AppMethodBeat.i(43856);
          bindItem(viewHolder, item, position);
          AppMethodBeat.o(43856);
        }

        private boolean handleItemClick(View view, TimeSelectEntry data, int position) {
          AppMethodBeat.i(43854);
          BikeTakeDate bikeTakeDate = data.parkTagInfo.getUrbanManagementList();
          // A fresh copy is passed to the picker; it is empty when the tag has no dates yet.
          ArrayList initialList = new ArrayList<>();
          if (bikeTakeDate != null) {
            initialList.addAll(bikeTakeDate.getUrbanManagements());
          }
          CityInspectorsShowTimeActivity.start(ElectricParkPointEditActivity.this, initialList,
              (resultCode, intent) -> onTimeSelected(data, resultCode, intent));
          AppMethodBeat.o(43854);
          // Returning true marks the click as handled.
          return true;
        }

        private void bindItem(CommonViewHolder viewHolder, TimeSelectEntry item, int position) {
          AppMethodBeat.i(43855);
          ((TextView) viewHolder.itemView).setText(item.label);
          AppMethodBeat.o(43855);
        }

        // Returns null to satisfy the Kotlin Unit callback. Any result other than RESULT_OK leaves
        // the entry and tag unchanged.
        private Unit onTimeSelected(TimeSelectEntry entry, int resultCode, Intent data) {
          AppMethodBeat.i(43858);
          if (resultCode == Activity.RESULT_OK) {
            // Remove while the old label is still on the entry. The new label differs, so it could
            // no longer find this entry after the tag's dates change.
            selectedTimeEntries.remove(entry);
            BikeTakeDate bikeTakeDate = data.getParcelableExtra("extraBikeTakeDate");
            String label = ResourceUtils.getFormattedString(
                R.string.business_moped_show_time_tag_stencil, entry.parkTagInfo.getTagName(),
                bikeTakeDate.getUrbanManagementListString()
            );
            // Stores the new dates on the tag so a later toggle in onParkTagClicked rebuilds this
            // same label and can remove the entry.
            entry.parkTagInfo.setUrbanManagementList(bikeTakeDate);
            selectedTimeEntries.add(new TimeSelectEntry(label, entry.parkTagInfo));
            timeSelectAdapter.updateData(new ArrayList<>(selectedTimeEntries));
            timeSelectAdapter.notifyDataSetChanged();
          }
          AppMethodBeat.o(43858);
          return null;
        }
      };
      rvParkTagTimeSelections.setAdapter(timeSelectAdapter);
    }
    AppMethodBeat.o(43881);
  }

  private void onParkTagClicked(TagItem<EBikePointTagWithParkTagInfo> item) {
    AppMethodBeat.i(43885);
    EBikePointTagWithParkTagInfo data = item.getData();
    // Items with no data, or tags with canClick 0, are ignored: selection, tagSwitch and time
    // entries stay as they were.
    if (data == null) {
      AppMethodBeat.o(43885);
      return;
    }
    ParkTagInfo info = data.getParktagInfo();
    if (info.getCanClick() == 0) {
      AppMethodBeat.o(43885);
      return;
    }
    final boolean selected = !item.isSelected();
    item.setSelected(selected);
    // Keeps tagSwitch in step with the selection: 1 when selected, 0 when not.
    info.setTagSwitch(selected ? 1 : 0);

    parkTagAdapter.notifyDataChanged();
    // Only tags with canTimeSection 1 get a row in the time list. Others just toggle.
    if (info.getCanTimeSection() == 1) {
      refreshTimeSelections();
      // The label uses the show template when dates exist and the add template otherwise. Removal
      // rebuilds it from the same data, so it matches the entry added earlier.
      BikeTakeDate bikeTakeDate = info.getUrbanManagementList();
      if (bikeTakeDate != null) {
        String label = ResourceUtils.getFormattedString(
            R.string.business_moped_show_time_tag_stencil, info.getTagName(),
            bikeTakeDate.getUrbanManagementListString()
        );
        TimeSelectEntry entry = new TimeSelectEntry(label, info);
        if (!selected) {
          selectedTimeEntries.remove(entry);
        } else {
          selectedTimeEntries.add(entry);
        }
      } else {
        String label = ResourceUtils.getFormattedString(
            R.string.business_moped_add_time_tag_stencil, info.getTagName()
        );
        TimeSelectEntry entry = new TimeSelectEntry(label, info);
        if (!selected) {
          selectedTimeEntries.remove(entry);
        } else {
          selectedTimeEntries.add(entry);
        }
      }
      // The adapter gets a copy in label order, so later changes to the set do not reach it until
      // the next update.
      timeSelectAdapter.updateData(new ArrayList<>(selectedTimeEntries));
      timeSelectAdapter.notifyDataSetChanged();
    }
    AppMethodBeat.o(43885);
  }

  private void onNearbyTagClicked(TagItem<NearByParkTagItem> nearbyTagItem) {
    AppMethodBeat.i(43886);
    // Toggles on every click. Submit later reads the selected items from this adapter.
    nearbyTagItem.setSelected(!nearbyTagItem.isSelected());
    nearbyTagAdapter.notifyDataChanged();
    AppMethodBeat.o(43886);
  }

  @Override
  public void showCapacity(int radius) {
    AppMethodBeat.i(43883);
    stationNumET.setEditNum(String.valueOf(radius));
    AppMethodBeat.o(43883);
  }

  private Unit onRadiusChanged(Integer num) {
    AppMethodBeat.i(43888);
    // Forwards each radius change to presenter.showCapacity. Returning null satisfies the Kotlin
    // Unit callback.
    presenter.showCapacity(num.intValue());
    AppMethodBeat.o(43888);
    return null;
  }

  private Unit onStationNumChanged(Integer num) {
    AppMethodBeat.i(43887);
    presenter.setCapacity(num);
    AppMethodBeat.o(43887);
    return null;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(43884);
    super.onActivityResult(requestCode, resultCode, data);
    // Results are handed to the presenter after the base class has seen them.
    presenter.handleActivityResult(requestCode, resultCode, data);
    AppMethodBeat.o(43884);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  /**
   * Orders by label only. Entries with equal labels compare as 0, so the set keeps just one of
   * them.
   */
  private static int compareByLabel(TimeSelectEntry e1, TimeSelectEntry e2) {
    AppMethodBeat.i(43889);
    int result = e1.label.compareTo(e2.label);
    AppMethodBeat.o(43889);
    return result;
  }
}
