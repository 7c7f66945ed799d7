/*
 * Shows a list of titled items in a sheet pinned to the bottom of the screen, with a cancel
 * button. The sheet slides and fades in when shown and out when dismissed. Every setContentView
 * overload stores the root view in contentView, and both animations run on that view. The
 * constructor sets the layout, so contentView is filled before show. dismiss does not close the
 * window at once: it starts the exit animation, and that animation's end callback posts the real
 * window dismissal. Item taps go to the listener set through setOnItemSelectListener, then dismiss
 * the sheet.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BottomSheetDialog extends Dialog {
    /**
     * True from the start to the end of the exit animation, so dismiss calls made while the sheet
     * is sliding out are ignored instead of restarting the animation.
     */
    private boolean animating=false;
    /**
     * Root view of the dialog, recorded by every setContentView overload. The animations return
     * without doing anything while it is null.
     */
    private View contentView;
    private OnItemSelectListener listener;

    public BottomSheetDialog(@NonNull Context context, List<BottomSheetInfo> items)
    {
        super(context, R.style.NotifyDialog);
        AppMethodBeat.i(94971);
        // This goes through the overridden setContentView(int), which inflates the layout and
        // records contentView, so the animations have a target.
        setContentView(getLayoutResId());
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        SingleTypeRecycleAdapter<BottomSheetInfo> adapter = new SingleTypeRecycleAdapter<BottomSheetInfo>(context,
                R.layout.business_bicycle_item_bottom_sheet) {
            @Override
            public void onBind(CommonViewHolder holder, BottomSheetInfo data, int position) {
                AppMethodBeat.i(94964);
                ((TextView) holder.itemView).setText(data.getTitle());
                ((TextView) holder.itemView).setTextColor(ResourceUtils.getColor4(data.getColorRes()));
                AppMethodBeat.o(94964);
            }

            @Override
            public boolean onItemClick(View itemView, BottomSheetInfo data, int position) {
                AppMethodBeat.i(94963);
                // With no listener set, a tap neither reports the item nor closes the sheet.
                if (listener != null) {
                    listener.onItemSelected(data.getId(), data.getTitle(), position);
                    // This runs the animated dismiss, so the listener is called before the sheet
                    // has finished sliding away.
                    dismiss();
                }
                AppMethodBeat.o(94963);
                return false;
            }
        };
        rvList.addItemDecoration(new DividerDecoration(1,new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)),1));
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The items are loaded into the adapter before it is attached, so the first layout pass
        // already has rows.
        adapter.updateData(items);
        rvList.setAdapter(adapter);

        // Cancel also uses the overridden, animated dismiss.
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(94967);
                com.cytavel.codelessubt.ClickTracker.trackClick(v);
                dismiss();
                AppMethodBeat.o(94967);
            }
        });
        AppMethodBeat.o(94971);
    }

    /**
     * Protected so a subclass can supply another layout, as long as it still contains rv_list and
     * cancel. It is called from the constructor, before any subclass fields are initialised.
     */
    protected  int getLayoutResId(){
        return R.layout.business_bicycle_view_bottom_sheets_dialog;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    private void startEnterAnimation() {
        AppMethodBeat.i(94976);
        if (contentView==null){
            AppMethodBeat.o(94976);
            return;
        }
        // Both values are fractions of the view's own height. For a 600 px sheet, Y runs from 600
        // px below its place to 0 while alpha goes from 0 to 1, decelerating over 200 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(200);
        // fillAfter keeps the final transform after the animation ends, so the sheet stays where
        // the animation left it.
        animationSet.setFillAfter(true);
        contentView.startAnimation(animationSet);
        AppMethodBeat.o(94976);
    }

    private void startExitAnimation() {
        AppMethodBeat.i(94977);
        if (contentView==null){
            AppMethodBeat.o(94977);
            return;
        }
        // This is the reverse of the entry motion: Y runs from 0 down to one full sheet height
        // while alpha goes from 1 to 0. fillAfter keeps the sheet hidden until the window closes.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                AppMethodBeat.i(94969);
                animating=true;
                AppMethodBeat.o(94969);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppMethodBeat.i(94970);
                animating=false;
                // The close is posted rather than run inside the animation callback, so it happens
                // on a later pass of the message loop. Any exception thrown while closing the
                // window is caught and discarded.
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(94968);
                        try{
                            // Calling the superclass directly skips the overridden dismiss, so
                            // closing does not start another exit animation.
                            BottomSheetDialog.super.dismiss();
                        }catch (Exception e){}
                        AppMethodBeat.o(94968);
                    }
                });
                AppMethodBeat.o(94970);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentView.startAnimation(animationSet);
        AppMethodBeat.o(94977);
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(94979);
        if (animating){
            AppMethodBeat.o(94979);
            return;
        }
        startExitAnimation();
        AppMethodBeat.o(94979);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(94972);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null && window.getDecorView() != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            window.setAttributes(params);
            setCanceledOnTouchOutside(true);
        }
        AppMethodBeat.o(94972);
    }

    @Override
    public void setContentView(int contentView) {
        AppMethodBeat.i(94973);
        // Inflating with a null parent means no layout params from the root XML element are
        // applied here; the window attributes set in onCreate decide the size instead.
        View view = LayoutInflater.from(getContext()).inflate(contentView, null);
        this.contentView=view;
        super.setContentView(view);
        AppMethodBeat.o(94973);
    }

    @Override
    public void setContentView(@NonNull View view) {
        AppMethodBeat.i(94974);
        this.contentView=view;
        super.setContentView(view);
        AppMethodBeat.o(94974);
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        AppMethodBeat.i(94975);
        this.contentView=view;
        super.setContentView(view, params);
        AppMethodBeat.o(94975);
    }

    @Override
    public void show() {
        AppMethodBeat.i(94978);
        // The window is shown first, so contentView is attached before the entry animation starts
        // on it.
        super.show();
        startEnterAnimation();
        AppMethodBeat.o(94978);
    }

    /**
     * Receives the tapped item's id and title and its position in the list passed to the
     * constructor.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int id, String title, int position);
    }
}
