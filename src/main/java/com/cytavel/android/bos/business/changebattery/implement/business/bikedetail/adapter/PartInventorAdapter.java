/*
 * Renders RecyclerView rows where each row is one PartInventorBean category, showing its materials
 * as a wrapping grid of image-and-name tiles in a FlexboxLayout. onBind routes to
 * bindPartInventor, which builds one tile per material and tags it with its PartInventorItemBean.
 * Every tile's clicks go to this adapter's onClick, which forwards the bean to the listener given
 * to setListener. onViewRecycled empties the tiles again, since binding only appends them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PartInventorBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.PartInventorItemBean;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 零件配件 adapter
 */
public class PartInventorAdapter extends SingleTypeRecycleAdapter implements View.OnClickListener {

    private Context context;
    /**
     * Side length in pixels of every tile image, fixed once at construction from the screen width.
     */
    private int itemSize;
    private int itemMargin;

    private OnPartClickListener listener;

    /**
     * Receives the material whose tile was tapped; onClick only calls it with a non-null bean.
     */
    public interface OnPartClickListener {
        void onPartSelected(PartInventorItemBean item);
    }

    public PartInventorAdapter(Context context, int layoutId) {
        super(context, layoutId);
        AppMethodBeat.i(104820);
        this.context = context;
        int screenWidth = ScreenUtils.getScreenWidth();
        // The screen width less 60dp is split five ways. On a 1080px screen at density 3, 60dp is
        // 180px, so each image is (1080 - 180) / 5 = 180px, and the 10dp margin becomes 30px.
        itemSize = (int) ((screenWidth - ScreenUtils.dpToPx(this.context, 60)) * 1f / 5);
        itemMargin = ScreenUtils.dpToPx(this.context, 10);
        AppMethodBeat.o(104820);
    }

    public void setListener(OnPartClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        AppMethodBeat.i(104826);
        clearTags((CommonViewHolder) holder);
        AppMethodBeat.o(104826);
    }

    /**
     * Also reached from onViewRecycled. It runs the base recycle handling, then removes every
     * tile, so a reused holder does not keep tiles from the item it showed before.
     */
    public void clearTags(CommonViewHolder holder) {
        AppMethodBeat.i(104821);
        super.onViewRecycled(holder);
        FlexboxLayout flexLayout = (FlexboxLayout) holder.getView(R.id.flex_layout);
        flexLayout.removeAllViews();
        AppMethodBeat.o(104821);
    }

    /**
     * Row clicks reach here through onItemClick; returning false reports each row click as not
     * handled.
     */
    public boolean handlePartClick(View view, PartInventorBean item, int position) {
        return false;
    }

    public void bindPartInventor(CommonViewHolder holder, PartInventorBean item, int position) {
        AppMethodBeat.i(104822);
        holder.setText(R.id.tv_second_name, item.getSecondCategoryName());
        FlexboxLayout flexLayout = (FlexboxLayout) holder.getView(R.id.flex_layout);
        // One tile per material, appended after any views already in the flex layout.
        for (int i = 0; i < item.getMaterialsList().size(); i++) {
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = params.leftMargin = itemMargin;
            params1.width = params1.height = itemSize;
            // Inflated with no parent, so the layout's root params are dropped. The params set
            // below supply wrap-content size with 10dp top and left margins, and make the image
            // itemSize square.
            View view = LayoutInflater.from(context).inflate(R.layout.business_changebattery_item_inventor_part_tool_image, null);
            ImageView imageView = view.findViewById(R.id.image_view);
            TextView tv = view.findViewById(R.id.tv_name);
            imageView.setLayoutParams(params1);
            view.setLayoutParams(params);
            PartInventorItemBean partInventorItemBean = item.getMaterialsList().get(i);
            tv.setText(partInventorItemBean.getMaterialsName());
            // Only the first image of a material is shown; with no images the url stays empty.
            String url = "";
            if (partInventorItemBean.getMaterialsImages().size() > 0) {
                url = partInventorItemBean.getMaterialsImages().get(0);
            }
            ImageLoadUtil.getInstance().loadImage(context, url, imageView);
            // The tag carries the bean to onClick, and all tiles share this adapter as their click
            // listener.
            view.setTag(partInventorItemBean);
            view.setOnClickListener(this);
            flexLayout.addView(view);
        }
        AppMethodBeat.o(104822);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(104823);
        ClickTracker.trackClick(v);
        PartInventorItemBean partInventorItemBean = null;
        // The instanceof test also rejects a null tag, so a view not tagged by bindPartInventor
        // triggers no callback.
        if (v.getTag() instanceof PartInventorItemBean) {
            partInventorItemBean = (PartInventorItemBean) v.getTag();
        }

        if (listener != null && partInventorItemBean != null) {
            listener.onPartSelected(partInventorItemBean);
        }
        AppMethodBeat.o(104823);
    }

    @Override
    public void onBind(CommonViewHolder holder, Object item, int position) {
        AppMethodBeat.i(104824);
        bindPartInventor(holder, (PartInventorBean) item, position);
        AppMethodBeat.o(104824);
    }

    @Override
    public boolean onItemClick(View view, Object item, int position) {
        AppMethodBeat.i(104825);
        boolean handled = handlePartClick(view, (PartInventorBean) item, position);
        AppMethodBeat.o(104825);
        return handled;
    }
}
