/*
 * A vertical list of broken-part views that ends in an add-part button, inflated in
 * onFinishInflate. addBrokenPart builds a BrokenBikePartView for a state, tags the view with that
 * state and inserts it before the button. removeBrokenPart finds the view again by that tag. Each
 * part view reports through a BrokenPartEventRelay. On every event the relay makes that view the
 * current PartChooserHandler, then forwards the event to the listener. The host reads the handler
 * with getOnPartChooserHandler to send a chosen part or picked image back to the view that raised
 * the last event.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.ParkPointReturnBikeState;
import com.cytavel.android.bos.evehicle.utils.DensityUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;

import java.lang.ref.WeakReference;

public class EVehicleParkPointReturnBikeViewContainer extends LinearLayout implements View.OnClickListener {

    /**
     * Adds the button tap to the per-part events, so one listener serves both.
     */
    public interface BrokenPartEventListener extends BrokenBikePartView.BrokenBikePartDelegate {
        void onAddPartClicked();
    }

    private BrokenPartEventListener listener;

    /**
     * Implemented by BrokenBikePartView. It receives the results the host sends back to the part
     * view that last raised an event.
     */
    public interface PartChooserHandler {
        void onPartChosen(BikePartInfoItem partInfo);

        void onImagePicked(@Nullable String imageUrl);
    }

    private PartChooserHandler partChooserHandler;

    /**
     * Holds the listener, container and view weakly, so a part view's delegate keeps none of them
     * alive. When one is gone, that step does nothing.
     */
    private static class BrokenPartEventRelay implements BrokenBikePartView.BrokenBikePartDelegate {
        private final WeakReference<BrokenPartEventListener> listenerRef;
        private final WeakReference<EVehicleParkPointReturnBikeViewContainer> containerRef;
        private final WeakReference<BrokenBikePartView> viewRef;

        private BrokenPartEventRelay(@Nullable BrokenPartEventListener listener,
                EVehicleParkPointReturnBikeViewContainer container,
                BrokenBikePartView brokenBikePartView) {
            this.listenerRef = new WeakReference<>(listener);
            this.containerRef = new WeakReference<>(container);
            this.viewRef = new WeakReference<>(brokenBikePartView);
        }

        private void syncContainer() {
            EVehicleParkPointReturnBikeViewContainer container = containerRef.get();
            if (container == null) {
                return;
            }
            // Records the view behind this relay, or null if that view has been collected.
            container.partChooserHandler = viewRef.get();
        }

        @Override
        public void onBrokenPartChanged(ParkPointReturnBikeState brokenPart) {
            syncContainer();
            BrokenPartEventListener listener = listenerRef.get();
            if (listener != null) {
                listener.onBrokenPartChanged(brokenPart);
            }
        }

        @Override
        public void onImageAdd() {
            syncContainer();
            BrokenPartEventListener listener = listenerRef.get();
            if (listener != null) {
                listener.onImageAdd();
            }
        }

        @Override
        public void onReadyToSubmit() {
            syncContainer();
            BrokenPartEventListener listener = listenerRef.get();
            if (listener != null) {
                listener.onReadyToSubmit();
            }
        }
    }

    public EVehicleParkPointReturnBikeViewContainer(Context context) {
        super(context);
    }

    public EVehicleParkPointReturnBikeViewContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void addBrokenPartView(ParkPointReturnBikeState part, int position) {
        BrokenBikePartView partView = new BrokenBikePartView(getContext());
        partView.setBrokenPart(part);
        // The relay captures the listener set at this moment, so setOnBikeParkViewEventListener
        // must be called before parts are added. Later changes do not reach existing parts.
        partView.setActionDelegate(new BrokenPartEventRelay(this.listener, this, partView));
        partView.setTag(part);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        layoutParams.topMargin = DensityUtils.dp2px(10.0F);
        addView(
                partView,
                position,
                layoutParams
        );
    }

    // 最后一个子视图是添加按钮, 新部件插入在它之前
    public void addBrokenPart(ParkPointReturnBikeState part) {
        // With two parts and the button the count is 3, so the new part goes to index 2 and the
        // button moves to 3. With no children the index is -1, which makes addView append.
        addBrokenPartView(part, getChildCount() - 1);
    }

    public void removeBrokenPart(ParkPointReturnBikeState part) {
        View target = null;
        int childCount = getChildCount();
        // Stops before the last child, skipping the button. Matching uses the state's equals, only
        // the first match is removed, and an unknown state changes nothing.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            if (ObjectsCompat.equals(part, child.getTag())) {
                target = child;
                break;
            }
        }
        if (target != null) {
            removeView(target);
        }
    }

    public PartChooserHandler getOnPartChooserHandler() {
        return partChooserHandler;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Every click is tracked before the id check.
        ClickTracker.track(v);
        if (v.getId() == R.id.business_evehicle_repair_order_add_part) {
            if (this.listener != null) {
                this.listener.onAddPartClicked();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after any children declared in XML, so the button starts as the last child, which
        // addBrokenPart and removeBrokenPart rely on.
        LayoutInflater.from(getContext()).inflate(
                R.layout.business_evehicle_repair_order_add_part,
                this,
                true);
        TextView addPartView = (TextView) findViewById(R.id.business_evehicle_repair_order_add_part);
        addPartView.setText(getContext().getString(R.string.evehicle_park_point_return_bike_add_broken_part));
        addPartView.setOnClickListener(this);
    }

    public void setOnBikeParkViewEventListener(BrokenPartEventListener listener) {
        this.listener = listener;
    }
}
