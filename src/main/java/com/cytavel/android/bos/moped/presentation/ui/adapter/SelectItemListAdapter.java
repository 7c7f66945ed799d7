/*
 * Renders a list of SelectItem entries as rows with a title, a divider, an optional spacer and an
 * optional right arrow. onCreateHolder inflates the row and binds it with ButterKnife.
 * onViewHolderUpdate passes each holder to bindItem, which styles the row from the item and from
 * the adapter-wide settings held in the fields. The title of the item whose guid equals
 * selectedGuid is drawn in a different color from the rest.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.graphics.Typeface;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.entity.SelectItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemListAdapter<T extends SelectItem> extends SimpleListAdapter {

    public static class ViewHolder extends SimpleListAdapter.ItemHolder {
        @BindView(R.id.title)
        TextView titleTV;
        @BindView(R.id.split)
        View splitV;
        @BindView(R.id.right_row)
        ImageView rightRowImageView;
        @BindView(R.id.space_view)
        Space spaceView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    private boolean alwaysShowArrow = false;
    private boolean boldTitle = false;
    /**
     * -1 means no override, so bindItem keeps the text size from the layout; any other value is
     * applied in pixels.
     */
    private float titleTextSize = -1;
    /**
     * Null or empty means no row is highlighted.
     */
    private String selectedGuid;

    protected SelectItemListAdapter.ViewHolder createViewHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53850);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_city, parent, false);
        SelectItemListAdapter.ViewHolder holder = new SelectItemListAdapter.ViewHolder(view);
        ButterKnife.bind(holder, view);
        AppMethodBeat.o(53850);
        return holder;
    }

    protected void bindItem(SelectItemListAdapter.ViewHolder holder, int position) {
        AppMethodBeat.i(53851);
        SelectItem info = (SelectItem) getItem(position);
        holder.titleTV.setText(info.getTitle());
        // A null or empty selectedGuid skips the comparison, so every row gets color_M.
        if (!TextUtils.isEmpty(selectedGuid) && info.getGuid().equals(selectedGuid)) {
            holder.titleTV.setTextColor(holder.view.getResources().getColor(R.color.color_B));
        } else {
            holder.titleTV.setTextColor(holder.view.getResources().getColor(R.color.color_M));
        }
        if (boldTitle) {
            holder.titleTV.setTypeface(null, Typeface.BOLD);
        }
        if (titleTextSize != -1) {
            holder.titleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        // The last row hides its divider: with a getCount() of 5, position 4 gets GONE and
        // positions 0 to 3 show it.
        if (position == getCount() - 1) {
            holder.splitV.setVisibility(View.GONE);
        } else {
            holder.splitV.setVisibility(View.VISIBLE);
        }
        if (info.isShowSpaceView()) {
            holder.spaceView.setVisibility(View.VISIBLE);
        } else {
            holder.spaceView.setVisibility(View.GONE);
        }
        // alwaysShowArrow overrides the item: when it is true every row shows the arrow, and
        // otherwise each item's isShowRightArrow decides.
        holder.rightRowImageView.setVisibility((alwaysShowArrow || info.isShowRightArrow()) ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(53851);
    }

    /**
     * Only stores the guid; rows already on screen change color only when they are next bound.
     */
    public void setSelectedGuid(String guid) {
        this.selectedGuid = guid;
    }

    @Override
    protected ItemHolder onCreateHolder(int viewType, ViewGroup parent) {
        AppMethodBeat.i(53853);
        ItemHolder itemViewHolder = createViewHolder(viewType, parent);
        AppMethodBeat.o(53853);
        return itemViewHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder baseHolder, int position) {
        AppMethodBeat.i(53852);
        bindItem((SelectItemListAdapter.ViewHolder) baseHolder, position);
        AppMethodBeat.o(53852);
    }
}
