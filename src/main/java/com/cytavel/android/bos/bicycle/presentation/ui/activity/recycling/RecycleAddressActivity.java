/*
 * Shows one recycling address with its details, photos and bike list, in one of three page modes.
 * The static starters write the mode into the "pageType" extra, along with the address guid, the
 * mark type and optional bike numbers, mark-entry types and task ids. init binds the views, wires
 * the photo banner and the list adapter, picks the presenter implementation for the mode, and then
 * hands it the intent data through submitAction. The presenter answers through the callback
 * methods, chiefly showActionItem, which fills every view, and clicks on the banner, list rows and
 * buttons are forwarded back to it. The extra keys written by the starters must match those read
 * in init and showActionItem.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling.MarkRecycleBikePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling.MarkRecycleDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling.RecycleBikePresenterPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingDetailActionView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.RecyclingDetailListAdapter;
import com.cytavel.android.bos.publicbundle.adapter.banner.BannerImageAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.widget.photoview.CompatiblePhotoViewPager;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecycleAddressActivity
  extends BaseBackActivity
  implements RecyclingDetailActionView.RecyclingDetailActionCallback
{
  @BindView(2131427365)
  TextView addRecycleTV;
  @BindView(2131427367)
  TextView addressTV;
  /**
   * Built in init with a mode code from 1 to 4, chosen from pageType and markType. It stays null
   * on the scan page when markType is neither 1 nor 2, which is why showActionItem checks it
   * before use.
   */
  private RecyclingDetailListAdapter adapter;
  private BannerImageAdapter bannerAdapter;
  @BindView(2131427539)
  TextView commentTV;
  @BindView(2131427559)
  TextView createPersonTV;
  @BindView(2131428511)
  TextView createTimeTV;
  @BindView(2131427859)
  RelativeLayout imageLayout;
  /**
   * Links the dot indicator to the photo pager, so it must be created before bannerAdapter is set
   * on it.
   */
  private IndicatorViewPager indicatorViewPager;
  @BindView(2131427779)
  FixedIndicatorView indicatorView;
  @BindView(2131428514)
  ListView listView;
  @BindView(2131428321)
  TextView markTypeTV;
  @BindView(2131428396)
  TextView naviTV;
  @BindView(2131428510)
  TextView recyclingBikeNumTV;
  @BindView(2131428677)
  TextView scanRecycleTV;
  @BindView(2131428717)
  ScrollView scrollView;
  /**
   * One of three presenter implementations, chosen by pageType in init. Every button, list, banner
   * and result event is delegated to it.
   */
  private RecyclingDetailActionView presenter;
  @BindView(2131428516)
  TextView updateTimeTV;
  @BindView(2131427780)
  CompatiblePhotoViewPager viewPager;
  
  // Counts the bikes whose recycle status is still 0
  private int countPending(List<RecyclingDetailItem> bikeList)
  {
    AppMethodBeat.i(93568);
    int i = 0;
    Iterator iterator = bikeList.iterator();
    // Example: statuses 0, 1, 0 give 2. An empty list gives 0, which hides the scan button in
    // showActionItem.
    while (iterator.hasNext()) {
      if (((RecyclingDetailItem)iterator.next()).getRecycleStatus() == 0) {
        i++;
      }
    }
    AppMethodBeat.o(93568);
    return i;
  }
  
  /**
   * Opens detail mode (pageType 2) without bike numbers or mark-entry types, so init passes a null
   * bike list and an empty type list to the presenter.
   */
  public static void startDetail(Context context, String recycleAddressGuid, int markType)
  {
    AppMethodBeat.i(93559);
    Intent intent = new Intent(context, RecycleAddressActivity.class);
    intent.putExtra("recycleAddressGuid", recycleAddressGuid);
    intent.putExtra("pageType", 2);
    intent.putExtra("markType", markType);
    context.startActivity(intent);
    AppMethodBeat.o(93559);
  }
  
  /**
   * Same as the seven-argument start, with a null task guid.
   */
  public static void start(Context context, String recycleAddressGuid, ArrayList<String> bikeNos, List<BikeMarkEntryTypeBean> bikeMarkEntryTypes, int markType, boolean enableCreate)
  {
    AppMethodBeat.i(93560);
    start(context, recycleAddressGuid, bikeNos, bikeMarkEntryTypes, markType, enableCreate, null);
    AppMethodBeat.o(93560);
  }
  
  /**
   * Same as the full start, with a null task type.
   */
  public static void start(Context context, String recycleAddressGuid, ArrayList<String> bikeNos, List<BikeMarkEntryTypeBean> bikeMarkEntryTypes, int markType, boolean enableCreate, String taskGuid)
  {
    AppMethodBeat.i(93561);
    start(context, recycleAddressGuid, bikeNos, bikeMarkEntryTypes, markType, enableCreate, taskGuid, null);
    AppMethodBeat.o(93561);
  }
  
  /**
   * Opens mark mode (pageType 1); enableCreate decides whether init puts the create action in the
   * title bar.
   */
  public static void start(Context context, String recycleAddressGuid, ArrayList<String> bikeNos, List<BikeMarkEntryTypeBean> bikeMarkEntryTypes, int markType, boolean enableCreate, String taskGuid, String taskType)
  {
    AppMethodBeat.i(93562);
    Intent intent = new Intent(context, RecycleAddressActivity.class);
    intent.putExtra("recycleAddressGuid", recycleAddressGuid);
    intent.putStringArrayListExtra("bikeNos", bikeNos);
    // The bean list travels as a JSON string and is parsed back in init with a TypeReference. It
    // is skipped when empty, and init then falls back to an empty list.
    if (!CollectionUtils.isEmpty(bikeMarkEntryTypes)) {
      intent.putExtra("bikeMarkEntryType", JacksonUtils.toJson(bikeMarkEntryTypes));
    }
    intent.putExtra("enableCreate", enableCreate);
    intent.putExtra("pageType", 1);
    intent.putExtra("markType", markType);
    intent.putExtra("taskGuid", taskGuid);
    intent.putExtra("taskType", taskType);
    context.startActivity(intent);
    AppMethodBeat.o(93562);
  }
  
  /**
   * Opens the scan page (pageType 3). Only markType 1 or 2 gets a button style and a list adapter
   * there.
   */
  public static void startScan(Context context, String recycleAddressGuid, int markType)
  {
    AppMethodBeat.i(93563);
    Intent intent = new Intent(context, RecycleAddressActivity.class);
    intent.putExtra("recycleAddressGuid", recycleAddressGuid);
    intent.putExtra("pageType", 3);
    intent.putExtra("markType", markType);
    context.startActivity(intent);
    AppMethodBeat.o(93563);
  }
  
  @Override
  public void showActionItem(RecyclingItem item)
  {
    AppMethodBeat.i(93565);
    setTitle(item.getAddress());
    this.addressTV.setText(getString(R.string.info_recycle_address, new Object[] { item.getAddress() }));
    this.commentTV.setText(getString(R.string.info_recycle_comment, new Object[] { item.getRemark() }));
    this.createPersonTV.setText(getString(R.string.info_recycle_create_person, new Object[] { item.getCreateUserName() }));
    this.recyclingBikeNumTV.setText(getString(R.string.info_recycle_pending, new Object[] { String.valueOf(item.getPendingNum()) }));
    this.createTimeTV.setText(getString(R.string.info_recycle_create_time, new Object[] { item.getCreateDateName() }));
    this.updateTimeTV.setText(getString(R.string.info_recycle_update_time, new Object[] { item.getUpdateDateName() }));
    // Mark types 1, 2 and 3 each set a badge colour and label; any other value leaves the badge as
    // it was.
    if (item.getMarkType() == 1)
    {
      this.markTypeTV.setBackgroundResource(R.drawable.business_bicycle_shape_bg_r3_radius_5);
      this.markTypeTV.setText(getString(R.string.item_mark_type_recycle));
    }
    else if (item.getMarkType() == 2)
    {
      this.markTypeTV.setBackgroundResource(R.drawable.business_bicycle_shape_bg_b_radius_5);
      this.markTypeTV.setText(getString(R.string.item_mark_type_schedule));
    }
    else if (item.getMarkType() == 3)
    {
      this.markTypeTV.setBackgroundResource(R.drawable.business_bicycle_shape_bg_orange_radius_5);
      this.markTypeTV.setText(getString(R.string.business_bicycle_item_mark_type_maintain));
    }
    if ((item.getImageUrl() != null) && (!item.getImageUrl().isEmpty()))
    {
      // Collects the url of each ImageItem in order, so banner page n shows image n and a tap on
      // it reports position n to selectAction.
      ArrayList urls = new ArrayList();
      Iterator iterator = item.getImageUrl().iterator();
      while (iterator.hasNext()) {
        urls.add(((ImageItem)iterator.next()).getUrl());
      }
      this.bannerAdapter.setImages(urls);
      this.bannerAdapter.notifyDataSetChanged();
      // The page dots show only when there are at least two
      // images to swipe between.
      if (item.getImageUrl().size() > 1) {
        this.indicatorView.setVisibility(View.VISIBLE);
      } else {
        this.indicatorView.setVisibility(View.GONE);
      }
      this.imageLayout.setVisibility(View.VISIBLE);
    }
    else
    {
      this.imageLayout.setVisibility(View.GONE);
    }
    // adapter is null only on a scan page with an unsupported markType, and the list then stays
    // empty.
    if (this.adapter != null) {
      this.adapter.updateSource(item.getBikeList());
      this.adapter.notifyDataSetChanged();
    }
    // The scan button is only shown on the scan page while bikes are still pending
    if (getIntent().getIntExtra("pageType", 1) == 3)
    {
      if (countPending(item.getBikeList()) > 0) {
        this.scanRecycleTV.setVisibility(View.VISIBLE);
      } else {
        this.scanRecycleTV.setVisibility(View.GONE);
      }
    }
    // Posting defers the scroll until the queued work after the new content runs, so the page
    // shows from the top.
    this.scrollView.post(new Runnable()
    {
      @Override
      public void run()
      {
        AppMethodBeat.i(93558);
        RecycleAddressActivity.this.scrollView.scrollTo(0, 0);
        AppMethodBeat.o(93558);
      }
    });
    AppMethodBeat.o(93565);
  }
  
  @Override
  public void showActionError(String count)
  {
    AppMethodBeat.i(93566);
    // Formats the string from the presenter into the add button's label.
    this.addRecycleTV.setText(getString(R.string.btn_add_recycle_bike, new Object[] { count }));
    AppMethodBeat.o(93566);
  }
  
  @Override
  public void setActionLoading(boolean enabled)
  {
    AppMethodBeat.i(93567);
    // addRecycleTV is null before binding and after unbind clears it, so the check keeps a call at
    // those times from failing.
    if (this.addRecycleTV != null) {
      this.addRecycleTV.setEnabled(enabled);
    }
    AppMethodBeat.o(93567);
  }
  
  @OnClick({2131427365})
  public void addRecycleBike()
  {
    AppMethodBeat.i(93570);
    // The add button and the scan button both call cancelAction. Which presenter receives it, and
    // so what follows, depends on pageType.
    this.presenter.cancelAction();
    AppMethodBeat.o(93570);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_recycle_address;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(93564);
    // Views must be bound before the pager and banner use them. The presenter and adapter must
    // exist before submitAction at the end starts the presenter's work.
    super.init();
    ButterKnife.bind(this);
    this.indicatorViewPager = new IndicatorViewPager(this.indicatorView, this.viewPager);
    this.bannerAdapter = new BannerImageAdapter();
    // The listener reads presenter only when a photo is tapped, so presenter can be assigned later
    // in this method.
    this.bannerAdapter.setListener(new BannerImageAdapter.OnItemClickListener()
    {
      @Override
      public void onItemClick(int position)
      {
        AppMethodBeat.i(93555);
        RecycleAddressActivity.this.presenter.selectAction(position);
        AppMethodBeat.o(93555);
      }
    });
    this.indicatorViewPager.setAdapter(this.bannerAdapter);
    Intent intent = getIntent();
    // A missing pageType or markType defaults to 1, so an intent without these extras opens the
    // mark page with mark type 1.
    int pageType = intent.getIntExtra("pageType", 1);
    int markType = getIntent().getIntExtra("markType", 1);
    // pageType 1: mark bikes, 2: address detail, 3: scan to recycle
    if (pageType == 1)
    {
      String taskGuid = intent.getStringExtra("taskGuid");
      String taskType = intent.getStringExtra("taskType");
      this.adapter = new RecyclingDetailListAdapter(1);
      this.naviTV.setVisibility(View.GONE);
      this.scanRecycleTV.setVisibility(View.GONE);
      this.addRecycleTV.setVisibility(View.VISIBLE);
      // The right action appears only when the starter passed enableCreate as true, and its click
      // reaches confirmAction through onRightAction.
      if (getIntent().getBooleanExtra("enableCreate", false)) {
        setRightAction(getString(R.string.right_title_create_recycle_address));
      } else {
        setRightAction(null);
      }
      this.presenter = new MarkRecycleBikePresenterImpl(this, markType, this, taskGuid, taskType);
    }
    else if (pageType == 2)
    {
      this.adapter = new RecyclingDetailListAdapter(2);
      this.naviTV.setVisibility(View.GONE);
      this.scanRecycleTV.setVisibility(View.GONE);
      this.addRecycleTV.setVisibility(View.GONE);
      setRightAction(getString(R.string.edit));
      this.presenter = new MarkRecycleDetailPresenterImpl(this, markType, this);
    }
    else if (pageType == 3)
    {
      this.naviTV.setVisibility(View.VISIBLE);
      this.addRecycleTV.setVisibility(View.GONE);
      setRightAction(null);
      // Only markType 1 and 2 get button text, colour and an adapter mode here; other values leave
      // adapter null.
      if (markType == 1)
      {
        this.scanRecycleTV.setText(getString(R.string.btn_scan_mark_recycle));
        this.scanRecycleTV.setBackgroundResource(R.color.color_R);
        this.adapter = new RecyclingDetailListAdapter(3);
      }
      else if (markType == 2)
      {
        this.scanRecycleTV.setText(getString(R.string.btn_scan_mark_schedule));
        this.scanRecycleTV.setBackgroundResource(R.color.color_B);
        this.adapter = new RecyclingDetailListAdapter(4);
      }
      this.presenter = new RecycleBikePresenterPresenterImpl(this, markType, this);
    }
    if (this.adapter != null)
    {
      // An action inside a row goes to showActionDetail, while a tap on the row itself goes to
      // updateActionDetail below.
      this.adapter.setListener(new RecyclingDetailListAdapter.OnActionListener()
      {
        @Override
        public void onAction(RecyclingDetailItem detailItem)
        {
          AppMethodBeat.i(93556);
          RecycleAddressActivity.this.presenter.showActionDetail(detailItem);
          AppMethodBeat.o(93556);
        }
      });
      this.listView.setAdapter(this.adapter);
    }
    this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
      {
        AppMethodBeat.i(93557);
        ClickTracker.trackItemClick(parent, view, position);
        RecycleAddressActivity.this.presenter.updateActionDetail((RecyclingDetailItem)RecycleAddressActivity.this.adapter.getItem(position));
        AppMethodBeat.o(93557);
      }
    });
    // The type list stays empty when the starter sent none, so the presenter never gets null for
    // it. bikeNos, by contrast, is null for the detail and scan starters.
    List emptyList = new ArrayList();
    String bikeMarkEntryJson = getIntent().getStringExtra("bikeMarkEntryType");
    List bikeMarkEntryTypes = emptyList;
    if (!TextUtils.isEmpty(bikeMarkEntryJson)) {
      bikeMarkEntryTypes = JacksonUtils.fromJsonTypeRef(bikeMarkEntryJson, new TypeReference<List<BikeMarkEntryTypeBean>>() {});
    }
    this.presenter.submitAction(getIntent().getStringExtra("recycleAddressGuid"), getIntent().getStringArrayListExtra("bikeNos"), bikeMarkEntryTypes);
    AppMethodBeat.o(93564);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    AppMethodBeat.i(93573);
    // Results from screens started through this activity reach the presenter after the base class
    // has seen them.
    super.onActivityResult(requestCode, resultCode, data);
    this.presenter.handleActionResult(requestCode, resultCode, data);
    AppMethodBeat.o(93573);
  }
  
  @OnClick({2131428396})
  public void onNaviClick()
  {
    // The navi button is visible only on the scan page.
    AppMethodBeat.i(93572);
    this.presenter.finishAction();
    AppMethodBeat.o(93572);
  }
  
  @Override
  protected void onRightAction()
  {
    // The title-bar right action is labelled create on the mark page when enabled and edit on the
    // detail page, and it is absent on the scan page.
    AppMethodBeat.i(93569);
    this.presenter.confirmAction();
    AppMethodBeat.o(93569);
  }
  
  @OnClick({2131428677})
  public void onScanRecycle()
  {
    AppMethodBeat.i(93571);
    this.presenter.cancelAction();
    AppMethodBeat.o(93571);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Passes each focus change to AppMethodBeat after the base class has handled it.
    AppMethodBeat.at(this, hasFocus);
  }
}
