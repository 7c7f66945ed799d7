/*
 * Lists the bikes a scan found, one row per bike with its number, a signal label and a bell
 * button. init rebuilds the bike list and scan config from the intent, creates a
 * FindNearByBikePresenterImpl with this activity as its NearByBikeView, builds the adapters and
 * only then calls presenter.onBikesLoaded. The presenter talks back through setNotifyBackground,
 * setNotifyText and showNearByBikes. Leaving by Back or the left action first asks for
 * confirmation, and the right action hands off to the presenter's openFindBikeLoading.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.changeqr.ScanBthConfigResult;
import com.cytavel.android.bos.bicycle.model.entity.changeqr.NearByBike;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.changeqr.FindNearByBikePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.changeqr.FindNearByBikePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class FindNearByBikeActivity extends BaseBackActivity
  implements FindNearByBikePresenter.NearByBikeView
{
  /**
   * Holds the bike rows; it is wrapped by wrapperAdapter, which is the adapter the RecyclerView is
   * attached to.
   */
  private SingleTypeRecycleAdapter<NearByBike> bikeAdapter;
  private FindNearByBikePresenter presenter;
  @BindView(2131428633)
  RecyclerView mRvList;
  @BindView(2131429292)
  TextView mTvFindBikeNotify;
  private HeaderFooterAdapter wrapperAdapter;

  private void showExitConfirm()
  {
    AppMethodBeat.i(92612);
    showAlert("", getString(R.string.prompt), getString(R.string.finish_confirm), getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener()
    {
      @Override
      public void onConfirm()
      {
        AppMethodBeat.i(92603);
        FindNearByBikeActivity.this.finish();
        AppMethodBeat.o(92603);
      }
    }
    , null);
    AppMethodBeat.o(92612);
  }

  /**
   * Bikes go in as a Serializable extra under "NearyBikes" and the config as JSON under
   * "scanBthConfig"; init reads both keys exactly as spelled here.
   */
  public static void launch(Context context, ArrayList<NearByBike> bikes, ScanBthConfigResult config)
  {
    AppMethodBeat.i(92604);
    Intent intent = new Intent(context, FindNearByBikeActivity.class);
    intent.putExtra("NearyBikes", bikes);
    intent.putExtra("scanBthConfig", JacksonUtils.toJson(config));
    context.startActivity(intent);
    AppMethodBeat.o(92604);
  }

  @Override
  public void setNotifyBackground(int resId)
  {
    AppMethodBeat.i(92609);
    mTvFindBikeNotify.setBackgroundResource(resId);
    AppMethodBeat.o(92609);
  }

  @Override
  public void setNotifyText(SpannableStringBuilder text)
  {
    AppMethodBeat.i(92608);
    // Null or empty text leaves whatever the label already shows.
    if (!TextUtils.isEmpty(text)) {
      mTvFindBikeNotify.setText(text);
    }
    AppMethodBeat.o(92608);
  }

  @Override
  public void showNearByBikes(List<NearByBike> bikes)
  {
    AppMethodBeat.i(92607);
    // New data goes into the inner adapter, but the change is announced on the wrapper, because
    // that is the adapter the list view observes.
    bikeAdapter.updateData(bikes);
    wrapperAdapter.notifyDataSetChanged();
    AppMethodBeat.o(92607);
  }

  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_find_nearby_bike;
  }

  @Override
  protected void init()
  {
    AppMethodBeat.i(92605);
    super.init();
    ButterKnife.bind(this);
    // The list arrives from whichever screen launched this one; from FindBikeLoadingActivity it is
    // already sorted.
    ArrayList bikes = (ArrayList)getIntent().getSerializableExtra("NearyBikes");
    ScanBthConfigResult config = JacksonUtils.fromJson(getIntent().getStringExtra("scanBthConfig"), ScanBthConfigResult.class);
    presenter = new FindNearByBikePresenterImpl(this, bikes, config, this);
    mRvList.setLayoutManager(new LinearLayoutManager(this));
    DividerDecoration decoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
    mRvList.addItemDecoration(decoration);
    bikeAdapter = new SingleTypeRecycleAdapter(this, R.layout.business_bicycle_item_nearby_bike)
    {
      public void bindItem(CommonViewHolder holder, final NearByBike bike, int position)
      {
        AppMethodBeat.i(92600);
        holder.setText(R.id.tv_bike_no, FindNearByBikeActivity.this.getString(R.string.bike_lock_num_format, bike.getBikeNo()));
        holder.setText(R.id.tv_bike_carrier, String.valueOf(bike.getRssi()));
        // The bell label follows the bike's stored flag, so a row rebound after its bell was rung
        // keeps the ring-again text.
        int bellTextRes = bike.isBell() ? R.string.bike_bell_again : R.string.bike_bell;
        holder.setText(R.id.tv_bike_bell, FindNearByBikeActivity.this.getString(bellTextRes));
        // The first item has the strongest signal
        if (position == 0)
        {
          holder.setText(R.id.tv_bike_carrier, FindNearByBikeActivity.this.getString(R.string.rssi_level_max_high));
          ((TextView)holder.getView(R.id.tv_bike_carrier)).setTextColor(FindNearByBikeActivity.this.getResources().getColor(R.color.color_B));
        }
        else
        {
          holder.setText(R.id.tv_bike_carrier, FindNearByBikeActivity.this.getString(R.string.rssi_level_normal));
          ((TextView)holder.getView(R.id.tv_bike_carrier)).setTextColor(FindNearByBikeActivity.this.getResources().getColor(R.color.color_L));
        }
        final TextView bellView = (TextView)holder.getView(R.id.tv_bike_bell);
        bellView.setOnClickListener(new View.OnClickListener()
        {
          @Override
          @Instrumented
          public void onClick(View view)
          {
            AppMethodBeat.i(92599);
            ClickTracker.trackClick(view);
            // Rings first, then marks the bike and updates this view directly, so the row changes
            // without rebinding the list.
            FindNearByBikeActivity.this.presenter.ringBike(bike, true);
            bike.setBell(true);
            bellView.setText(FindNearByBikeActivity.this.getString(R.string.bike_bell_again));
            AppMethodBeat.o(92599);
          }
        });
        AppMethodBeat.o(92600);
      }

      // Returns false for every row, so no row click is treated as handled; ringing happens only
      // through the bell button.
      public boolean handleItemClick(View view, NearByBike bike, int position)
      {
        return false;
      }

      @Override
      public void onBind(CommonViewHolder holder, Object item, int position)
      {
        AppMethodBeat.i(92601);
        bindItem(holder, (NearByBike)item, position);
        AppMethodBeat.o(92601);
      }

      @Override
      public boolean onItemClick(View view, Object item, int position)
      {
        AppMethodBeat.i(92602);
        boolean handled = handleItemClick(view, (NearByBike)item, position);
        AppMethodBeat.o(92602);
        return handled;
      }
    };
    wrapperAdapter = new HeaderFooterAdapter(bikeAdapter);
    // The footer row is added to the wrapper rather than to the bike adapter, so it stays outside
    // the bike data and below the rows.
    TextView footerView = (TextView)LayoutInflater.from(this).inflate(R.layout.business_bicycle_view_apply_detail_foot, null);
    footerView.setText(R.string.please_move_bike_to_empty_place);
    wrapperAdapter.addFooter(footerView);
    mRvList.setAdapter(wrapperAdapter);
    // Called only after both adapters exist, since showNearByBikes dereferences them and presenter
    // callbacks may reach it.
    presenter.onBikesLoaded();
    AppMethodBeat.o(92605);
  }

  @Override
  public void onBackPressed()
  {
    AppMethodBeat.i(92611);
    // Back never closes the screen directly; only the dialog's confirm calls finish, and cancel
    // has no listener.
    showExitConfirm();
    AppMethodBeat.o(92611);
  }

  @Override
  protected void onLeftAction()
  {
    AppMethodBeat.i(92610);
    showExitConfirm();
    AppMethodBeat.o(92610);
  }

  @Override
  protected void onRightAction()
  {
    AppMethodBeat.i(92606);
    // Base handling runs before the presenter starts the next step.
    super.onRightAction();
    presenter.openFindBikeLoading();
    AppMethodBeat.o(92606);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
