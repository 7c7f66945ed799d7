/*
 * Bottom sheet dialog showing a four-column grid of items, each with a title, a text colour and an
 * optional icon, plus a cancel control. Picking an item reports its id, title and position to the
 * listener and closes the sheet, and cancel just closes it. Closing is intercepted: dismiss plays
 * a slide-down fade-out on the content view, and only the end of that animation performs the real
 * dismiss. show plays the opposite slide-up fade-in. Every setContentView overload records the
 * content view so both animations have a target, and onCreate pins the window to the bottom at
 * full width.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetGridInfo;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

import java.util.List;

public class GridSelectDialog extends Dialog {

    private GridItemClickListener itemClickListener;
    private View contentView;
    /**
     * True from the start of the hide animation until its end, so dismiss calls made during those
     * 200 ms are ignored.
     */
    private boolean isAnimating = false;

    public GridSelectDialog(@NonNull Context context, List<BottomSheetGridInfo> list) {
        super(context, R.style.NotifyDialog);
        // Goes through the overridden setContentView(int), which also stores contentView for the
        // animations.
        setContentView(R.layout.business_bicycle_view_bottom_sheets_grid_dialog);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        final SingleTypeRecycleAdapter<BottomSheetGridInfo> adapter = new SingleTypeRecycleAdapter<BottomSheetGridInfo>(context, R.layout.business_bicycle_item_bottom_sheets_grid) {

            @Override
            public void onBind(CommonViewHolder holder, BottomSheetGridInfo model, int position) {
                TextView titleView = (TextView) holder.getView(R.id.item_txt);
                ImageView iconView = (ImageView) holder.getView(R.id.item_icon);
                titleView.setText(model.getTitle());
                titleView.setTextColor(ResourceUtils.getColor(model.getColorRes()));
                // A picId of 0 means no icon, and GONE removes the image from the layout so the
                // title takes its space.
                if (model.getPicId() == 0) {
                    iconView.setVisibility(View.GONE);
                } else {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(model.getPicId());
                }
            }

            @Override
            public boolean onItemClick(View itemView, BottomSheetGridInfo bottomSheetGridInfo, int position) {
                // Without a listener a tap neither reports anything nor closes the dialog; the
                // method returns false either way.
                if(itemClickListener!=null) {
                    itemClickListener.onItemClick(bottomSheetGridInfo.getId(), bottomSheetGridInfo.getTitle(),position);
                    dismiss();
                }
                return false;
            }
        };

        // Four items per row; for example, 10 items lay out as rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter.updateData(list);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                dismiss();
            }
        });
    }

    /**
     * Offsets are fractions of contentView's own height: it starts one full height below its place
     * (1f) and ends at it (0f) while fading from transparent to opaque. Both run together for 200
     * ms with deceleration, and fillAfter keeps the end state.
     */
    private void showAnimation() {
        if (contentView == null) {
            return;
        }
        Animation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translate);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(200);
        animationSet.setFillAfter(true);
        contentView.startAnimation(animationSet);
    }

    /**
     * Mirror of showAnimation: slides down by its own height and fades out, with fillAfter keeping
     * it hidden until the window itself is removed.
     */
    private void hideAnimation() {
        if (contentView == null) {
            return;
        }
        Animation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translate);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                // The real dismiss is posted to the view's queue instead of being run inside the
                // callback, and any exception it throws is discarded. Calling
                // GridSelectDialog.super.dismiss skips the overridden dismiss, which would
                // otherwise start another hide animation.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            GridSelectDialog.super.dismiss();
                        } catch (Exception e) {
                        }
                    }
                });
            }
        });
        contentView.startAnimation(animationSet);
    }

    public void setItemClickListener(GridItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void dismiss() {
        // The item and cancel handlers call this method too, so every close path goes through the
        // hide animation.
        if(isAnimating){
            return;
        }
        hideAnimation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // Zero decor padding plus MATCH_PARENT width lets the sheet span the screen edge to edge,
        // and WRAP_CONTENT height fits it to the grid. An outside touch cancels the dialog, which
        // reaches the overridden dismiss.
        if (dialogWindow != null && dialogWindow.getDecorView() != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wmlp = getWindow().getAttributes();
            wmlp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            wmlp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            wmlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            dialogWindow.setAttributes(wmlp);
            setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Set the content to an inflated layout resource.
     *
     * @param layoutResID Resource ID to be inflated.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent, so layout_ attributes on the layout's root element are not
        // applied.
        contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(contentView);
    }

    /**
     * Set the content to a specific view.
     *
     * @param view The desired content to display.
     */
    @Override
    public void setContentView(@NonNull View view) {
        contentView = view;
        super.setContentView(view);
    }

    /**
     * Set the content to a specific view.
     *
     * @param view The desired content to display.
     * @param params The layout params for the content view.
     */
    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        contentView = view;
        super.setContentView(view, params);
    }

    public interface GridItemClickListener {
        void onItemClick(int id, String title, int position);
    }

    @Override
    public void show() {
        // The animation starts after super.show so that the content view is already attached to
        // the window.
        super.show();
        showAnimation();
    }
}
