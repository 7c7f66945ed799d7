/*
 * Shows one user's inspection records on a map, with a list in a sliding panel. An
 * InspectRecordPresenterImpl, built from the user extras and a MapController over the map view,
 * drives the screen. The presenter pushes data in through the VisitingDetailCallback methods:
 * showRecordList fills the list and the cached records, and showSiteDetail shows a site's records
 * without replacing that cache. setDetailEnabled switches between the record header and the site
 * detail view. Scrolling reports the first fully visible record to the presenter, and
 * showRecordDetail scrolls to a record the presenter picks. The create, resume, pause, save,
 * destroy and low-memory callbacks are forwarded to the map view.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.Space;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.config.visitingrecord.VisitingRecordType;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.inspectrecord.GetInspectSiteDetailResult;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.VisitingRecordBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.visitingrecord.InspectRecordPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord.VisitingDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.inspectrecord.InspectSiteDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the router under this path, so the screen can open without start(). In that case
 * init reads null for the user strings and -1 for the office.
 */
@RouterUri(path = {"/bicycle/menu/inspect_record"})
public class InspectRecordActivity extends BaseActivity implements VisitingDetailView.VisitingDetailCallback,
    InspectSiteDetailView.SelectDateListener {

  @BindView(R.id.map_layout) RelativeLayout mMapLayout;
  @BindView(R.id.top_bar_lay) RelativeLayout topBarLay;
  @BindView(R.id.amapview) TextureMapView mAmapView;
  @BindView(R.id.rv_record_list) RecyclerView mRvRecordList;
  @BindView(R.id.sup_lay) SlidingUpPanelLayout supLay;
  @BindView(R.id.inspect_record_top_lay) RelativeLayout inspectRecordTopLay;
  @BindView(R.id.goBack) ImageView goBack;
  @BindView(R.id.top_date) TextView topDate;
  @BindView(R.id.top_name) TextView topName;
  @BindView(R.id.top_job) TextView topJob;
  @BindView(R.id.drag_view) LinearLayout mDragView;
  @BindView(R.id.tv_personal_locus) TextView tvPersonalLocus;
  @BindView(R.id.tv_site_manage) TextView tvSiteManage;
  @BindView(R.id.tv_punch_time) TextView tvPunchTime;
  @BindView(R.id.empty_view) TextView emptyView;
  @BindView(R.id.inspect_site_detail) InspectSiteDetailView inspectSiteDetail;
  @BindView(R.id.add_record) TextView addRecord;
  private VisitingDetailView presenter;
  private SingleTypeRecycleAdapter<VisitingRecordBean> recordAdapter;
  private LinearLayoutManager layoutManager;
  // Holds the user's full record list. showSiteDetail shows other data without overwriting it, so
  // setDetailEnabled(true) can restore this list and showRecordDetail can look up positions in it.
  private List<VisitingRecordBean> records = new ArrayList<>();
  // Holds the last value from setDetailRefreshing. It decides whether the add button reappears
  // when the record header is shown again.
  private boolean canAddRecord;
  // Wraps recordAdapter so a footer can follow the records. This wrapper is the adapter the
  // RecyclerView holds.
  private HeaderFooterAdapter wrapperAdapter;

  // Shared by the image batch view of every row. A preview opens on the original-size URLs at the
  // tapped position. startGetPhoto does nothing, because rows only display images.
  private ImageBatchListener imageListener = new ImageBatchListener() {

    @Override
    public void showPhotoDialog(List<String> items, String item, int adapterPosition, List<String> imageOriginalUrls) {
      AppMethodBeat.i(94346);
      PhotoViewDialog.create(InspectRecordActivity.this, imageOriginalUrls, adapterPosition).show();
      AppMethodBeat.o(94346);
    }

    @Override
    public void startGetPhoto() {

    }
  };

  // userOffice goes in as an int extra, and init reads it back with -1 as the default.
  public static void start(Context context, String userGuid, String userName, int userOffice) {
    AppMethodBeat.i(94348);
    Intent intent = new Intent(context, InspectRecordActivity.class);
    intent.putExtra("userGuid", userGuid);
    intent.putExtra("userName", userName);
    intent.putExtra("userOffice", userOffice);
    context.startActivity(intent);
    AppMethodBeat.o(94348);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_inspect_record;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(94349);
    super.init();
    ButterKnife.bind(this);
    String userGuid = getIntent().getStringExtra("userGuid");
    String userName = getIntent().getStringExtra("userName");
    int officeId = getIntent().getIntExtra("userOffice", -1);
    // The presenter gets its own MapController over the bound map view, plus the user extras, and
    // this activity as its callback.
    presenter = new InspectRecordPresenterImpl(this, new MapController(this, mAmapView.getMap(), true), userGuid,
        userName, officeId, this);
    layoutManager = new LinearLayoutManager(this);
    mRvRecordList.setLayoutManager(layoutManager);
    recordAdapter = new SingleTypeRecycleAdapter<VisitingRecordBean>(this, R.layout.business_bicycle_item_inspect_record) {
      @Override
      public void onBind(CommonViewHolder holder, VisitingRecordBean visitingRecordBean, int i) {
        AppMethodBeat.i(94340);
        // Both the title and the marker image come from the record's inspectionStatus through
        // VisitingRecordType lookups.
        holder.setText(R.id.inspect_title, VisitingRecordType.getTypeByValue(visitingRecordBean.getInspectionStatus()));
        // A createDate of 0 or less shows an empty time instead of a formatted one.
        holder.setText(R.id.inspect_time, visitingRecordBean.getCreateDate() > 0 ?
            DateTimeUtils.formatTime(visitingRecordBean.getCreateDate(), "") : "");
        holder.setText(R.id.inspect_loca, visitingRecordBean.getAddress());
        // The site name view is hidden when the area name is empty, so records without a fixed
        // point leave no blank line.
        holder.getView(R.id.tv_inspect_site_name).setVisibility(
            TextUtils.isEmpty(visitingRecordBean.getFiexdPointAreaName()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_inspect_site_name, visitingRecordBean.getFiexdPointAreaName());
        holder.setImage(R.id.point, VisitingRecordType.getImaResIdByValue(visitingRecordBean.getInspectionStatus()));
        TextView tvDesc = (TextView) holder.getView(R.id.inspect_desc);
        // Rows are recycled, so each branch sets the visibility explicitly. Otherwise a row could
        // keep the state of the record it showed before.
        if (TextUtils.isEmpty(visitingRecordBean.getCause())) {
          tvDesc.setVisibility(View.GONE);
        } else {
          tvDesc.setVisibility(View.VISIBLE);
          tvDesc.setText(getString(R.string.item_site_desc, visitingRecordBean.getCause()));
        }
        ImageBatchView batchView = ((ImageBatchView) holder.getView(R.id.ibiv_image));
        // Thumbnails become the displayed images and originals the big images, and imageListener
        // previews the originals.
        if (!CollectionUtils.isEmpty(visitingRecordBean.getImages())) {
          batchView.setVisibility(View.VISIBLE);
          batchView.setCallback(imageListener);
          batchView.setImageShowUrls(ImageItem.getThumbnailUrls(visitingRecordBean.getImages()));
          batchView.setBigImageShowUrls(ImageItem.getOriginalImageUrls(visitingRecordBean.getImages()));
        } else {
          batchView.setVisibility(View.GONE);
        }
        // The first row hides its top connector line and the last row hides its bottom line. With
        // 3 records, row 0 hides the top line, row 2 hides the bottom line, and row 1 shows both.
        // getItemCount here is this adapter's own count, so the footer is not included.
        holder.getView(R.id.line_top).setVisibility(i == 0 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.line_bottom).setVisibility(i == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(94340);
      }

      @Override
      public boolean onItemClick(View view, VisitingRecordBean visitingRecordBean, int i) {
        // Returning false leaves the click unhandled, because rows have no click action.
        return false;
      }
    };

    wrapperAdapter = new HeaderFooterAdapter(recordAdapter);
    // Blank space appended below the record list
    Space space = new Space(this);
    // Width 0 and height padding_80 add blank scroll room after the last record.
    space.setLayoutParams(new ViewGroup.LayoutParams(0, getResources().getDimensionPixelSize(R.dimen.padding_80)));
    wrapperAdapter.addFooterView(space);
    mRvRecordList.setAdapter(wrapperAdapter);

    supLay.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
      @Override
      public void onPanelSlide(View panel, float slideOffset) {
        AppMethodBeat.i(94343);
        // The top bar hides once the panel is more than half open. An offset of 0.6 hides it and
        // 0.4 shows it.
        topBarLay.setVisibility(slideOffset > 0.5f ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(94343);
      }

      @Override
      public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
      }
    });

    mRvRecordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        AppMethodBeat.i(94344);
        super.onScrollStateChanged(recyclerView, newState);
        AppMethodBeat.o(94344);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AppMethodBeat.i(94345);
        super.onScrolled(recyclerView, dx, dy);
        // The position counts wrapper rows. The bounds check skips -1, which means no row is fully
        // visible, and the footer, which sits at index shown.size().
        int findFirstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        List<VisitingRecordBean> shown = recordAdapter.getDataSource();
        if (!CollectionUtils.isEmpty(shown) && findFirstCompletelyVisibleItemPosition >= 0
            && findFirstCompletelyVisibleItemPosition < shown.size()) {
          presenter.showVisitingRecord(shown.get(findFirstCompletelyVisibleItemPosition));
        }
        AppMethodBeat.o(94345);
      }
    });
    inspectSiteDetail.setSelectDateListener(this);
    AppMethodBeat.o(94349);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  public void showRecordList(List<VisitingRecordBean> visitingList) {
    AppMethodBeat.i(94351);
    updateRecords(visitingList, true);
    AppMethodBeat.o(94351);
  }

  @Override
  public void setDetailVisible(boolean isVisible) {
    AppMethodBeat.i(94350);
    tvPersonalLocus.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(94350);
  }

  @Override
  public void showDetailTitle(String s) {
    AppMethodBeat.i(94353);
    topDate.setText(s);
    AppMethodBeat.o(94353);
  }

  // When needUpdate is true, data replaces the records cache. When it is false, data is only
  // displayed and the cache is kept for a later restore. A null or empty list shows the empty
  // view.
  private void updateRecords(List<VisitingRecordBean> data, boolean needUpdate) {
    AppMethodBeat.i(94352);
    if (needUpdate) {
      records = data;
    }
    recordAdapter.updateData(data);
    // The wrapper is notified, not recordAdapter, because the wrapper is the adapter the
    // RecyclerView holds.
    wrapperAdapter.notifyDataSetChanged();
    emptyView.setVisibility(CollectionUtils.isEmpty(data) ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(94352);
  }

  @Override
  public void setDetailRefreshing(boolean add) {
    AppMethodBeat.i(94356);
    // Stored so that setDetailEnabled(true) can bring the add button back later.
    canAddRecord = add;
    addRecord.setVisibility(add ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(94356);
  }

  @Override
  public void showDetailNote(String note) {
    AppMethodBeat.i(94354);
    inspectSiteDetail.onSelectDateChange(note);
    AppMethodBeat.o(94354);
  }

  @Override
  public void setPanelState(SlidingUpPanelLayout.PanelState state) {
    AppMethodBeat.i(94355);
    supLay.setPanelState(state);
    AppMethodBeat.o(94355);
  }

  @Override
  public void showDetailSubtitle(String address) {
    AppMethodBeat.i(94357);
    // An empty value keeps the previous text instead of clearing it, as showDetailAddress does
    // too.
    if (!TextUtils.isEmpty(address)) topName.setText(address);
    AppMethodBeat.o(94357);
  }

  @Override
  public void showDetailAddress(String address) {
    AppMethodBeat.i(94358);
    if (!TextUtils.isEmpty(address)) topJob.setText(address);
    AppMethodBeat.o(94358);
  }

  @Override
  public void showRecordDetail(VisitingRecordBean bean) {
    AppMethodBeat.i(94359);
    // Positions come from the cached records. These match the list rows while the user's records,
    // and not a site's list, are on screen. A bean that indexOf does not find by equality leaves
    // the list where it is.
    if (bean != null && !CollectionUtils.isEmpty(records) && records.contains(bean)) {
      int postion = records.indexOf(bean);
      // Offset 0 puts the record at the top edge of the list.
      layoutManager.scrollToPositionWithOffset(postion, 0);
    }
    AppMethodBeat.o(94359);
  }

  @Override
  public void onDetailRefresh() {
    AppMethodBeat.i(94360);
    // recordAdapter's count leaves out the footer, so size - 1 is the last record: with 5 records
    // the list scrolls to position 4.
    int size = recordAdapter.getItemCount();
    layoutManager.scrollToPositionWithOffset(size - 1, 0);
    AppMethodBeat.o(94360);
  }

  @Override
  public void setDetailEditable(boolean editable) {
    AppMethodBeat.i(94361);
    tvSiteManage.setVisibility(editable ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(94361);
  }

  @Override
  public void showDetailTime(String time) {
    AppMethodBeat.i(94362);
    tvPunchTime.setText(time);
    AppMethodBeat.o(94362);
  }

  @Override
  public void setDetailEnabled(boolean isEnabled) {
    AppMethodBeat.i(94363);
    // true shows the record header and restores the cached records, and shows the add button only
    // if canAddRecord is set. false shows the site detail view and hides the add button in every
    // case.
    if (isEnabled) {
      inspectSiteDetail.setVisibility(View.GONE);
      inspectRecordTopLay.setVisibility(View.VISIBLE);
      updateRecords(records, true);
      if (canAddRecord) {
        addRecord.setVisibility(View.VISIBLE);
      }
    } else {
      inspectSiteDetail.setVisibility(View.VISIBLE);
      inspectRecordTopLay.setVisibility(View.GONE);
      addRecord.setVisibility(View.GONE);
    }
    AppMethodBeat.o(94363);
  }

  @Override
  public void showSiteDetail(GetInspectSiteDetailResult siteData) {
    AppMethodBeat.i(94364);
    inspectSiteDetail.onSiteDataRefresh(siteData);
    // Passing false keeps the user's records cached while the site's list is on screen.
    updateRecords(siteData.getList(), false);
    AppMethodBeat.o(94364);
  }

  @Override
  public void onSelectData() {
    AppMethodBeat.i(94365);
    // The date view calls this back once a date is chosen. It pairs with selectDate, which passes
    // true.
    presenter.setDetailLoading(false);
    AppMethodBeat.o(94365);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
    AppMethodBeat.i(94377);
    super.onActivityResult(requestCode, resultCode, data);
    // Every result goes to the presenter, which decides what to do with it.
    presenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(94377);
  }

  @OnClick(R.id.goBack)
  public void goBack() {
    AppMethodBeat.i(94366);
    finish();
    AppMethodBeat.o(94366);
  }

  @OnClick(R.id.top_date)
  public void selectDate() {
    AppMethodBeat.i(94368);
    // Tapping the date starts the loading state that onSelectData later clears with false.
    presenter.setDetailLoading(true);
    AppMethodBeat.o(94368);
  }

  @OnClick(R.id.tv_personal_locus)
  public void gotoPersonalLocus() {
    AppMethodBeat.i(94367);
    presenter.hideDetailPanel();
    AppMethodBeat.o(94367);
  }

  @OnClick(R.id.tv_site_manage)
  public void siteManageClick() {
    AppMethodBeat.i(94370);
    presenter.expandDetailPanel();
    AppMethodBeat.o(94370);
  }

  @OnClick(R.id.add_record)
  public void addRecordClick() {
    AppMethodBeat.i(94369);
    presenter.showDetailEmpty();
    AppMethodBeat.o(94369);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AppMethodBeat.i(94371);
    super.onCreate(savedInstanceState);
    // The map view needs the saved state here to restore itself.
    mAmapView.onCreate(savedInstanceState);
    AppMethodBeat.o(94371);
  }

  @Override
  protected void onResume() {
    AppMethodBeat.i(94372);
    super.onResume();
    mAmapView.onResume();
    AppMethodBeat.o(94372);
  }

  @Override
  protected void onPause() {
    AppMethodBeat.i(94373);
    super.onPause();
    mAmapView.onPause();
    AppMethodBeat.o(94373);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    AppMethodBeat.i(94374);
    super.onSaveInstanceState(outState);
    // Saves the map's state into the same bundle that onCreate passes back to mAmapView.
    mAmapView.onSaveInstanceState(outState);
    AppMethodBeat.o(94374);
  }

  @Override
  protected void onDestroy() {
    AppMethodBeat.i(94375);
    super.onDestroy();
    // The map view is destroyed after super.onDestroy has run.
    mAmapView.onDestroy();
    AppMethodBeat.o(94375);

  }

  @Override
  public void onLowMemory() {
    AppMethodBeat.i(94376);
    super.onLowMemory();
    // Lets the map view release its memory when the system runs low.
    mAmapView.onLowMemory();
    AppMethodBeat.o(94376);

  }
}
