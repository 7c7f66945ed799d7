/*
 * Lists search history entries, showing each entry's name over its address. The data list is
 * handed to SimpleListAdapter at construction. That class calls onCreateHolder to inflate two-line
 * rows and onViewHolderUpdate to fill them, and both forward to helpers here. Items are cast to
 * SearchHisInfo, so the list has to hold only that type.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SearchHisAdapter extends SimpleListAdapter {
    private Context context;

    static class ViewHolder extends ItemHolder {
        @BindView(2131428381)
        TextView msgTxtView;
        @BindView(2131428994)
        TextView titleTxtView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The data list goes to SimpleListAdapter, which supplies the items read by getItem.
     */
    public SearchHisAdapter(Context context, List<SearchHisInfo> data) {
        super(data);
        this.context = context;
    }

    /**
     * Inflates the row detached from parent and binds the holder's text views at once, so
     * bindHistory can set them.
     */
    protected ViewHolder inflateViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(94827);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_two_tv_vertical, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(94827);
        return holder;
    }

    protected void bindHistory(ViewHolder holder, int position) {
        AppMethodBeat.i(94828);
        // A non-SearchHisInfo item at this position throws ClassCastException.
        SearchHisInfo model = (SearchHisInfo) getItem(position);
        String title = model.getName();
        String address = model.getAddress();
        // Each text is set when it is non-empty and cleared otherwise. TextUtils.isEmpty treats null
        // as empty, so a null value clears the text as well.
        if (!TextUtils.isEmpty(title)) {
            holder.titleTxtView.setText(title);
        } else {
            holder.titleTxtView.setText("");
        }
        if (!TextUtils.isEmpty(address)) {
            holder.msgTxtView.setText(address);
        } else {
            holder.msgTxtView.setText("");
        }
        AppMethodBeat.o(94828);
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(94830);
        ViewHolder viewHolder = inflateViewHolder(viewType, parent);
        AppMethodBeat.o(94830);
        return viewHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(94829);
        bindHistory((ViewHolder) holder, position);
        AppMethodBeat.o(94829);
    }
}
