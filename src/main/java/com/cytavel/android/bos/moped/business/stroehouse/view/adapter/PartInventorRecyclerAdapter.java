/*
 * Shows parts grouped by second-level category. Each row pairs the category name with a flexbox of
 * image tiles, one per material in that category. Tile size is computed once in the constructor
 * from the screen width. Every tile shares this adapter as its click listener, which reads the
 * tile's tag to find the material and pass it to an optional OnItemImageClickListener.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.PartInventorBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.PartInventorItemBean;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PartInventorRecyclerAdapter extends SingleTypeRecycleAdapter<PartInventorBean> implements View.OnClickListener {
    private static final int COUNT = 5;
    private Context mContext;
    /**
     * Top and left margin of every tile, 10dp in pixels.
     */
    private int mDistance;
    /**
     * Side of the square tile image in pixels, set once from the screen width at construction.
     */
    private int mImgWidth;
    private OnItemImageClickListener mListener;

    public interface OnItemImageClickListener {
        void showItem(PartInventorItemBean partInventorItemBean);
    }

    public PartInventorRecyclerAdapter(Context context, int i) {
        super(context, i);
        AppMethodBeat.i(47308);
        this.mContext = context;
        // Reserves 60dp of the screen width and splits the rest five ways. On a 1080px screen at
        // density 3, 60dp is 180px, so each image is (1080 - 180) / 5 = 180px square.
        this.mImgWidth = (int) ((((float) (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(this.mContext, 60.0f))) * 1.0f) / 5.0f);
        this.mDistance = ScreenUtils.dpToPx(this.mContext, 10.0f);
        AppMethodBeat.o(47308);
    }

    public void onBind(CommonViewHolder commonViewHolder, PartInventorBean partInventorBean, int i) {
        AppMethodBeat.i(47310);
        commonViewHolder.setText(R.id.tv_second_name, partInventorBean.getSecondCategoryName());
        FlexboxLayout flexboxLayout = (FlexboxLayout) commonViewHolder.getView(R.id.flex_layout);
        // Adds one tile per material to the row's flexbox; the flexbox is emptied in
        // onViewRecycled, not here.
        for (int i2 = 0; i2 < partInventorBean.getMaterialsList().size(); i2++) {
            // The tile wraps its content inside the flexbox, while the image gets a fixed square
            // size set below.
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2, -2);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams.topMargin = this.mDistance;
            layoutParams.leftMargin = this.mDistance;
            layoutParams2.width = this.mImgWidth;
            layoutParams2.height = this.mImgWidth;
            // Inflated with no parent, so layout params from the XML root are not applied; both
            // sets of params are assigned by hand below.
            View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.business_moped_item_inventor_part_tool_image, null);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.image_view);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_name);
            imageView.setLayoutParams(layoutParams2);
            inflate.setLayoutParams(layoutParams);
            PartInventorItemBean partInventorItemBean = (PartInventorItemBean) partInventorBean.getMaterialsList().get(i2);
            textView.setText(partInventorItemBean.getMaterialsName());
            // Uses only the first image of the material; with no images, the loader is given an
            // empty string.
            String str = "";
            if (partInventorItemBean.getMaterialsImages().size() > 0) {
                str = (String) partInventorItemBean.getMaterialsImages().get(0);
            }
            ImageLoadUtil.getInstance().loadImage(this.mContext, str, imageView);
            // The material is stored as the tile's tag so the shared onClick can tell which tile
            // was tapped.
            inflate.setTag(partInventorItemBean);
            inflate.setOnClickListener(this);
            flexboxLayout.addView(inflate);
        }
        AppMethodBeat.o(47310);
    }

    public void onViewRecycled(CommonViewHolder commonViewHolder) {
        AppMethodBeat.i(47309);
        super.onViewRecycled(commonViewHolder);
        ((FlexboxLayout) commonViewHolder.getView(R.id.flex_layout)).removeAllViews();
        AppMethodBeat.o(47309);
    }

    public boolean onItemClick(View view, PartInventorBean partInventorBean, int i) {
        // Row taps are not handled; only the individual tiles react, through onClick.
        return false;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(47311);
        // Reports the click to the tracker before any handling.
        ClickTracker.trackViewClick(view);
        // Views whose tag is not a PartInventorItemBean resolve to null and are ignored, as are
        // all clicks while no listener is set.
        PartInventorItemBean partInventorItemBean = view.getTag() instanceof PartInventorItemBean ? (PartInventorItemBean) view.getTag() : null;
        if (!(this.mListener == null || partInventorItemBean == null)) {
            this.mListener.showItem(partInventorItemBean);
        }
        AppMethodBeat.o(47311);
    }

    public void setOnItemImageClickListener(OnItemImageClickListener onItemImageClickListener) {
        this.mListener = onItemImageClickListener;
    }
}
