/*
 * Shows a list of SlideItemData, each wrapping a MultiOpItem, as rows inside SlideView containers
 * that can be slid open. The adapter listens to every SlideView it creates and remembers the last
 * one reported open, closing it when a different view reports a slide. bindItem links each item to
 * its current SlideView, closes that view, and applies the three visibility flags and the optional
 * click listener. The flags and the listener are read at bind time, so set them before the list is
 * shown or refresh the list afterwards.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.uimodel.MultiOpItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.slideview.SlideItemData;
import com.cytavel.android.bos.publicbundle.widget.slideview.SlideView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeSlideAdapter extends SimpleListAdapter implements SlideView.OnSlideListener {

    /**
     * Replaced only when a view reports status 2, and never reset to null.
     */
    private SlideView openedView;
    private OnOpClickListener opListener;

    /**
     * All three flags default to true, so every part of a row shows unless a setter turns it off.
     */
    private boolean showBikeNo = true;
    private boolean showSubText = true;
    private boolean showMore = true;

    protected ViewHolder createHolder(int view_type, ViewGroup parent) {
        AppMethodBeat.i(53677);
        // The row layout is inflated with the SlideView as parent but not attached. setContentView
        // places it, and the SlideView itself becomes the holder's item view.
        SlideView slideView = new SlideView(parent.getContext());
        slideView.setContentView(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_moped_item_mutil_bike_list, slideView, false));
        slideView.setOnSlideListener(this);

        ViewHolder holder = new ViewHolder(slideView);
        ButterKnife.bind(holder, slideView);
        // The layout's original text colors are captured once per holder, before any bind changes
        // them, so rows without a color id can restore them after recycling.
        holder.defaultSubTextColors = holder.subTextTV.getTextColors();

        AppMethodBeat.o(53677);
        return holder;
    }

    @Override
    public void onSlide(View view, int status) {
        AppMethodBeat.i(53679);
        // Any slide event on a different view closes the remembered one, whatever the new status.
        if (openedView != null && openedView != view) {
            openedView.close();
        }

        // remember the view that was slid open
        if (status == 2) {
            openedView = (SlideView) view;
        }
        AppMethodBeat.o(53679);
    }

    protected void bindItem(ViewHolder holder, final int position) {
        AppMethodBeat.i(53678);
        final SlideItemData item = (SlideItemData) getItem(position);
        // Each bind points the item at the SlideView now showing it, because recycled views move
        // between items. Closing the view makes the row appear shut even if it was left open for
        // another item.
        item.setSlideView((SlideView) holder.view);
        item.getSlideView().close();

        if (showBikeNo) {
            holder.bikeNoTV.setVisibility(View.VISIBLE);
            // getData must return a MultiOpItem, or these casts throw ClassCastException.
            holder.bikeNoTV.setText(((MultiOpItem) item.getData()).getBikeNo());
        } else {
            holder.bikeNoTV.setVisibility(View.GONE);
        }
        if (showSubText) {
            holder.subTextTV.setVisibility(View.VISIBLE);
            holder.subTextTV.setText(((MultiOpItem) item.getData()).getSubText());
            // Zero or below means no color was given, and the layout's default text color is used.
            if (((MultiOpItem) item.getData()).getSubTextColorRid() > 0) {
                holder.subTextTV.setTextColor(ResourceUtils.getColor(((MultiOpItem) item.getData()).getSubTextColorRid()));
            } else {
                holder.subTextTV.setTextColor(holder.defaultSubTextColors);
            }
        } else {
            holder.subTextTV.setVisibility(View.GONE);
        }
        if (showMore) {
            holder.moreIv.setVisibility(View.VISIBLE);
        } else {
            holder.moreIv.setVisibility(View.GONE);
        }

        // The listener is attached only when one is set. The second check inside onClick reads the
        // field again at tap time, so setOpListener(null) stops callbacks for rows already bound.
        if (opListener != null) {
            holder.holderVG.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    AppMethodBeat.i(53674);
                    ClickTracker.trackClick(view);
                    if (opListener != null) {
                        // position is the value captured when this row was bound.
                        opListener.onOpClick(position, (MultiOpItem) item.getData());
                    }
                    AppMethodBeat.o(53674);
                }
            });
        }
        AppMethodBeat.o(53678);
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

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * Receives the bound position and the row's MultiOpItem when a row's container is tapped.
     */
    public interface OnOpClickListener {
        void onOpClick(int position, MultiOpItem item);
    }

    static class ViewHolder extends SimpleListAdapter.ItemHolder {

        @BindView(R.id.holder)
        ViewGroup holderVG;
        @BindView(R.id.bike_no)
        TextView bikeNoTV;
        @BindView(R.id.sub_text)
        TextView subTextTV;
        @BindView(R.id.iv_more)
        ImageView moreIv;
        /**
         * Not bound by ButterKnife; createHolder sets it.
         */
        ColorStateList defaultSubTextColors;

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    protected ItemHolder onCreateHolder(int view_type, ViewGroup parent) {
        AppMethodBeat.i(53681);
        ItemHolder away = createHolder(view_type, parent);
        AppMethodBeat.o(53681);
        return away;
    }

    /**
     * Forwards to bindItem, which expects the ViewHolder type that createHolder returns.
     */
    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(53680);
        bindItem((ViewHolder) holder, position);
        AppMethodBeat.o(53680);
    }
}
