package com.cytavel.android.bos.moped.presentation.ui.view.stickyrecyclerview;

import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A vertical list for a {@link SectioningAdapter} whose section header stays pinned at the top while its
 * section scrolls under it, pushed up by the next section's header as that one arrives.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    private final RecyclerView.ItemDecoration pinnedHeader = new RecyclerView.ItemDecoration() {
        private SectioningAdapter.HeaderViewHolder header;

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (!(parent.getAdapter() instanceof SectioningAdapter) || parent.getChildCount() == 0) {
                return;
            }
            SectioningAdapter adapter = (SectioningAdapter) parent.getAdapter();
            int position = parent.getChildAdapterPosition(parent.getChildAt(0));
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int section = adapter.locate(position)[0];
            if (!adapter.doesSectionHaveHeader(section)) {
                return;
            }
            if (header == null) {
                header = adapter.onCreateHeaderViewHolder(parent, 0);
            }
            adapter.onBindHeaderViewHolder(header, section, 0);
            View view = header.itemView;
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            int offset = 0;
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int at = parent.getChildAdapterPosition(child);
                if (at != RecyclerView.NO_POSITION && adapter.locate(at)[1] < 0 && child.getTop() < view.getHeight()) {
                    offset = Math.min(0, child.getTop() - view.getHeight());
                    break;
                }
            }
            canvas.save();
            canvas.translate(0, offset);
            view.draw(canvas);
            canvas.restore();
        }
    };

    public StickyHeaderLayoutManager() {
        super(null);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(pinnedHeader);
        view.addItemDecoration(pinnedHeader);
    }
}
