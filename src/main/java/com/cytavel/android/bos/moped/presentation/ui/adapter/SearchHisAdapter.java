/*
 * Lists search-history entries, showing each SearchHisInfo's name on the first line and its
 * address on the second. The base adapter gets holders from onCreateHolder, which inflates a
 * two-line row and binds its TextViews with ButterKnife. It fills them through onViewHolderUpdate,
 * which casts the holder and delegates to bindItem. The list passed to the constructor goes to the
 * base adapter, which serves items by position through getItem.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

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
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SearchHisAdapter extends SimpleListAdapter {

    private Context context;

    public SearchHisAdapter(Context context, List<SearchHisInfo> hisInfos) {
        super(hisInfos);

        this.context = context;
    }

    static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(R.id.title_tv)
        TextView titleTxtView;
        @BindView(R.id.message_tv)
        TextView msgTxtView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    protected SearchHisAdapter.ViewHolder createViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53844);
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_moped_item_two_tv_vertical, parent, false);
        SearchHisAdapter.ViewHolder holder = new SearchHisAdapter.ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(53844);
        return holder;
    }

    protected void bindItem(SearchHisAdapter.ViewHolder holder, int position) {
        AppMethodBeat.i(53845);

        // Each entry must be a SearchHisInfo, or this cast throws ClassCastException.
        SearchHisInfo info = (SearchHisInfo) getItem(position);

        String cityName = info.getName();
        String cityAddr = info.getAddress();

        // A null or empty name clears the title. The address line behaves the same way.
        if (!TextUtils.isEmpty(cityName)) {
            holder.titleTxtView.setText(cityName);
        } else {
            // Setting an empty string, rather than skipping the call, matters when a holder is
            // reused, because text from the row it showed before would otherwise stay on screen.
            holder.titleTxtView.setText("");
        }

        if (!TextUtils.isEmpty(cityAddr)) {
            holder.msgTxtView.setText(cityAddr);
        } else {
            holder.msgTxtView.setText("");
        }

        AppMethodBeat.o(53845);
    }

    @Override
    protected ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53847);
        ItemHolder itemHolder = createViewHolder(viewType, parent);
        AppMethodBeat.o(53847);
        return itemHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder baseHolder, int position) {
        AppMethodBeat.i(53846);
        // The cast holds as long as the holder came from onCreateHolder, which only returns this
        // adapter's ViewHolder.
        bindItem((SearchHisAdapter.ViewHolder) baseHolder, position);
        AppMethodBeat.o(53846);
    }
}
