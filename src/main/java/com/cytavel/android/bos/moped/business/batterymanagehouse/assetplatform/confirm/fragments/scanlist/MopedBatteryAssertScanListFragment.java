/*
 * Shows the batteries scanned for one asset record, named by guid, as a list that supports
 * pull-down refresh and push-up load-more, with a header giving the scanned and total counts. init
 * wires up the list view, the adapter and the presenter. After that, showing the fragment,
 * refreshing or loading more asks the presenter to fetch data for the current guid, and the
 * results come back through showScanList. Each row's abandon button hands that row's bean and the
 * guid to the presenter. loadAssertList only stores the guid, so it has to be called before the
 * fragment is shown for the first request to use it.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.photo.PhotoSelectContract;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.presenter.BatteryScanPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.presenter.BatteryScanView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.MopedBatteryAssertScanListBean;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MopedBatteryAssertScanListFragment
  extends MopedFragmentBase
  implements PhotoSelectContract, BatteryScanView.ScanListView, PullLoadRecyclerView.OnPullLoadMoreListener
{
  private ScanListAdapter adapter;
  /**
   * Starts as an empty string. loadAssertList replaces it, and the next show, refresh or load-more
   * passes the new value to the presenter.
   */
  private String guid = "";
  /**
   * Stays null until init runs. The show, pull and click handlers check it, so if one of them
   * fires before init, it sends no request.
   */
  private BatteryScanView presenter;
  private TextView scanCountTv;
  private PullLoadRecyclerView scanListView;
  
  /**
   * Checks each indicator separately and stops only the one that is running. It is called when
   * data arrives and when the fragment is hidden.
   */
  private void finishLoading()
  {
    AppMethodBeat.i(40615);
    if (scanListView.isRefreshing()) {
      scanListView.setRefreshing(false);
    }
    if (scanListView.isLoadingMore()) {
      scanListView.finishLoadMore();
    }
    AppMethodBeat.o(40615);
  }
  
  private void showScanCount(int scannedCount, int totalCount)
  {
    AppMethodBeat.i(40617);
    // For example, 3 scanned out of 10 gives 3/10 inside a colored font tag, and Html.fromHtml
    // turns that markup into styled text.
    String html = "共扫码<font color=#d77200>" + scannedCount + "/" + totalCount + "</font>个电池";
    scanCountTv.setText(Html.fromHtml(html));
    AppMethodBeat.o(40617);
  }
  
  @Override
  public void setPhotoSelectListener(PhotoSelectContract.PhotoSelectListener listener)
  {
    AppMethodBeat.i(40610);
    // Answers the listener at once with true and a null photo list, and opens no picker.
    if (listener != null) {
      listener.onPhotosSelected(true, null);
    }
    AppMethodBeat.o(40610);
  }
  
  @Override
  public void showScanList(MopedBatteryAssertScanListBean bean)
  {
    AppMethodBeat.i(40616);
    // Loading ends before the null check, so the indicators stop even when bean is null. A null
    // bean leaves the previous rows and count unchanged.
    finishLoading();
    if (bean != null)
    {
      // Replaces the whole row list with this bean's list; nothing is appended to it.
      adapter.setItems(bean.getList());
      showScanCount(bean.getScandBatteryAmount(), bean.getTotalBatteryAmount());
    }
    // Runs on both branches, so the rows are redrawn even when bean was null.
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(40616);
  }
  
  @Override
  public void loadAssertList(String guid)
  {
    // Only stores the id. Nothing is fetched until onFragmentShow, onRefresh or onLoadMore passes
    // it to the presenter.
    this.guid = guid;
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_moped_fragment_batteryassert_scanlist;
  }
  
  @Override
  protected void init(View view)
  {
    AppMethodBeat.i(40609);
    super.init(view);
    scanCountTv = ((TextView)view.findViewById(R.id.scan_count_tv));
    scanListView = ((PullLoadRecyclerView)view.findViewById(R.id.scan_list));
    // Turns on both pull-down refresh and push-up load-more, with this fragment listening for
    // both.
    scanListView.setLinearLayout();
    scanListView.setPullRefreshEnable(true);
    scanListView.setPushRefreshEnable(true);
    scanListView.setOnPullLoadMoreListener(this);
    DividerDecoration decoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_f5f5f5)), 1);
    scanListView.addItemDecoration(decoration);
    adapter = new ScanListAdapter();
    scanListView.setAdapter(adapter);
    // Shows 0/0 until the first result arrives.
    showScanCount(0, 0);
    // Created last, after the adapter is attached, and the fragment is passed in as the view that
    // receives results.
    presenter = new BatteryScanPresenter(getContext(), this);
    AppMethodBeat.o(40609);
  }
  
  @Override
  protected void onFragmentHide(boolean fromParent, boolean fromSelf)
  {
    AppMethodBeat.i(40612);
    super.onFragmentHide(fromParent, fromSelf);
    // Stops any refresh spinner or load-more footer that is still running when the fragment is
    // hidden mid-load.
    finishLoading();
    AppMethodBeat.o(40612);
  }
  
  @Override
  protected void onFragmentShow(boolean firstShow, boolean fromParent, boolean fromSelf)
  {
    AppMethodBeat.i(40611);
    super.onFragmentShow(firstShow, fromParent, fromSelf);
    if (presenter != null) {
      // Runs on every show, not only when firstShow is true.
      presenter.refresh(guid);
    }
    AppMethodBeat.o(40611);
  }
  
  @Override
  public void onLoadMore()
  {
    AppMethodBeat.i(40614);
    if (presenter != null) {
      // Uses the same guid as refresh, so load-more follows whatever loadAssertList last stored.
      presenter.loadMore(guid);
    }
    AppMethodBeat.o(40614);
  }
  
  @Override
  public void onRefresh()
  {
    AppMethodBeat.i(40613);
    if (presenter != null) {
      presenter.refresh(guid);
    }
    AppMethodBeat.o(40613);
  }
  
  /**
   * This is a non-static inner class, so it reads the fragment's presenter and guid directly. bind
   * keeps the row's bean so that a click acts on the item this holder shows now, even after the
   * holder is recycled.
   */
  private class ScanItemViewHolder
    extends RecyclerView.ViewHolder
    implements View.OnClickListener
  {
    private MopedBatteryAssertScanBean bean = null;
    private TextView batteryNumTv;
    private TextView factoryNumTv;
    private TextView operaterTv;
    
    public ScanItemViewHolder(View itemView)
    {
      super(itemView);
      AppMethodBeat.i(40606);
      factoryNumTv = ((TextView)itemView.findViewById(R.id.factory_num_tv));
      batteryNumTv = ((TextView)itemView.findViewById(R.id.battery_num_tv));
      operaterTv = ((TextView)itemView.findViewById(R.id.operater_tv));
      // Only the abandon button gets a click listener; the row itself does not.
      itemView.findViewById(R.id.abandon_tv).setOnClickListener(this);
      AppMethodBeat.o(40606);
    }
    
    public void bind(MopedBatteryAssertScanBean item)
    {
      AppMethodBeat.i(40607);
      bean = item;
      // Each label is a string resource filled with one field: the vendor number, the battery
      // number or the creator's name.
      String factoryNumText = ResourceUtils.getFormattedString(R.string.business_moped_battery_assertscanlist_item_factorynum, item.getVendorBatteryNo());
      String batteryNumText = ResourceUtils.getFormattedString(R.string.business_moped_battery_assertscanlist_item_batterynum, item.getBatteryNo());
      String operaterText = ResourceUtils.getFormattedString(R.string.business_moped_battery_assertscanlist_item_operater, item.getCreateUserName());
      factoryNumTv.setText(factoryNumText);
      batteryNumTv.setText(batteryNumText);
      operaterTv.setText(operaterText);
      AppMethodBeat.o(40607);
    }
    
    @Override
    @Instrumented
    public void onClick(View view)
    {
      AppMethodBeat.i(40608);
      ClickTracker.trackClick(view);
      int viewId = view.getId();
      if (presenter == null)
      {
        // The early return repeats AppMethodBeat.o so that every enter call still has a matching
        // exit.
        AppMethodBeat.o(40608);
        return;
      }
      if (viewId == R.id.abandon_tv) {
        // Passes the bean from the last bind; it is null only if this holder was never bound.
        presenter.abandonBattery(guid, bean);
      }
      AppMethodBeat.o(40608);
    }
  }
  
  /**
   * Keeps its own ArrayList, which setItems fills by copying, so later changes to the bean's list
   * do not reach the rows until setItems runs again.
   */
  private class ScanListAdapter
    extends RecyclerView.Adapter
  {
    private List<MopedBatteryAssertScanBean> beans;
    
    private ScanListAdapter()
    {
      AppMethodBeat.i(40598);
      beans = new ArrayList();
      AppMethodBeat.o(40598);
    }
    
    public MopedBatteryAssertScanListFragment.ScanItemViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
      AppMethodBeat.i(40599);
      // attachToRoot is false because RecyclerView adds the item view itself. The parent is still
      // passed so the item layout's layout params take effect.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_list_batteryassert_scanlist_item, parent, false);
      MopedBatteryAssertScanListFragment.ScanItemViewHolder holder = new MopedBatteryAssertScanListFragment.ScanItemViewHolder(itemView);
      AppMethodBeat.o(40599);
      return holder;
    }
    
    public MopedBatteryAssertScanBean getItem(int position)
    {
      AppMethodBeat.i(40602);
      MopedBatteryAssertScanBean item = (MopedBatteryAssertScanBean)beans.get(position);
      AppMethodBeat.o(40602);
      return item;
    }
    
    public void bindItem(MopedBatteryAssertScanListFragment.ScanItemViewHolder holder, int position)
    {
      AppMethodBeat.i(40600);
      holder.bind(getItem(position));
      AppMethodBeat.o(40600);
    }
    
    @Override
    public int getItemCount()
    {
      AppMethodBeat.i(40601);
      int count = beans.size();
      AppMethodBeat.o(40601);
      return count;
    }
    
    public void setItems(List<MopedBatteryAssertScanBean> items)
    {
      AppMethodBeat.i(40603);
      beans.clear();
      // A null or empty input leaves the list empty after the clear, and the next notify blanks
      // the screen.
      if ((items != null) && (items.size() > 0)) {
        beans.addAll(items);
      }
      AppMethodBeat.o(40603);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
      AppMethodBeat.i(40604);
      // This cast holds because onCreateViewHolder only ever creates ScanItemViewHolder.
      bindItem((MopedBatteryAssertScanListFragment.ScanItemViewHolder)holder, position);
      AppMethodBeat.o(40604);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
      AppMethodBeat.i(40605);
      MopedBatteryAssertScanListFragment.ScanItemViewHolder holder = createItemViewHolder(parent, viewType);
      AppMethodBeat.o(40605);
      return holder;
    }
  }
}
