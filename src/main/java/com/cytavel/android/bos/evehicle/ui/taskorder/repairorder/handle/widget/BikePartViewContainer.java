/*
 * Lays out a vertical list of editable repair-part views, with an "add part" button kept as the
 * last child. addPart creates an EditableBikePartView for each item, tags it with the item so
 * removePart can find it again, and routes its events through a WeakEventForwarder. Each forwarded
 * event first records the part view that raised it as the container's partChooser, then passes the
 * event on to the container's listener. Outside code can later fetch that view through
 * getOnPartChooserHandler and push a chosen picture or part into it. Set the listener before
 * adding parts, because each forwarder captures the listener that is current when it is created.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.HandleRepairOrderPart;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.RepairOrderPartItem;
import com.cytavel.android.bos.evehicle.utils.DensityUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;

public class BikePartViewContainer extends LinearLayout implements View.OnClickListener {

    /**
     * Captured by each WeakEventForwarder when its part view is created, so replacing it later
     * does not reach part views that already exist.
     */
    private ContainerEventListener listener;
    /**
     * The part view whose event was forwarded most recently; null until some part view fires an
     * event.
     */
    private PartChooserHandler partChooser;

    public BikePartViewContainer(Context context) {
        super(context);
    }

    public BikePartViewContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The part view gets a 10dp top margin at any index above zero, so only the first part sits
     * flush with the top. The tag holds the item itself so removePart can match it with equals.
     */
    private void addPartView(RepairOrderPartItem part, int childIndex) {
        AppMethodBeat.i(128962);
        EditableBikePartView partView = new EditableBikePartView(getContext());
        partView.setRepairPart(part);
        partView.setActionDelegate(new WeakEventForwarder(listener, this, partView));
        partView.setTag(part);

        LayoutParams viewParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (childIndex > 0) {
            viewParam.topMargin = DensityUtils.dp2px(10.0F);
        }

        addView(partView, childIndex, viewParam);
        AppMethodBeat.o(128962);
    }

    public void addPart(RepairOrderPartItem part) {
        AppMethodBeat.i(128960);
        // Inserting at childCount - 1 places the part just before the add button. With two parts
        // and the button, childCount is 3, so the new part goes to index 2 and the button moves to
        // 3.
        addPartView(part, getChildCount() - 1);
        AppMethodBeat.o(128960);
    }

    /**
     * Removes the first part view whose tag equals the item under ObjectsCompat.equals; an item
     * that has no view is ignored.
     */
    public void removePart(RepairOrderPartItem part) {
        AppMethodBeat.i(128961);
        // the last child is the "add part" button
        int childCount = getChildCount() - 1;

        View removeAble = null;
        for (int i = 0; i < childCount; ++i) {
            View it = getChildAt(i);
            if (ObjectsCompat.equals(part, it.getTag())) {
                removeAble = it;
                break;
            }
        }

        if (removeAble != null) {
            removeView(removeAble);
        }
        AppMethodBeat.o(128961);
    }

    public PartChooserHandler getOnPartChooserHandler() {
        return partChooser;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(128959);
        ClickTracker.trackClick(v);
        // Only the add button is registered with this listener, and the click is dropped when no
        // listener is set.
        if (v.getId() == R.id.business_evehicle_repair_order_add_part && listener != null) {
            listener.onAddPart();
        }
        AppMethodBeat.o(128959);
    }

    @Override
    protected void onFinishInflate() {
        AppMethodBeat.i(128958);
        super.onFinishInflate();
        // The button is inflated here, after any XML children, which keeps it at the end so that
        // addPart's childCount - 1 index lands just before it.
        LayoutInflater.from(getContext()).inflate(R.layout.business_evehicle_repair_order_add_part, this, true);
        findViewById(R.id.business_evehicle_repair_order_add_part).setOnClickListener(this);
        AppMethodBeat.o(128958);
    }

    public void setOnBikeParkViewEventListener(ContainerEventListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the add-button callback to the per-part events, so a single listener receives both
     * kinds.
     */
    public interface ContainerEventListener extends EditableBikePartView.PartActionDelegate {
        void onAddPart();
    }

    public interface PartChooserHandler {
        /**
         * 图片选择完成
         *
         * @param remark 选中的图片路径
         */
        void onRemarkChanged(@Nullable String remark);

        /**
         * 某个零件发生了改变
         *
         * @param part 新的零件
         */
        void onPartChanged(HandleRepairOrderPart part);
    }

    /**
     * Holds the listener, the container and the part view weakly, and skips any of them that has
     * been collected; a collected part view leaves partChooser null.
     */
    private static class WeakEventForwarder implements EditableBikePartView.PartActionDelegate {
        private final WeakReference<ContainerEventListener> listenerRef;
        private final WeakReference<BikePartViewContainer> containerRef;
        private final WeakReference<EditableBikePartView> viewRef;

        private WeakEventForwarder(ContainerEventListener listener, BikePartViewContainer container, EditableBikePartView partView) {
            AppMethodBeat.i(128953);
            listenerRef = new WeakReference<>(listener);
            containerRef = new WeakReference<>(container);
            viewRef = new WeakReference<>(partView);
            AppMethodBeat.o(128953);
        }

        /**
         * Runs before every forwarded event, so by the time the listener reacts,
         * getOnPartChooserHandler already returns the view that raised the event.
         */
        private void syncChooserView() {
            AppMethodBeat.i(128957);
            BikePartViewContainer container = containerRef.get();
            if (container != null) {
                container.partChooser = viewRef.get();
            }
            AppMethodBeat.o(128957);
        }

        @Override
        public void onPartUpdated(RepairOrderPartItem part) {
            AppMethodBeat.i(128954);
            syncChooserView();
            ContainerEventListener listener = listenerRef.get();
            if (listener != null) {
                listener.onPartUpdated(part);
            }
            AppMethodBeat.o(128954);
        }

        @Override
        public void onPartDeleted() {
            AppMethodBeat.i(128955);
            syncChooserView();
            ContainerEventListener listener = listenerRef.get();
            if (listener != null) {
                listener.onPartDeleted();
            }
            AppMethodBeat.o(128955);
        }

        @Override
        public void onPartCleared() {
            AppMethodBeat.i(128956);
            syncChooserView();
            ContainerEventListener listener = listenerRef.get();
            if (listener != null) {
                listener.onPartCleared();
            }
            AppMethodBeat.o(128956);
        }
    }
}
