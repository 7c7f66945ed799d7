/*
 * Lists search history entries, each shown as a name line over an address line. The list given to
 * the constructor goes to SimpleListAdapter, which supplies items by position. onCreateHolder
 * inflates the two-line row layout and binds its TextViews. onViewHolderUpdate writes the entry's
 * name and address into them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SearchHisAdapter extends SimpleListAdapter {
    private Context context;

    public SearchHisAdapter(Context context, List<SearchHisInfo> list) {
        // The parent adapter keeps this list; getItem reads positions from it, so its elements
        // must be SearchHisInfo.
        super(list);
        this.context = context;
    }

    protected void bindViewHolder(SearchHisAdapter.ViewHolder holder, int position) {
        AppMethodBeat.i(105736);
        SearchHisInfo info = (SearchHisInfo) getItem(position);
        String name = info.getName();
        String address = info.getAddress();
        // A null or empty name or address clears that TextView's text.
        if (!TextUtils.isEmpty(name)) {
            holder.titleTxtView.setText(name);
        } else {
            // The text is set to an empty string explicitly so a reused holder does not keep the
            // previous row's name.
            holder.titleTxtView.setText("");
        }
        if (!TextUtils.isEmpty(address)) {
            holder.msgTxtView.setText(address);
        } else {
            // Same reasoning for the address line: an empty entry must not show a previous row's
            // address.
            holder.msgTxtView.setText("");
        }
        AppMethodBeat.o(105736);
    }

    protected SearchHisAdapter.ViewHolder createViewHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(105735);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_item_two_tv_vertical, parent, false);
        SearchHisAdapter.ViewHolder holder = new SearchHisAdapter.ViewHolder(view);
        // Binding before returning ensures titleTxtView and msgTxtView are set before the first
        // update uses them.
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(105735);
        return holder;
    }

    @Override
    protected SimpleListAdapter.ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(105738);
        SearchHisAdapter.ViewHolder holder = createViewHolder(position, parent);
        AppMethodBeat.o(105738);
        return holder;
    }

    @Override
    protected void onViewHolderUpdate(SimpleListAdapter.ItemHolder holder, int position) {
        AppMethodBeat.i(105737);
        // The holder must have come from onCreateHolder, which only creates
        // SearchHisAdapter.ViewHolder, so the cast holds.
        bindViewHolder((SearchHisAdapter.ViewHolder) holder, position);
        AppMethodBeat.o(105737);
    }

    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(2131428413)
        TextView msgTxtView;
        @BindView(2131428950)
        TextView titleTxtView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
