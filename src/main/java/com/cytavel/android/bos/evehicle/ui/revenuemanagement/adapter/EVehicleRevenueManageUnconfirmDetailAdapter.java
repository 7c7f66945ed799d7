/*
 * Shows one unconfirmed bill as a RecyclerView list. Position 0 is a header bound to the bill
 * summary, and each later position is one account detail row. setBillDetail stores the bill id and
 * summary, then hands the details to setAccountDetails, which copies them into the adapter's own
 * list. Detail rows receive the adapter itself as their click listener, so a tap comes back to
 * onDetailClick. onDetailClick opens an income or spend page with the stored bill id and the row's
 * expense type.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueAccountDetail;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueBillSummary;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfirmDetailBean;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.callback.RevenueDetailClickListener;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EVehicleRevenueManageUnconfirmDetailAdapter extends RecyclerView.Adapter
    implements RevenueDetailClickListener {

  public static class DetailViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public DetailViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      AppMethodBeat.i(127597);
      this.binding = binding;
      AppMethodBeat.o(127597);
    }
  }

  private Context context;

  private List<RevenueAccountDetail> accountDetails;

  private RevenueBillSummary summary;

  /**
   * Set only by setBillDetail and null until then; onDetailClick passes it on as is.
   */
  private String billTimeRangeId;

  public EVehicleRevenueManageUnconfirmDetailAdapter(Context context) {
    AppMethodBeat.i(127598);
    // Starts as an empty summary so the header has something to bind before any bill arrives.
    this.summary = new RevenueBillSummary();
    this.accountDetails = new ArrayList<>();
    this.context = context;
    AppMethodBeat.o(127598);
  }

  public void setBillDetail(RevenueUnconfirmDetailBean bean) {
    AppMethodBeat.i(127604);
    if (bean == null) {
      AppMethodBeat.o(127604);
      return;
    }
    this.billTimeRangeId = bean.getBillTimeRangeId();
    this.summary = bean.getSummary();
    // The header is refreshed first; if the bean carries no detail list, setAccountDetails returns
    // early and only the header is redrawn.
    notifyItemChanged(0);
    setAccountDetails(bean.getAccountDetails());
    AppMethodBeat.o(127604);
  }

  public void setAccountDetails(List<RevenueAccountDetail> accountDetails) {
    AppMethodBeat.i(127603);
    if (accountDetails == null) {
      AppMethodBeat.o(127603);
      return;
    }
    // Copying into the adapter's own list means later changes to the caller's list are not seen
    // until this is called again; a null argument keeps the old rows.
    this.accountDetails.clear();
    this.accountDetails.addAll(accountDetails);
    notifyDataSetChanged();
    AppMethodBeat.o(127603);
  }

  @Override
  public int getItemCount() {
    AppMethodBeat.i(127601);
    // One extra slot is needed for the header: three details give four items, and position 2 maps
    // to accountDetails.get(1).
    int size = accountDetails.size() + 1;
    AppMethodBeat.o(127601);
    return size;
  }

  @Override
  public int getItemViewType(int position) {
    AppMethodBeat.i(127602);
    // The header is type 1; the base adapter returns 0 for every other position, which
    // createHolder treats as a detail row.
    int type = position == 0 ? 1 : super.getItemViewType(position);
    AppMethodBeat.o(127602);
    return type;
  }

  public void bindHolder(DetailViewHolder holder, final int position) {
    AppMethodBeat.i(127600);
    int itemType = getItemViewType(position);
    if (itemType == 1) {
      holder.binding.setVariable(BR.summary, summary);
    } else {
      holder.binding.setVariable(BR.listener, this);
      holder.binding.setVariable(BR.detail, accountDetails.get(position - 1));
    }
    AppMethodBeat.o(127600);
  }

  public DetailViewHolder createHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(127599);
    ViewDataBinding databinding;
    DetailViewHolder detailViewHolder;
    // Any type other than 1 gets the detail row layout; attachToRoot is false because RecyclerView
    // adds the view itself.
    if (viewType == 1) {
      databinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
          R.layout.business_evehicle_revenue_unconfirm_detail_head, parent, false);
      detailViewHolder = new DetailViewHolder(databinding);
    } else {
      databinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
          R.layout.business_evehicle_revenue_unconfirm_detail_item, parent, false);
      detailViewHolder = new DetailViewHolder(databinding);
    }
    AppMethodBeat.o(127599);
    return detailViewHolder;
  }

  @Override
  public void onDetailClick(RevenueAccountDetail detail) {
    AppMethodBeat.i(127605);
    int expenseSource = detail.getExpenseSource();
    // An expenseSource of 1 picks the income route, and any other value picks the spend route. The
    // extra keys are the same strings RevenueBillDetailListFragment.newInstance writes into its
    // arguments.
    String router = expenseSource == 1 ? "/ebdelivery/order/revenue/manage/income"
        : "/ebdelivery/order/revenue/manage/spend";
    HelloRouter.buildRequest(context, router)
        .putExtra("extra_revenue_bill_id", billTimeRangeId)
        .putExtra("extra_revenue_detail_code", detail.getExpenseType()).start();
    AppMethodBeat.o(127605);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AppMethodBeat.i(127606);
    // onCreateViewHolder builds every holder through createHolder, so this cast always holds.
    bindHolder((DetailViewHolder) holder, position);
    AppMethodBeat.o(127606);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    AppMethodBeat.i(127607);
    DetailViewHolder detailViewHolder = createHolder(parent, viewType);
    AppMethodBeat.o(127607);
    return detailViewHolder;
  }
}
