package com.cytavel.android.bos.moped.business.bikedetail.widget.highlight;

import android.content.Context;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.android.bos.moped.business.bikedetail.widget.highlight.interfaces.HighLightTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * A guide that points at views of the screen: each added target gets a tip layout placed where
 * its PositionGetter says, over a dimmed layer. With enableNext the tips show one at a time and a
 * click goes on to the next; a click on the last (or any, without it) reaches the click callback,
 * and the layer goes away by itself only with auto remove. Without intercept, a touch on the
 * layer goes on to the screen below once the guide has handled it.
 */
public class HighLight extends HighLightHelper {

    /** A tip's place in the layer, in pixels. */
    public static class PositionInfo {
        public float left;
        public float top;
    }

    private static class Tip {
        final View target;
        final int layoutId;
        final HighLightTarget.PositionGetter getter;

        Tip(View target, int layoutId, HighLightTarget.PositionGetter getter) {
            this.target = target;
            this.layoutId = layoutId;
            this.getter = getter;
        }
    }

    private final List<Tip> tips = new ArrayList<>();
    private boolean autoRemove = true;
    private boolean intercept = true;
    private boolean next;
    private int shown;
    private HighLightTarget.OnHighLightClickListener clickListener;

    public HighLight(Context context) {
        super(context);
    }

    public HighLight setAutoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight setIntercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    public HighLight enableNext() {
        this.next = true;
        return this;
    }

    /** The listener runs once the screen has been laid out, so the targets have their size. */
    public HighLight setOnLayoutCallback(final HighLightTarget.OnLayoutedListener listener) {
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    listener.onLayouted();
                }
            });
        }
        return this;
    }

    public HighLight setClickCallback(HighLightTarget.OnHighLightClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public HighLight addHighLight(View target, int tipLayoutId, HighLightTarget.PositionGetter getter) {
        tips.add(new Tip(target, tipLayoutId, getter));
        return this;
    }

    public void show() {
        final FrameLayout layer = layer();
        if (layer == null) {
            return;
        }
        layer.removeAllViews();
        shown = next ? Math.min(shown, tips.size() - 1) : tips.size() - 1;
        for (int i = next ? shown : 0; i <= shown; i++) {
            addTip(layer, tips.get(i));
        }
        layer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == (intercept ? MotionEvent.ACTION_UP : MotionEvent.ACTION_DOWN)) {
                    onLayerClick();
                }
                return intercept;
            }
        });
    }

    private void addTip(FrameLayout layer, Tip tip) {
        int[] layerAt = new int[2];
        int[] targetAt = new int[2];
        layer.getLocationInWindow(layerAt);
        tip.target.getLocationInWindow(targetAt);
        RectF rect = new RectF(targetAt[0] - layerAt[0], targetAt[1] - layerAt[1],
                targetAt[0] - layerAt[0] + tip.target.getWidth(), targetAt[1] - layerAt[1] + tip.target.getHeight());
        PositionInfo info = new PositionInfo();
        tip.getter.getPos(layer.getWidth() - rect.right, rect.top, rect, info);
        View tipView = LayoutInflater.from(context).inflate(tip.layoutId, layer, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) info.left;
        params.topMargin = (int) info.top;
        layer.addView(tipView, params);
    }

    private void onLayerClick() {
        if (next && shown < tips.size() - 1) {
            shown++;
            show();
            return;
        }
        if (clickListener != null) {
            clickListener.onClick();
        }
        if (autoRemove) {
            dismiss();
        }
    }

    /** Takes the guide away and lets go of its targets. */
    public void release() {
        dismiss();
        tips.clear();
        clickListener = null;
    }
}
