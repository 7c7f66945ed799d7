/*
 * Shows a list of SelectItem rows, each a title with a divider, an optional spacer and an optional
 * right arrow. The base SimpleListAdapter calls onCreateHolder to inflate a row and
 * onViewHolderUpdate to fill it, and both pass straight to the create and bind helpers here. The
 * selected guid, the always-show-arrow flag and the title size are adapter-wide settings read on
 * each bind, so a change shows on rows as they are bound again.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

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

import com.cytavel.android.bos.bicycle.model.entity.SelectItem;
import com.cytavel.android.bos.publicbundle.adapter.list.SimpleListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemListAdapter<T extends SelectItem> extends SimpleListAdapter {
    /**
     * Guid of the row drawn in the highlight colour. A null or empty value highlights no row.
     */
    private String selectedGuid;
    /**
     * When true, every row shows the arrow whatever the item's own flag says.
     */
    private boolean alwaysShowArrow = false;
    /**
     * When true, titles are set bold on bind.
     */
    private boolean boldTitle = false;
    // -1 keeps the layout's own text size
    private float titleTextSize = -1f;

    /**
     * The value is taken as raw pixels, since bind applies it with COMPLEX_UNIT_PX. For example,
     * 42f means 42 px whatever the screen density.
     */
    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    protected ViewHolder createSelectItemHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94833);
        // Inflating with attachToRoot false keeps the parent's layout params on the row without
        // adding it, as list adapters require.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_city, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Fills the holder's view fields. bindSelectItemHolder dereferences them, so this must run
        // before the holder is returned.
        ButterKnife.bind(holder,view);

        AppMethodBeat.o(94833);
        return holder;
    }

    protected void bindSelectItemHolder(final ViewHolder holder, final int position) {
        AppMethodBeat.i(94834);
        SelectItem item = (SelectItem) getItem(position);
        holder.titleTV.setText(item.getTitle());
        // The empty check comes first, so an unset selection matches no item, not even one whose
        // guid is empty. When a selection is set, item.getGuid() must not be null.
        if(!TextUtils.isEmpty(selectedGuid) && item.getGuid().equals(selectedGuid)){
            // The colour is set in both branches because a recycled row keeps the colour of its
            // previous item.
            holder.titleTV.setTextColor(holder.view.getResources().getColor(R.color.color_B));
        }else{
            holder.titleTV.setTextColor(holder.view.getResources().getColor(R.color.color_M));
        }

        if (boldTitle) {
            holder.titleTV.setTypeface(null, Typeface.BOLD);
        }
        // An exact comparison with the -1 marker works because the field stores it unchanged.
        if (titleTextSize != -1) {
            holder.titleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        // The last row hides its divider. With 5 items, position 4 gets GONE and positions 0 to 3
        // get VISIBLE.
        if(position == getCount()-1){
            holder.splitV.setVisibility(View.GONE);
        }else{
            holder.splitV.setVisibility(View.VISIBLE);
        }
        if (item.isShowSpaceView()) {
            holder.spaceView.setVisibility(View.VISIBLE);
        } else {
            holder.spaceView.setVisibility(View.GONE);

        }
        // The arrow shows if either the adapter flag or the item's flag is set.
        holder.rightRowImageView.setVisibility(alwaysShowArrow || item.isShowRightArrow() ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(94834);
    }

    public void setSelectedGuid(String selectedGuid) {
        this.selectedGuid = selectedGuid;
    }

    public void setAlwaysShowArrow(boolean alwaysShowArrow) {
        this.alwaysShowArrow = alwaysShowArrow;
    }

    @Override
    protected ItemHolder onCreateHolder(int position, ViewGroup parent) {
        AppMethodBeat.i(94836);
        ItemHolder onCreateHolder = createSelectItemHolder(position, parent);
        AppMethodBeat.o(94836);
        return onCreateHolder;
    }

    @Override
    protected void onViewHolderUpdate(ItemHolder holder, int position) {
        AppMethodBeat.i(94835);
        // The cast holds for holders from onCreateHolder, which builds only ViewHolder.
        bindSelectItemHolder((ViewHolder)holder,position);
        AppMethodBeat.o(94835);
    }


    /**
     * Fields are package-private so the binding class in this package can assign and clear them.
     */
    public static class ViewHolder extends ItemHolder {
        @BindView(R.id.title)
        TextView titleTV;
        @BindView(R.id.split)
        View splitV;
        @BindView(R.id.right_row)
        ImageView rightRowImageView;
        @BindView(R.id.space_view)
        Space spaceView;

        public ViewHolder(View itemV) {
            super(itemV);
        }


    }
}
