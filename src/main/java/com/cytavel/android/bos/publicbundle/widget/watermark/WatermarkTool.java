package com.cytavel.android.bos.publicbundle.widget.watermark;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 水印
 *
 * Lays the user's tag (name and phone) over an activity's content, repeated in faint slanted
 * rows, so that screenshots show who took them. The overlay takes no touches.
 */
public final class WatermarkTool {
    private static final WatermarkTool INSTANCE = new WatermarkTool();

    private WatermarkTool() {
    }

    public static WatermarkTool getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the overlay once per activity; a second call replaces the text. Nothing happens for an
     * empty tag or a destroyed activity.
     */
    public void addWatermark(Activity activity, Lifecycle lifecycle, String tag) {
        if (activity == null || TextUtils.isEmpty(tag)
                || (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED)) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof WatermarkView) {
                ((WatermarkView) content.getChildAt(i)).setText(tag);
                return;
            }
        }
        WatermarkView view = new WatermarkView(activity);
        view.setText(tag);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void show(Activity activity, Lifecycle lifecycle, String tag) {
        addWatermark(activity, lifecycle, tag);
    }

    public void attach(Activity activity, Lifecycle lifecycle, String tag) {
        addWatermark(activity, lifecycle, tag);
    }

    static final class WatermarkView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private String text;

        WatermarkView(Context context) {
            super(context);
            paint.setColor(Color.argb(0x1A, 0, 0, 0));
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    context.getResources().getDisplayMetrics()));
            setClickable(false);
            setFocusable(false);
        }

        void setText(String text) {
            this.text = text;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            float step = paint.measureText(text) * 1.5f + 1;
            float lineHeight = paint.getTextSize() * 6;
            canvas.save();
            canvas.rotate(-20, getWidth() / 2f, getHeight() / 2f);
            for (float y = -getHeight(); y < getHeight() * 2; y += lineHeight) {
                for (float x = -getWidth(); x < getWidth() * 2; x += step) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }
    }
}
