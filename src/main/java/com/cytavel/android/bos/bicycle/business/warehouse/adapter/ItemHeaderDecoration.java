/*
 * Draws a sticky section header over a RecyclerView. On every overlay pass it reads the tag of the
 * first visible item from the list given to setItems, writes it into one lazily inflated header
 * view and draws that view at the top of the list. When the next item has a different tag and the
 * first visible row has scrolled to within headerHeight of the top, the canvas is shifted up so
 * the incoming section pushes the old header away. setItems must receive the list backing the
 * adapter, because adapter positions index it directly.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.adapter.inter.AdapterItem;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ItemHeaderDecoration<T extends AdapterItem> extends RecyclerView.ItemDecoration {

    //使用TextView作为HeaderView
    private LayoutInflater inflater;
    /**
     * Inflated on the first draw that has items, then measured and laid out once. Later passes
     * only change its text, so its size stays as it was at that first layout.
     */
    private View headerView;
    private Context context;

    private List<T> items;

    /**
     * Pixel height that the push-up offset is compared against. It also becomes the exact header
     * height when the layout params carry a fixed height.
     */
    private int headerHeight = 50;
    /**
     * Static, so every instance shares it; after each draw it holds the tag drawn last.
     */
    public static String lastTag = "0";

    public ItemHeaderDecoration(Context context) {
        AppMethodBeat.i(85388);
        this.context = context;
        inflater = LayoutInflater.from(context);
        AppMethodBeat.o(85388);
    }

    public void setItems(List<T> items){
        this.items = items;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(85390);
        super.getItemOffsets(outRect, view, parent, state);
        AppMethodBeat.o(85390);
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(85389);
        super.onDraw(c, parent, state);
        AppMethodBeat.o(85389);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(85391);
        // The cast requires the parent's layout manager to be a LinearLayoutManager or a subclass
        // such as GridLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int currentPosition = layoutManager.findFirstVisibleItemPosition();
        // Drawing is skipped when no item is visible, and also when CollectionUtils reports the
        // list as empty.
        if(!CollectionUtils.isEmpty(items)&&currentPosition!=RecyclerView.NO_POSITION) {
            String tag = items.get(currentPosition).getTag();
            View childView = parent.findViewHolderForLayoutPosition(currentPosition).itemView;
            boolean flag = false;
            if (currentPosition + 1 < items.size()) {
                String nextTag = items.get(currentPosition + 1).getTag();
                // A null tag on the first visible item skips the push-up check.
                if (null != tag && !tag.equals(nextTag)) {
                    // Example: a row of height 60 at top -30 has its bottom at 30, which is below
                    // 50, so the canvas is translated by 30 - 50 = -20 pixels. The save call and
                    // the flag let restore undo this shift after drawing.
                    if (childView.getHeight() + childView.getTop() < headerHeight) {
                        canvas.save();
                        flag = true;
                        canvas.translate(0, childView.getHeight() + childView.getTop() - headerHeight);
                    }
                }
            }
            if(null == headerView){

                headerView = inflater.inflate(R.layout.business_bicycle_item_common_txt_split, parent, false);
                TextView txtMsg = (TextView) headerView.findViewById(R.id.tv_model_name);
                headerView.findViewById(R.id.view_split).setVisibility(View.GONE);
                headerView.findViewById(R.id.view_split_top).setVisibility(View.GONE);
                txtMsg.setText(tag);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) headerView.getLayoutParams();
                if (null == layoutParams) {
                    layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT);
                    headerView.setLayoutParams(layoutParams);
                }


                headerView.setLayoutParams(layoutParams);

                int widthSpec;
                int heightSpec;

                // The specs follow the layout params. Match-parent gets the parent's inner size
                // exactly, wrap-content gets it as an upper bound, a fixed width is used as given,
                // and a fixed height is replaced by headerHeight.
                if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
                } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.AT_MOST);
                } else {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.width, View.MeasureSpec.EXACTLY);
                }

                if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.EXACTLY);
                } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.AT_MOST);
                } else {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY);
                }
                headerView.measure(widthSpec, heightSpec);

                //这两个函数必须要，measure用来生成View的布局，而后调用layout()对自身以及子View进行位置安放。
                headerView.layout(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getPaddingLeft() + headerView.getMeasuredWidth(), parent.getPaddingTop() + headerView.getMeasuredHeight());
            }else{
                TextView txtMsg = (TextView) headerView.findViewById(R.id.tv_model_name);
                headerView.findViewById(R.id.view_split).setVisibility(View.GONE);
                headerView.findViewById(R.id.view_split_top).setVisibility(View.GONE);
                txtMsg.setText(tag);
            }

            // The header is drawn after the optional translate, so a pushed header appears above
            // its usual position.
            headerView.draw(canvas);
            if (flag) {
                canvas.restore();
            }

            if(!TextUtils.equals(tag,lastTag)){

                lastTag = tag;
            }
        }
        AppMethodBeat.o(85391);
    }


}
