/*
 * Feeds a sectioned sticky list of stock. Each StoreLeftData entry becomes one section, headed by
 * its second category name. Each StoreLeftBean in that entry's inventory info list becomes one row
 * showing an image, a name and an amount. The base SectioningAdapter asks for section and item
 * counts, then calls the create and bind methods here for each header, ghost header and row,
 * passing section and item indexes into storeLeftDataList. Every section gets a header and none
 * gets a footer, and the header and ghost header share one layout and one binding, so the two show
 * the same title.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreLeftBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreLeftData;
import com.cytavel.android.bos.moped.presentation.ui.view.stickyrecyclerview.SectioningAdapter;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class StoreLeftAdapter extends SectioningAdapter {

    /**
     * Kept as the reference handed to the constructor, so changes the caller makes to this list
     * change the section and row counts reported here; its index is the section index.
     */
    private List<StoreLeftData> storeLeftDataList;

    /**
     * Used by the image loader and to read the amount prefix string.
     */
    private Context context;


    public StoreLeftAdapter(Context context, List<StoreLeftData> storeLeftDataList) {
        this.context = context;
        this.storeLeftDataList = storeLeftDataList;
    }


    /**
     * Holds the ghost header's title view; it inflates the same layout as HeaderViewHolder and is
     * filled by onBindGhostHeaderViewHolder.
     */
    public class HeaderGhostViewHolder extends GhostHeaderViewHolder {

        TextView tvMaterialTitle;


        public HeaderGhostViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(47317);


            tvMaterialTitle = (TextView) itemView.findViewById(R.id.tv_material_title);


            AppMethodBeat.o(47317);
        }
    }


    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {

        TextView tvMaterialTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(47318);


            tvMaterialTitle = (TextView) itemView.findViewById(R.id.tv_material_title);


            AppMethodBeat.o(47318);
        }
    }


    /**
     * Holds one stock row; viewBlank and viewLine are switched in onBindItemViewHolder to mark the
     * end of a section.
     */
    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {


        ImageView img;


        TextView tvMaterial;


        TextView tvMaterialNumber;

        View viewBlank;
        View viewLine;


        public ItemViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(47319);

            img = (ImageView) itemView.findViewById(R.id.iv_material);
            tvMaterial = (TextView) itemView.findViewById(R.id.tv_material);
            tvMaterialNumber = (TextView) itemView.findViewById(R.id.tv_material_number);
            viewBlank = itemView.findViewById(R.id.view_blank);
            viewLine = itemView.findViewById(R.id.view_line);


            AppMethodBeat.o(47319);
        }
    }


    @Override
    public int getNumberOfSections() {
        AppMethodBeat.i(47320);

        int result = storeLeftDataList.size();
        AppMethodBeat.o(47320);
        return result;
    }


    /**
     * The row count comes from the inventory info list of the section at sectionIndex; a section
     * with an empty list still shows its header, because doesSectionHaveHeader returns true for
     * every index.
     */
    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        AppMethodBeat.i(47321);

        int result = storeLeftDataList.get(sectionIndex).getInventoryInfoList().size();
        AppMethodBeat.o(47321);
        return result;
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        AppMethodBeat.i(47322);
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_store_left_item, parent, false);
        StoreLeftAdapter.HeaderGhostViewHolder result = new StoreLeftAdapter.HeaderGhostViewHolder(v);
        AppMethodBeat.o(47322);
        return result;
    }


    /**
     * Every row uses the same layout whatever the itemType.
     */
    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        AppMethodBeat.i(47323);
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_store_left, parent, false);
        ItemViewHolder result = new ItemViewHolder(v);
        AppMethodBeat.o(47323);
        return result;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        AppMethodBeat.i(47324);
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_store_left_item, parent, false);
        HeaderViewHolder result = new HeaderViewHolder(v);
        AppMethodBeat.o(47324);
        return result;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        AppMethodBeat.i(47325);

        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        StoreLeftBean storeLeftBean = storeLeftDataList.get(sectionIndex).getInventoryInfoList().get(itemIndex);
        // The last row of a section shows the blank spacer and hides the divider, and every other
        // row does the reverse. For a section of 3 rows, itemIndex 2 equals 3 - 1 and gets the
        // spacer, while rows 0 and 1 get the divider. Both branches set both views because holders
        // are recycled across positions.
        if (storeLeftDataList.get(sectionIndex).getInventoryInfoList().size() - 1 == itemIndex) {
            holder.viewBlank.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewBlank.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.VISIBLE);

        }
        // Only the first image in the list is shown; when the list is empty, an empty string is
        // passed to the loader instead.
        String imgUrlStr = "";
        if (storeLeftBean.getMaterialsImages().size() > 0) {
            imgUrlStr = storeLeftBean.getMaterialsImages().get(0);
        }
        ImageLoadUtil.getInstance().loadImage(context, imgUrlStr, holder.img);
        holder.tvMaterial.setText(storeLeftBean.getMaterialsName());

        // TextUtils.isEmpty is true for null as well as for an empty string, so a missing unit
        // adds nothing rather than the text "null".
        String unitStr = "";
        if (!TextUtils.isEmpty(storeLeftBean.getMaterialsUnit())) {
            unitStr = storeLeftBean.getMaterialsUnit();
        }

        // The text is the R.string.much prefix, then the amount, then the unit, with no spaces
        // added; an amount of 5 and a unit of "box" give the prefix followed by "5box".
        holder.tvMaterialNumber.setText(context.getString(R.string.much) + storeLeftBean.getMaterialsAmount() + unitStr);

        AppMethodBeat.o(47325);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        AppMethodBeat.i(47326);

        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;

        StoreLeftData storeLeftData = storeLeftDataList.get(sectionIndex);

        headerViewHolder.tvMaterialTitle.setText(storeLeftData.getSecondCategoryName());
        AppMethodBeat.o(47326);
    }

    /**
     * Calls super first, then sets the same second category name as onBindHeaderViewHolder, so a
     * section's ghost header and real header read alike.
     */
    @Override
    public void onBindGhostHeaderViewHolder(GhostHeaderViewHolder viewHolder, int sectionIndex) {
        AppMethodBeat.i(47327);
        super.onBindGhostHeaderViewHolder(viewHolder, sectionIndex);


        HeaderGhostViewHolder headerGhostViewHolder = (HeaderGhostViewHolder) viewHolder;

        StoreLeftData storeLeftData = storeLeftDataList.get(sectionIndex);

        headerGhostViewHolder.tvMaterialTitle.setText(storeLeftData.getSecondCategoryName());
        AppMethodBeat.o(47327);
    }
}
