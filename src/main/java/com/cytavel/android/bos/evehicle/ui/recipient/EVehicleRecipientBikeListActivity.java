/*
 * Screen where the recipient confirms which bikes an order received. It shows a header list built
 * from the order detail and a two-page pager, with the complete-bike fragment at index 0 and the
 * scrap-bike fragment at index 1, switched by the tabs or by swiping. The order detail arrives in
 * the intent and is handed to both fragments; their delete callbacks go through a confirm dialog
 * into deleteBike, which updates the view model counts and the activity result. The bottom button
 * compares the selected count with the expected total before routing to the upload page with
 * request code 100, and that page's result copies the pictures back.
 */
package com.cytavel.android.bos.evehicle.ui.recipient;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.model.entity.storage.EVehicleRecipientOrderDetail;
import com.cytavel.android.bos.evehicle.ui.receivecar.widget.PickUpBikeItemDecoration;
import com.cytavel.android.bos.evehicle.ui.recipient.adapter.EvehicleRecipientBikeListPagerAdapter;
import com.cytavel.android.bos.evehicle.ui.recipient.adapter.HeaderAdapter;
import com.cytavel.android.bos.evehicle.ui.recipient.listener.OrderDetailCallback;
import com.cytavel.android.bos.evehicle.ui.recipient.viewmodel.EVehicleRecipientOrderDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.widget.EVehicleAlertDialogBuilder;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.EVehicleRecipientOrderDetailBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

