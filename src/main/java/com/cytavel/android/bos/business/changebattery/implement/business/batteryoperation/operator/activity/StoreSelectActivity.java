/*
 * Lets the user pick a depot from those listed for the last chosen city and returns the choice to
 * the caller. start opens the screen for a result, and init sets up a vertical list with dividers
 * and calls loadStores. Its callback stores the depot list in the stores field and attaches a new
 * StoreListAdapter. The adapter and StoreInfoViewHolder read that shared field by position, and
 * tapping a row calls finishWithStore, which sets RESULT_OK with the depot under "store_info" and
 * closes the screen. Leaving any other way sets no result here, so the caller gets the default
 * cancelled result.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.AbstractOperatorCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.StoreListBean.StoreInfoBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.StoreInfoRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.StoreInfoResponse;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class StoreSelectActivity extends BusinessChangeBatteryBaseBackActivity {

  private RecyclerView storeListView;
  /**
   * Filled only by a successful load; it is null until then, which getItemCount treats as an empty
   * list.
   */
  private List<StoreInfoBean> stores;

  @Override
  protected int getContentView() {
    return R.layout.business_changebattery_activity_store_select;
  }

  /**
   * Needs an Activity because the result comes back to it through onActivityResult with this
   * requestCode; a null context does nothing.
   */
  public static void start(Activity context, int requestCode) {
    AppMethodBeat.i(104669);
    if (context == null) {
      AppMethodBeat.o(104669);
      return;
    }
    Intent intent = new Intent(context, StoreSelectActivity.class);
    context.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(104669);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus){
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  protected void init() {
    AppMethodBeat.i(104670);
    super.init();
    storeListView = findViewById(R.id.activity_select_store_recycler_view);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
        false);
    storeListView.setLayoutManager(layoutManager);
    storeListView.addItemDecoration(
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    loadStores();
    AppMethodBeat.o(104670);
  }

  private void loadStores() {
    AppMethodBeat.i(104671);
    showLoading();
    StoreInfoRequest request = new StoreInfoRequest();
    // The city id comes from the saved last city guid; an empty string is sent when none is
    // stored.
    request.setCityId(PreferencesHelper.getPreferences(this).getString("last_city_guid", ""));
    request.buildCmd(this, false, new AbstractOperatorCallback() {
      @Override
      public void onSuccess(OperatorResponse response) {
        AppMethodBeat.i(104660);
        handleStoreInfo((StoreInfoResponse) response);
        AppMethodBeat.o(104660);
      }

      public void handleStoreInfo(StoreInfoResponse response) {
        AppMethodBeat.i(104658);
        StoreSelectActivity.this.hideLoading();
        // A null response only hides loading and leaves the list empty. Otherwise the list is
        // replaced and a fresh adapter is set, which rebinds every row.
        if (response != null) {
          stores = response.getData().getDepotList();
          storeListView.setAdapter(new StoreListAdapter());
        }
        AppMethodBeat.o(104658);
      }

      @Override
      public void onError(int errorCode, String error) {
        AppMethodBeat.i(104659);
        StoreSelectActivity.this.hideLoading();
        ToastMaster.showToast(error);
        AppMethodBeat.o(104659);
      }
    }).execute();
    AppMethodBeat.o(104671);
  }

  /**
   * The adapter uses the raw type, so onCreateViewHolder and onBindViewHolder delegate to the
   * typed helpers here, with a cast on bind.
   */
  private class StoreListAdapter extends RecyclerView.Adapter {

    public void bindItem(StoreInfoViewHolder holder, int position) {
      AppMethodBeat.i(104662);
      holder.bind(stores.get(position));
      AppMethodBeat.o(104662);
    }

    @Override
    public int getItemCount() {
      AppMethodBeat.i(104663);
      int count = (stores == null) ? 0 : stores.size();
      AppMethodBeat.o(104663);
      return count;
    }

    /**
     * Rows are plain TextViews built from the application context. parent and viewType are not
     * used, so every row has the same type and the holder applies all the styling.
     */
    public StoreInfoViewHolder createItemView(ViewGroup parent, int viewType) {
      AppMethodBeat.i(104661);
      StoreInfoViewHolder holder = new StoreInfoViewHolder(new TextView(
          getApplicationContext()));
      AppMethodBeat.o(104661);
      return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AppMethodBeat.i(104664);
      bindItem((StoreInfoViewHolder) holder, position);
      AppMethodBeat.o(104664);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      AppMethodBeat.i(104665);
      StoreInfoViewHolder holder = createItemView(parent, viewType);
      AppMethodBeat.o(104665);
      return holder;
    }
  }

  /**
   * Holds one row's TextView and applies the fixed row style once, at creation; bind later changes
   * only the text and the click listener.
   */
  private class StoreInfoViewHolder extends RecyclerView.ViewHolder {

    TextView nameView;

    StoreInfoViewHolder(View view) {
      super(view);
      AppMethodBeat.i(104667);
      nameView = (TextView) view;
      // Rows fill the width and are 45dp tall, converted to pixels with DpUtils.
      RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
          RecyclerView.LayoutParams.MATCH_PARENT,
          DpUtils
              .dpToPx(StoreSelectActivity.this.getApplicationContext(), 45.0F));
      // This margin is in raw pixels, giving a one-pixel gap between rows.
      layoutParams.bottomMargin = 1;
      nameView.setTextColor(getResources().getColor(R.color.color_black));
      nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
      nameView.setGravity(Gravity.CENTER_VERTICAL);
      nameView.setLayoutParams(layoutParams);
      nameView.setSingleLine();
      nameView.setEllipsize(TextUtils.TruncateAt.END);
      nameView.setBackgroundColor(Color.parseColor("#ffffff"));
      // Left padding is 15dp; the other three sides stay zero.
      nameView.setPadding(
          DpUtils
              .dpToPx(StoreSelectActivity.this.getApplicationContext(), 15.0F),
          0, 0, 0);

      AppMethodBeat.o(104667);
    }

    public void bind(StoreInfoBean store) {
      AppMethodBeat.i(104668);
      // A recycled holder can be bound to a null entry, so that branch clears both the text and
      // the listener; a tap then cannot return a depot from an earlier row.
      if (store != null) {
        nameView.setText(store.getDepotName());
        nameView.setOnClickListener(new View.OnClickListener() {
          @Override
          @Instrumented
          public void onClick(View v) {
            AppMethodBeat.i(104666);
            ClickTracker.trackClick(v);
            finishWithStore(store);
            AppMethodBeat.o(104666);
          }
        });
      } else {
        nameView.setText(null);
        nameView.setOnClickListener(null);
      }
      AppMethodBeat.o(104668);
    }
  }

  /**
   * Passing the bean through putExtra requires it to be Serializable or Parcelable; the caller
   * reads it back under "store_info".
   */
  private void finishWithStore(StoreInfoBean store) {
    AppMethodBeat.i(104672);
    Intent intent = new Intent();
    intent.putExtra("store_info", store);
    setResult(Activity.RESULT_OK, intent);
    finish();
    AppMethodBeat.o(104672);
  }
}
