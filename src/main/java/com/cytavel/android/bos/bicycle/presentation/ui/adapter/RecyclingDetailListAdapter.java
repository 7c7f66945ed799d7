/*
 * Lists the bikes of a recycling detail as rows. Each row shows bike and alias numbers, the mark
 * person, a colored status, an optional custom tag and an action button. The mode fixed at
 * construction, together with each item's recycle status, decides whether the button shows. A
 * click on the button passes the row's RecyclingDetailItem to the OnActionListener given to
 * setListener. Rows are made by createHolder and filled by bindHolder, both reached through the
 * SimpleListAdapter hooks. setListener has to run before the first click, because onClick calls
 * the listener directly.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingDetailItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclingDetailListAdapter
  extends SimpleListAdapter
{
  /**
   * Read at click time rather than at bind time, so a later setListener also redirects clicks on
   * rows that are already bound.
   */
  private RecyclingDetailListAdapter.OnActionListener listener;
  /**
   * bindHolder compares this only against 2 and 3. Any other value hides the action button on
   * every row.
   */
  private int mode;
  
  public RecyclingDetailListAdapter(int mode)
  {
    this.mode = mode;
  }
  
  protected RecyclingDetailListAdapter.ViewHolder createHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94781);
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_recycling_detail, parent, false);
    RecyclingDetailListAdapter.ViewHolder holder = new RecyclingDetailListAdapter.ViewHolder(view);
    ButterKnife.bind(holder, view);
    AppMethodBeat.o(94781);
    return holder;
  }
  
  protected void bindHolder(RecyclingDetailListAdapter.ViewHolder holder, int position)
  {
    AppMethodBeat.i(94782);
    // Declared final so that the click listener created below can capture the item of this
    // binding.
    final RecyclingDetailItem item = (RecyclingDetailItem)getItem(position);
    holder.bikeNoTV.setText(TextJoiner.joinWithNewline(item.getBikeNo(), item.getAliasNo()));
    // A null mark person name becomes an empty string instead of reaching setText.
    holder.markPersonTV.setText(item.getMarkPersonName() == null ? "" : String.valueOf(item.getMarkPersonName()));
    // Set on every bind, like the button's visibility below, because a reused holder keeps
    // whatever state its previous item left.
    holder.statusTV.setVisibility(View.VISIBLE);
    holder.statusTV.setText(item.getRecycleStatusName());
    // Status 0 draws the status in color_R3, and any other status draws it in color_M. The color
    // is read from the resources of the holder's view.
    if (item.getRecycleStatus() == 0) {
      holder.statusTV.setTextColor(holder.view.getResources().getColor(R.color.color_R3));
    } else {
      holder.statusTV.setTextColor(holder.view.getResources().getColor(R.color.color_M));
    }
    // The action button is offered for status 0 in mode 2 and for any other status in mode 3
    if ((this.mode == 2) && (item.getRecycleStatus() == 0))
    {
      holder.actionTV.setText(holder.getString(R.string.btn_recycle_abandon));
      holder.actionTV.setVisibility(View.VISIBLE);
      holder.actionTV.setBackgroundResource(R.drawable.business_bicycle_selector_btn_r3_gg);
    }
    else if ((this.mode == 3) && (item.getRecycleStatus() != 0))
    {
      holder.actionTV.setText(holder.getString(R.string.btn_recycle_abandon));
      holder.actionTV.setBackgroundResource(R.drawable.business_bicycle_selector_btn_r3_gg);
      holder.actionTV.setVisibility(View.VISIBLE);
    }
    else
    {
      // INVISIBLE keeps the button's space in the row. For example, mode 3 with status 0, or mode
      // 2 with status 1, ends here.
      holder.actionTV.setVisibility(View.INVISIBLE);
    }
    // A new listener replaces the previous one on every bind, so a click reports the item most
    // recently bound to this row. The listener is set even while the button is hidden.
    holder.actionTV.setOnClickListener(new View.OnClickListener()
    {
      @Override
      @Instrumented
      public void onClick(View view)
      {
        AppMethodBeat.i(94778);
        ClickTracker.trackClick(view);
        RecyclingDetailListAdapter.this.listener.onAction(item);
        AppMethodBeat.o(94778);
      }
    });
    // TextUtils.isEmpty treats null and "" alike. When there is no tag the view collapses with
    // GONE, taking no space; otherwise it shows.
    holder.customTag.setVisibility(TextUtils.isEmpty(item.getTag()) ? View.GONE : View.VISIBLE);
    holder.customTag.setText(item.getTag());
    AppMethodBeat.o(94782);
  }
  
  public void setListener(RecyclingDetailListAdapter.OnActionListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent)
  {
    AppMethodBeat.i(94784);
    RecyclingDetailListAdapter.ViewHolder holder = createHolder(position, parent);
    AppMethodBeat.o(94784);
    return holder;
  }
  
  @Override
  protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position)
  {
    AppMethodBeat.i(94783);
    bindHolder((RecyclingDetailListAdapter.ViewHolder)holder, position);
    AppMethodBeat.o(94783);
  }
  
  /**
   * Callback for the action button; onAction receives the RecyclingDetailItem of the clicked row.
   */
  public static abstract interface OnActionListener
  {
    public abstract void onAction(RecyclingDetailItem item);
  }
  
  /**
   * Holds the five row views. RecyclingDetailListAdapter$ViewHolder_ViewBinding fills them when
   * createHolder calls ButterKnife.bind.
   */
  static class ViewHolder
    extends SimpleListAdapter.ItemHolder
  {
    @BindView(2131427427)
    TextView bikeNoTV;
    @BindView(2131429228)
    TextView customTag;
    @BindView(2131428317)
    TextView markPersonTV;
    @BindView(2131428830)
    TextView statusTV;
    @BindView(2131427338)
    TextView actionTV;
    
    public ViewHolder(View itemView)
    {
      super(itemView);
    }
  }
}
