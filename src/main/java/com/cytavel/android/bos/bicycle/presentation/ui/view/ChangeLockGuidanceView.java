/*
 * Covers the whole view with a dimmed layer that has a clear rectangle cut over an anchor view,
 * and places a guidance panel with an image, a text and a button just below that rectangle. init
 * inflates the panel as the only child. setAnchorView must be called before the first layout,
 * because onLayout calls buildBackground, which reads the anchor's on-screen bounds. Each layout
 * with changed bounds rebuilds the mask and then moves the panel using the anchor bottom that
 * buildBackground stored. The setters return the view so calls can be chained.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeLockGuidanceView
        extends FrameLayout
{
    private Bitmap mMaskBitmap;
    private Paint mPaint;
    private int mAnchorBottom;

    private ImageView mImageView;
    private TextView mGuidanceBtn;
    private TextView mGuidanceText;

    private View mAnchorView;

    public ChangeLockGuidanceView(@NonNull Context context)
    {
        super(context);
        AppMethodBeat.i(95597);
        init();
        AppMethodBeat.o(95597);
    }

    public ChangeLockGuidanceView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        AppMethodBeat.i(95599);
        init();
        AppMethodBeat.o(95599);
    }

    public ChangeLockGuidanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(95598);
        init();
        AppMethodBeat.o(95598);
    }

    private void buildBackground()
    {
        AppMethodBeat.i(95603);
        // The mask takes the measured size, so it is only valid after measurement. It is filled
        // with the translucent color before the hole is cut.
        mMaskBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(mMaskBitmap);
        maskCanvas.drawColor(getResources().getColor(R.color.color_88000000));
        // SRC_OUT keeps the source scaled by the inverse of the destination alpha. Because the
        // paint color is fully transparent, the drawn rectangle ends with zero alpha, which cuts a
        // see-through hole in the dim layer.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        mPaint.setColor(getResources().getColor(android.R.color.transparent));
        Rect rect = new Rect();
        mAnchorView.getGlobalVisibleRect(rect);
        int statusBarHeight = getStatusBarHeight();
        // getGlobalVisibleRect includes the status bar, and subtracting its height maps the
        // rectangle into this view when the view starts right under the bar. For example, an
        // anchor at global top 300 with a 72 px bar gives a hole top of 228.
        rect.top -= statusBarHeight;
        rect.bottom -= statusBarHeight;
        maskCanvas.drawRect(rect, mPaint);
        setBackgroundDrawable(new BitmapDrawable(mMaskBitmap));
        mAnchorBottom =rect.bottom;
        AppMethodBeat.o(95603);
    }

    //获取状态栏高度
    private int getStatusBarHeight()
    {
        AppMethodBeat.i(95605);
        Resources resources = getResources();
        // Looks up the framework status bar dimension by name. If the name is not found, the id is
        // 0 and getDimensionPixelSize throws.
        int resourceId = resources.getIdentifier("status_bar_height","dimen","android");
        int height = resources.getDimensionPixelSize(resourceId);
        AppMethodBeat.o(95605);
        return height;
    }

    private void init()
    {
        AppMethodBeat.i(95600);
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        // Inflating with attachToRoot false still gives the panel FrameLayout layout params, which
        // updateChildPosition later casts and edits. Adding it here makes it child 0.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.business_bicycle_dialog_common_guidance, this, false);
        mImageView = dialogView.findViewById(R.id.iv_guidance_image);
        mGuidanceBtn = dialogView.findViewById(R.id.tv_guidance_btn);
        mGuidanceText = dialogView.findViewById(R.id.tv_guidance_text);
        addView(dialogView);
        AppMethodBeat.o(95600);
    }

    private void updateChildPosition()
    {
        AppMethodBeat.i(95604);
        View v = getChildAt(0);
        LayoutParams layoutParams = (LayoutParams) v.getLayoutParams();
        // The panel's top margin is the hole's bottom plus the padding_20 dimension, so the panel
        // sits under the anchor.
        layoutParams.topMargin = mAnchorBottom + getResources().getDimensionPixelSize(R.dimen.padding_20);
        v.setLayoutParams(layoutParams);
        AppMethodBeat.o(95604);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        AppMethodBeat.i(95602);
        super.onDraw(canvas);
        AppMethodBeat.o(95602);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        AppMethodBeat.i(95601);
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilding only when the bounds changed avoids allocating a new full-size bitmap on
        // every layout pass.
        if(changed)
        {
            buildBackground();
            updateChildPosition();
        }
        AppMethodBeat.o(95601);
    }


    public ChangeLockGuidanceView setAnchorView(View view)
    {
        mAnchorView = view;
        return this;
    }

    public ChangeLockGuidanceView setBtnClickListener(View.OnClickListener btnClickListener)
    {
        AppMethodBeat.i(95607);
        mGuidanceBtn.setOnClickListener(btnClickListener);
        AppMethodBeat.o(95607);
        return this;
    }

    public ChangeLockGuidanceView setBtnText(int resId)
    {
        AppMethodBeat.i(95609);
        mGuidanceBtn.setText(resId);
        AppMethodBeat.o(95609);
        return this;
    }

    public ChangeLockGuidanceView setImage(int resId)
    {
        AppMethodBeat.i(95606);
        mImageView.setImageResource(resId);
        AppMethodBeat.o(95606);
        return this;
    }


    public ChangeLockGuidanceView setText(int resId)
    {
        AppMethodBeat.i(95608);
        mGuidanceText.setText(resId);
        AppMethodBeat.o(95608);
        return this;
    }
}