@RouterUri(path={"/rent/recipient/confirm"})
public class EVehicleRecipientBikeListActivity
  extends BaseInjectableActivity<EVehicleRecipientOrderDetailViewModel>
  implements ViewPager.OnPageChangeListener
{
  // Null until setOrderDetail runs; each call there replaces it with a new HeaderAdapter for the
  // new detail.
  private HeaderAdapter adapter;
  private EVehicleRecipientOrderDetailBinding binding;
  private EVehicleRecipientCompleteBikeListFragment completeFragment;
  private TextView confirmButton;
  // The order matters: index 0 must be the complete fragment and index 1 the scrap one, matching
  // the tab clicks and the cases in onPageSelected.
  private List<Fragment> fragments;
  // Comes from the intent extra and may be null; setOrderDetail replaces it with the loading data
  // from the view model.
  private EVehicleRecipientOrderDetail orderDetail;
  private RecyclerView recyclerView;
  private EVehicleRecipientScarpBikeListFragment scrapFragment;
  private ViewPager viewPager;
  final int requestCode;
  
  public EVehicleRecipientBikeListActivity()
  {
    AppMethodBeat.i(127133);
    this.requestCode = 100;
    this.fragments = new ArrayList<>();
    AppMethodBeat.o(127133);
  }
  
  private void bindListeners()
  {
    AppMethodBeat.i(127137);
    // Same view as confirmButton, looked up again here.
    TextView bottomButton = (TextView)findViewById(R.id.business_evehicle_bottom_btn);
    this.binding.confirmBinding.tabLayoutBinding.tabLeft.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(127126);
        ClickTracker.trackClick(view);
        // Setting the page also fires onPageSelected, which recolors the tabs and sets canSubmit.
        EVehicleRecipientBikeListActivity.this.viewPager.setCurrentItem(0);
        AppMethodBeat.o(127126);
      }
    });
    this.binding.confirmBinding.tabLayoutBinding.tabRight.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(127127);
        ClickTracker.trackClick(view);
        EVehicleRecipientBikeListActivity.this.viewPager.setCurrentItem(1);
        AppMethodBeat.o(127127);
      }
    });
    bottomButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(127129);
        ClickTracker.trackClick(view);
        // The selected total is complete bikes plus scrap bikes, both kept in the view model
        // counts.
        int selectedCount = EVehicleRecipientBikeListActivity.this.viewModel.getBikeCount().get() + EVehicleRecipientBikeListActivity.this.viewModel.getPictureCount().get();
        int expectedCount = 0;
        // The expected total is the sum of every model spec's expected value. For example, specs
        // of 3 and 2 give 5, so 2 complete plus 1 scrap (3) opens the dialog.
        for (EVehicleRecipientOrderDetail.ModelSpec spec : EVehicleRecipientBikeListActivity.this.orderDetail.getModelSpecList()) {
          expectedCount += spec.getExceptValue().intValue();
        }
        // fewer bikes than expected: ask before going on to the upload page
        if (selectedCount < expectedCount)
        {
          // The positive button has no listener, so it only closes the dialog and leaves the user
          // here to add bikes. The negative button goes on to the upload page anyway. The message
          // gets the expected count first, then the selected one.
          new EVehicleAlertDialogBuilder(EVehicleRecipientBikeListActivity.this).setMessage(EVehicleRecipientBikeListActivity.this.getString(R.string.business_evehicle_bike_recipient_order_confirm_count_tip, Integer.valueOf(expectedCount), Integer.valueOf(selectedCount))).setPositiveButton(R.string.business_evehicle_bike_recipient_order_confirm_add_bike, null).setNegativeButton(R.string.business_evehicle_bike_recipient_order_confirm_continue, new DialogInterface.OnClickListener()
          {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which)
            {
              AppMethodBeat.i(127128);
              ClickTracker.trackClick(dialog, which);
              HelloRouter.buildRequest(EVehicleRecipientBikeListActivity.this, "/rent/recipient/confirm/upload").putExtra("recipient_order_detail", EVehicleRecipientBikeListActivity.this.orderDetail).requestCode(100).start();
              AppMethodBeat.o(127128);
            }
          }).create().show();
        }
        else
        {
          HelloRouter.buildRequest(EVehicleRecipientBikeListActivity.this, "/rent/recipient/confirm/upload").putExtra("recipient_order_detail", EVehicleRecipientBikeListActivity.this.orderDetail).requestCode(100).start();
        }
        AppMethodBeat.o(127129);
      }
    });
    // Only resources in the loading state update the detail; other states leave the current detail
    // and adapter as they are.
    this.viewModel.getMergedResult().observe(this, new Observer<Resource<EVehicleRecipientOrderDetail>>()
    {
      @Override
      public void onChanged(@Nullable Resource<EVehicleRecipientOrderDetail> resource)
      {
        AppMethodBeat.i(127130);
        if (resource.isLoading()) {
          setOrderDetail(resource.getData());
        }
        AppMethodBeat.o(127130);
      }
    });
    AppMethodBeat.o(127137);
  }
  
  // Called only from the confirm dialog; isComplete chooses which fragment, list and view model
  // count are updated.
  private void deleteBike(String bikeNo, boolean isComplete)
  {
    AppMethodBeat.i(127140);
    int count;
    ObservableInt countField;
    if (isComplete)
    {
      this.completeFragment.navigateBack().removeBikeNo(bikeNo);
      // The count is re-read from orderDetail after removeBikeNo, so it reflects the removal only
      // when that call changes the lists held by this detail. A null or empty list counts as 0.
      count = EvehicleUtils.isEmpty(this.orderDetail.getBikeNoModelSpecList()) ? 0 : this.orderDetail.getBikeNoModelSpecList().size();
      countField = this.viewModel.getBikeCount();
    }
    else
    {
      this.scrapFragment.navigateBack().removeBikeNo(bikeNo);
      count = EvehicleUtils.isEmpty(this.orderDetail.getDamageBikeNoModelSpecList()) ? 0 : this.orderDetail.getDamageBikeNoModelSpecList().size();
      countField = this.viewModel.getPictureCount();
    }
    countField.set(count);
    this.adapter.notifyDataSetChanged();
    // The confirm button stays enabled while either list still holds a bike.
    this.confirmButton.setEnabled(!EvehicleUtils.isEmpty(this.orderDetail.getDamageBikeNoModelSpecList()) || !EvehicleUtils.isEmpty(this.orderDetail.getBikeNoModelSpecList()));
    // The result is set after every deletion, so the caller gets the changed detail even when the
    // user just backs out of this screen.
    Intent intent = new Intent();
    intent.putExtra("recipient_order_detail", this.orderDetail);
    setResult(Activity.RESULT_OK, intent);
    AppMethodBeat.o(127140);
  }
  
  private void initViews()
  {
    AppMethodBeat.i(127135);
    this.viewPager = ((ViewPager)findViewById(R.id.business_evehicle_pick_up_viewPager));
    this.confirmButton = ((TextView)findViewById(R.id.business_evehicle_bottom_btn));
    this.recyclerView = ((RecyclerView)findViewById(R.id.business_evehicle_recycler_view));
    this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    this.recyclerView.addItemDecoration(new PickUpBikeItemDecoration(this));
    // The adapter is still null at this point; the header list gets its HeaderAdapter once
    // setOrderDetail runs.
    this.recyclerView.setAdapter(this.adapter);
    // Needs the fragments list filled by setupFragments, which onCreate calls first.
    this.viewPager.setAdapter(new EvehicleRecipientBikeListPagerAdapter(getSupportFragmentManager(), this.fragments));
    this.viewPager.addOnPageChangeListener(this);
    AppMethodBeat.o(127135);
  }
  
  // Swaps in the new detail and a new header adapter; the two fragments keep the detail they were
  // created with.
  private void setOrderDetail(EVehicleRecipientOrderDetail detail)
  {
    AppMethodBeat.i(127138);
    this.orderDetail = detail;
    this.adapter = new HeaderAdapter(detail);
    this.recyclerView.setAdapter(this.adapter);
    AppMethodBeat.o(127138);
  }
  
  private void setupFragments()
  {
    AppMethodBeat.i(127136);
    // Both callbacks go to confirmDeleteBike and differ only in the flag: true for the complete
    // list, false for the scrap list.
    this.completeFragment = EVehicleRecipientCompleteBikeListFragment.newInstance(this.orderDetail, new OrderDetailCallback()
    {
      @Override
      public void showMessage(String bikeNo)
      {
        AppMethodBeat.i(127124);
        EVehicleRecipientBikeListActivity.this.confirmDeleteBike(bikeNo, true);
        AppMethodBeat.o(127124);
      }
    });
    this.scrapFragment = EVehicleRecipientScarpBikeListFragment.newInstance(this.orderDetail, new OrderDetailCallback()
    {
      @Override
      public void showMessage(String bikeNo)
      {
        AppMethodBeat.i(127125);
        EVehicleRecipientBikeListActivity.this.confirmDeleteBike(bikeNo, false);
        AppMethodBeat.o(127125);
      }
    });
    this.fragments.add(this.completeFragment);
    this.fragments.add(this.scrapFragment);
    AppMethodBeat.o(127136);
  }
  
  // Deletes only after the OK button; cancel has no listener and just closes the dialog.
  public void confirmDeleteBike(final String bikeNo, final boolean isComplete)
  {
    AppMethodBeat.i(127139);
    new EVehicleAlertDialogBuilder(this).setMessage(R.string.business_evehicle_recipient_car_dialog_confirm_delete_bike_msg).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(DialogInterface dialog, int which)
      {
        AppMethodBeat.i(127132);
        ClickTracker.trackClick(dialog, which);
        deleteBike(bikeNo, isComplete);
        AppMethodBeat.o(127132);
      }
    }).setNegativeButton(R.string.cancel, null).create().show();
    AppMethodBeat.o(127139);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    AppMethodBeat.i(127141);
    super.onActivityResult(requestCode, resultCode, data);
    // Only the receive-order pictures are copied back from the upload page, and
    // the bike lists stay as they are here.
    if ((resultCode == Activity.RESULT_OK) && (requestCode == 100))
    {
      EVehiclePickUpOrderDetail result = (EVehiclePickUpOrderDetail)data.getParcelableExtra("recipient_order_detail");
      // A missing extra leaves the current pictures unchanged.
      if (result != null) {
        this.orderDetail.setReceiveOrderPics(result.getReceiveOrderPics());
      }
    }
    AppMethodBeat.o(127141);
  }
  
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    AppMethodBeat.i(127134);
    super.onCreate(savedInstanceState);
    // May be null; the later steps still run, and only the count setup below is skipped.
    this.orderDetail = ((EVehicleRecipientOrderDetail)getIntent().getParcelableExtra("recipient_order_detail"));
    this.binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_recipient_bike_list);
    setupActionBar(true, R.string.business_evehicle_bike_recipient_confirm_title);
    // The order is required: the fragments are built from orderDetail, initViews hands the filled
    // list to the pager, and bindListeners needs the binding and the view model.
    setupFragments();
    initViews();
    bindListeners();
    // Posted before the null check, so the view model receives the detail even when it is null.
    this.viewModel.postDetail(this.orderDetail);
    this.binding.setViewModel(this.viewModel);
    if (this.orderDetail == null)
    {
      AppMethodBeat.o(127134);
      return;
    }
    // Counts are set only for non-empty lists; otherwise they keep the view model's current
    // values.
    if (!EvehicleUtils.isEmpty(this.orderDetail.getBikeNoModelSpecList())) {
      this.viewModel.getBikeCount().set(this.orderDetail.getBikeNoModelSpecList().size());
    }
    if (!EvehicleUtils.isEmpty(this.orderDetail.getDamageBikeNoModelSpecList())) {
      this.viewModel.getPictureCount().set(this.orderDetail.getDamageBikeNoModelSpecList().size());
    }
    AppMethodBeat.o(127134);
  }
  
  @Override
  public void onPageScrollStateChanged(int state) {}
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  @Override
  public void onPageSelected(int position)
  {
    AppMethodBeat.i(127142);
    // Page 0 highlights the left tab and sets canSubmit to true; page 1 highlights the right tab
    // and sets it to false. The pager holds only these two pages.
    switch (position)
    {
    case 0:
      this.viewModel.getCanSubmit().set(true);
      this.binding.confirmBinding.tabLayoutBinding.tabLeftTitle.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
      this.binding.confirmBinding.tabLayoutBinding.tabLeftCount.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
      this.binding.confirmBinding.tabLayoutBinding.tabRightTitle.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
      this.binding.confirmBinding.tabLayoutBinding.tabRightCount.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
      break;
    case 1:
      this.viewModel.getCanSubmit().set(false);
      this.binding.confirmBinding.tabLayoutBinding.tabLeftTitle.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
      this.binding.confirmBinding.tabLayoutBinding.tabLeftCount.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
      this.binding.confirmBinding.tabLayoutBinding.tabRightTitle.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
      this.binding.confirmBinding.tabLayoutBinding.tabRightCount.setTextColor(ContextCompat.getColor(this, R.color.color_0084FF));
      break;
    default:
      break;
    }
    AppMethodBeat.o(127142);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Passes the focus change and this activity to AppMethodBeat.
    AppMethodBeat.at(this, hasFocus);
  }
}
