/*
 * Lists MultiOpItem rows wrapped in SlideItemData, with each row inside a SlideView that can slide
 * open; the adapter listens to every SlideView, so sliding one row closes the one opened before.
 * createViewHolder wraps the inflated content in a new SlideView and records the sub text's
 * default colours. bindViewHolder links the item to its SlideView, closes it, fills the row
 * according to three visibility flags, and routes a click on the row container to
 * OnOpClickListener with the position and item. The flags and the listener are read at bind time,
 * so the setters take effect on rows bound later.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.uimodel.MultiOpItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.slideview.SlideItemData;
import com.cytavel.android.bos.publicbundle.widget.slideview.SlideView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeSlideAdapter extends SimpleListAdapter implements SlideView.OnSlideListener {

  /**
   * Last SlideView that reported status 2; the field is only replaced, never cleared.
   */
  private SlideView openedSlideView;
  private boolean showBikeNo = true;
  private boolean showSubText = true;
  private boolean showMoreIcon = true;
  private OnOpClickListener opListener;

  protected ViewHolder createViewHolder(int position, ViewGroup parent) {
    AppMethodBeat.i(94646);
    SlideView slideView = new SlideView(parent.getContext());
    View contentView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.business_bicycle_item_mutil_bike_list, slideView, false);
    slideView.setContentView(contentView);
    slideView.setOnSlideListener(this);

    ViewHolder viewHolder = new ViewHolder(slideView);
    ButterKnife.bind(viewHolder, slideView);
    // Captured once per holder, before any bind, so bindViewHolder can restore the layout's own
    // colour after a reused row was given a resource colour.
    viewHolder.defaultSubTextColors = viewHolder.subTextTV.getTextColors();
    AppMethodBeat.o(94646);
    return viewHolder;
  }

  @Override
  public void onSlide(View view, int status) {
    AppMethodBeat.i(94648);
    // close the previously opened item when another one slides
    if ((openedSlideView != null) &&
        (openedSlideView != view)) {
      openedSlideView.close();
    }
    // Only status 2 records the view. For example, if row A is open and row B slides, A is closed,
    // and B becomes openedSlideView if it reports 2.
    if (status == 2) {
      openedSlideView = ((SlideView) view);
    }
    AppMethodBeat.o(94648);
  }

  protected void bindViewHolder(final ViewHolder holder, final int position) {
    AppMethodBeat.i(94647);
    final SlideItemData slideItemData = (SlideItemData) getItem(position);
    // Ties the item to this holder's SlideView and closes it, so a reused row never appears slid
    // open with another item's data.
    slideItemData.setSlideView((SlideView) holder.view);
    slideItemData.getSlideView().close();

    if (showBikeNo) {
      holder.bikeNoTV.setVisibility(View.VISIBLE);
      holder.bikeNoTV.setText(((MultiOpItem) slideItemData.getData()).getBikeNo());
    } else {
      holder.bikeNoTV.setVisibility(View.GONE);
    }

    if (showSubText) {
      holder.subTextTV.setVisibility(View.VISIBLE);
      holder.subTextTV.setText(((MultiOpItem) slideItemData.getData()).getSubText());
      // The colour is applied only for a positive resource id. Otherwise the layout's default
      // colour is used.
      if (((MultiOpItem) slideItemData.getData()).getSubTextColorRid() > 0) {
        holder.subTextTV.setTextColor(
            ResourceUtils.getColor4(((MultiOpItem) slideItemData.getData()).getSubTextColorRid()));
      } else {
        holder.subTextTV.setTextColor(holder.defaultSubTextColors);
      }
    } else {
      holder.subTextTV.setVisibility(View.GONE);
    }

    if (showMoreIcon) {
      holder.moreIv.setVisibility(View.VISIBLE);
    } else {
      holder.moreIv.setVisibility(View.GONE);
    }

    // The click listener is attached only when a listener is set at bind time; position and
    // slideItemData are captured by the click handler.
    if (opListener != null) {
      holder.holderVG.setOnClickListener(new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
          AppMethodBeat.i(94643);
          ClickTracker.trackClick(view);
          // Checked again on click, since setOpListener(null) may have run after binding.
          if (opListener != null) {
            opListener.onOpClick(position, (MultiOpItem) slideItemData.getData());
          }
          AppMethodBeat.o(94643);
        }
      });
    }

    AppMethodBeat.o(94647);
  }

  public void setOpListener(OnOpClickListener opListener) {
    this.opListener = opListener;
  }

  public void setShowBikeNo(boolean showBikeNo) {
    this.showBikeNo = showBikeNo;
  }

  public void setShowSubText(boolean showSubText) {
    this.showSubText = showSubText;
  }

  public void setShowMoreIcon(boolean showMoreIcon) {
    this.showMoreIcon = showMoreIcon;
  }

  static class ViewHolder extends SimpleListAdapter.ItemHolder {

    @BindView(2131427805)
    ViewGroup holderVG;
    @BindView(2131427427)
    TextView bikeNoTV;
    @BindView(2131428842)
    TextView subTextTV;
    @BindView(2131427983)
    ImageView moreIv;
    ColorStateList defaultSubTextColors;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }

  public interface OnOpClickListener {

    void onOpClick(int position, MultiOpItem data);
  }

  @Override
  protected ItemHolder onCreateHolder(int position, ViewGroup parent) {
    AppMethodBeat.i(94650);
    ViewHolder viewHolder = createViewHolder(position, parent);
    AppMethodBeat.o(94650);
    return viewHolder;
  }

  @Override
  protected void onViewHolderUpdate(ItemHolder holder, int position) {
    AppMethodBeat.i(94649);
    bindViewHolder((ViewHolder) holder, position);
    AppMethodBeat.o(94649);
  }
}
