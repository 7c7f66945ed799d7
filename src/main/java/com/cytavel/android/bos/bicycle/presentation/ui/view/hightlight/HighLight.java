package com.cytavel.android.bos.bicycle.presentation.ui.view.hightlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cytavel.android.bos.bicycle.presentation.ui.view.hightlight.interfaces.HighLightInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A guide layer over the activity's content: it dims the screen (unless the shadow is off), leaves
 * the highlighted views clear, optionally outlines them, and shows a tip layout beside each one,
 * placed by its {@link HighLightInterface.OnPosCallback}. A tap on the layer calls the click
 * callback; {@link #onDestroy()} takes the layer away.
 */
public class HighLight {

    /**
     * Margins of a tip inside the layer, filled in by {@link HighLightInterface.OnPosCallback}.
     */
    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    private static class Target {
        final View view;
        final int tipLayoutId;
        final HighLightInterface.OnPosCallback onPosCallback;

        Target(View view, int tipLayoutId, HighLightInterface.OnPosCallback onPosCallback) {
            this.view = view;
            this.tipLayoutId = tipLayoutId;
            this.onPosCallback = onPosCallback;
        }
    }

    private final Context context;
    private final List<Target> targets = new ArrayList<>();
    private final List<RectF> targetBounds = new ArrayList<>();
    private boolean shadow = true;
    private boolean needBorder = true;
    private HighLightInterface.OnClickCallback onClickCallback;
    private FrameLayout layer;

    public HighLight(Context context) {
        this.context = context;
    }

    public HighLight setShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    public HighLight setIsNeedBorder(boolean needBorder) {
        this.needBorder = needBorder;
        return this;
    }

    public HighLight addHighLight(View view, int tipLayoutId, HighLightInterface.OnPosCallback onPosCallback) {
        targets.add(new Target(view, tipLayoutId, onPosCallback));
        return this;
    }

    public HighLight setOnClickCallback(HighLightInterface.OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
        return this;
    }

    /**
     * Adds the layer to the activity's content view; a second call while it shows does nothing.
     */
    public void show() {
        if (layer != null || !(context instanceof Activity)) {
            return;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        layer = new FrameLayout(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void dispatchDraw(Canvas canvas) {
                int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
                if (shadow) {
                    canvas.drawColor(0xCC000000);
                }
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                for (RectF bounds : targetBounds) {
                    canvas.drawRect(bounds, paint);
                }
                paint.setXfermode(null);
                if (needBorder) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.WHITE);
                    for (RectF bounds : targetBounds) {
                        canvas.drawRect(bounds, paint);
                    }
                    paint.setStyle(Paint.Style.FILL);
                }
                canvas.restoreToCount(save);
                super.dispatchDraw(canvas);
            }
        };
        layer.setWillNotDraw(false);
        layer.setClickable(true);
        layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCallback != null) {
                    onClickCallback.onClick();
                }
            }
        });
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int[] contentLocation = new int[2];
        content.getLocationInWindow(contentLocation);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Target target : targets) {
            int[] location = new int[2];
            target.view.getLocationInWindow(location);
            RectF bounds = new RectF(location[0] - contentLocation[0], location[1] - contentLocation[1],
                    location[0] - contentLocation[0] + target.view.getWidth(),
                    location[1] - contentLocation[1] + target.view.getHeight());
            targetBounds.add(bounds);
            MarginInfo marginInfo = new MarginInfo();
            if (target.onPosCallback != null) {
                target.onPosCallback.getPos(content.getWidth() - bounds.right, content.getHeight() - bounds.bottom, bounds, marginInfo);
            }
            View tip = inflater.inflate(target.tipLayoutId, layer, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) marginInfo.topMargin;
            params.leftMargin = (int) marginInfo.leftMargin;
            params.rightMargin = (int) marginInfo.rightMargin;
            params.bottomMargin = (int) marginInfo.bottomMargin;
            layer.addView(tip, params);
        }
    }

    /**
     * Takes the layer away; the highlight can be shown again.
     */
    public void onDestroy() {
        if (layer != null && layer.getParent() instanceof ViewGroup) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
        targetBounds.clear();
    }
}
