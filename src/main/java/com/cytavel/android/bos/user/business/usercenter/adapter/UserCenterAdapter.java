/*
 * Shows the user-center entries in a RecyclerView, where each entry is either a tappable row with
 * an icon and a title (view type 0) or a divider (any other type). setItems replaces the adapter's
 * own list and redraws it. getItemViewType reads each item's own type, which onCreateViewHolder
 * uses to pick a layout and onBindViewHolder uses to decide whether to bind. Tapping a row tracks
 * the click, opens the item's url through the router, and then reports the item's button event if
 * it has one.
 */
package com.cytavel.android.bos.user.business.usercenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.user.business.usercenter.model.entity.UserCenterItem;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class UserCenterAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * The adapter owns this list: setItems copies the entries into it, so later changes to the
     * caller's list do not reach the view until setItems is called again.
     */
    private List<UserCenterItem> items;
    private Context context;

    public UserCenterAdapter(Context context) {
        AppMethodBeat.i(101781);
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        this.context = context;
        AppMethodBeat.o(101781);
    }

    private void openItem(UserCenterItem item) {
        AppMethodBeat.i(101786);
        if(item == null || item.getUrl() == null) {
            AppMethodBeat.o(101786);
            return;
        }
        String url = item.getUrl();
        // Web addresses open in the in-app web page; anything else is a route path
        if (url.startsWith("http://") || url.startsWith("https://")) {
            HelloRouter.buildRequest(context, "/app/webPage")
                    .putExtra("url", url)
                    .start();
        } else {
            RouteRequest request = HelloRouter.buildRequest(context, url);
            request.putExtra("businessType", item.getBusinessType());
            request.start();
        }
        AppMethodBeat.o(101786);
    }

    /**
     * A null argument leaves the list empty, so the view shows no rows. notifyDataSetChanged
     * redraws every row because no finer change information is worked out.
     */
    public void setItems(List<UserCenterItem> items) {
        AppMethodBeat.i(101782);
        if (items == null) this.items.clear();
        this.items.clear();
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
        AppMethodBeat.o(101782);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(101787);
        int size = items.size();
        AppMethodBeat.o(101787);
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        AppMethodBeat.i(101783);
        // RecyclerView passes positions from 0 to getItemCount() - 1, which index straight into
        // the list.
        int viewType = items.get(position).getViewType();
        AppMethodBeat.o(101783);
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(101784);
        RecyclerView.ViewHolder holder;
        // Only type 0 gets the row layout. Every other value, including any new type, gets the
        // divider layout.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.business_user_layout_center_item, parent, false);
            holder = new ItemViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.business_user_layout_center_divider, parent, false);
            holder = new DividerViewHolder(view);
        }
        AppMethodBeat.o(101784);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(101785);
        UserCenterItem userCenterItem = items.get(position);
        // This is the item that the click listener below captures.
        final UserCenterItem centerItem = userCenterItem;
        // Dividers are not bound. The cast is safe because this test and onCreateViewHolder both
        // check viewType == 0 on the same item.
        if (userCenterItem.getViewType() == 0) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.icon.setImageResource(centerItem.getIconResId());
            itemHolder.title.setText(centerItem.getText());
            // Each bind sets a new listener, which replaces the old one on a recycled view, so a
            // tap always opens the item shown now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(101779);
                    ClickTracker.trackClick(v);
                    UserCenterAdapter.this.openItem(centerItem);
                    if (centerItem != null && centerItem.getBtnEvent() != null)
                        UbtReporter.recordClickEvent(context, centerItem.getBtnEvent());
                    AppMethodBeat.o(101779);
                }
            });
        }
        AppMethodBeat.o(101785);
    }


    /**
     * Finds the title and icon views once when the holder is created, so binding does not search
     * the view tree each time.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(101780);
            title = itemView.findViewById(R.id.item_text);
            icon = itemView.findViewById(R.id.item_icon);
            AppMethodBeat.o(101780);
        }
    }

    private static class DividerViewHolder extends RecyclerView.ViewHolder {
        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
