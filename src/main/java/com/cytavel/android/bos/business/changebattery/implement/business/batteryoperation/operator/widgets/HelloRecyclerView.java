/*
 * Wraps a vertical RecyclerView with a header and a footer indicator, and turns finished vertical
 * swipes into refresh and load-more callbacks. dispatchTouchEvent records where a touch starts. On
 * release it fires onRefresh for a long downward drag at the top, or onLoadMore for a long upward
 * drag at the bottom, showing the matching indicator and setting loading. loading blocks both
 * gestures until the owner calls finishLoading, so only one request runs at a time. Both gestures
 * are off until setHeaderEnabled or setFooterEnabled turns them on.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.business.changebattery.implement.R;

public class HelloRecyclerView extends RelativeLayout {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private View headerView;
    private View footerView;
    private boolean headerEnabled;
    private boolean footerEnabled;
    /**
     * True from a triggered gesture until finishLoading is called; while it is true, isAtTop and
     * isAtBottom return false.
     */
    private boolean loading;

    private PullListener listener;

    public HelloRecyclerView(Context context) {
        super(context);
        init();
    }

    public HelloRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        footerEnabled = false;
        headerEnabled = false;
        View v = LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_hello_recyclerview, this);
        headerView = v.findViewById(R.id.hello_recycler_view_header);
        footerView = v.findViewById(R.id.hello_recycler_view_footer);
        footerView.setVisibility(GONE);
        headerView.setVisibility(GONE);

        recyclerView = (RecyclerView) v.findViewById(R.id.hello_recycler_view);
        // isAtTop and isAtBottom only work with a LinearLayoutManager and return false for any
        // other manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 设置适配器
     *
     * @param adapter
     */
    public void setViewAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(this.adapter);
    }

    private float touchStartY;
    private boolean touching;

    private boolean isAtTop() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            // With an empty list the first fully visible position is -1, so an empty list also
            // counts as being at the top.
            if (headerEnabled && !loading && (manager.findFirstCompletelyVisibleItemPosition() == 0 || manager.getItemCount() == 0)) {
                return true;
            }
        }
        return false;
    }

    private boolean isAtBottom() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager && adapter != null) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            // With an empty adapter both sides are -1, since no position is visible, so an empty
            // list also counts as being at the bottom.
            if (footerEnabled && !loading && manager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The owner must call this on both success and failure, or later gestures stay blocked.
     */
    public void finishLoading() {
        if (footerView != null) {
            footerView.setVisibility(GONE);
        }
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
        loading = false;
    }

    public void setHeaderEnabled(boolean headerEnabled) {
        this.headerEnabled = headerEnabled;
    }

    public void setFooterEnabled(boolean footerEnabled) {
        this.footerEnabled = footerEnabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Gestures are checked when either the header or the footer is enabled.
        if (headerEnabled || footerEnabled) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touching = true;
                    touchStartY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (listener != null && touching) {
                        // Screen y grows downward. A drag from 200 to 350 gives +150 and asks for
                        // a refresh; a drag from 200 to 80 gives -120 and asks for more rows.
                        if (ev.getY() - touchStartY > 100 && isAtTop()) {
                            touchStartY = ev.getY();
                            headerView.setVisibility(VISIBLE);
                            loading = true;
                            listener.onRefresh();
                        } else if (ev.getY() - touchStartY < -100 && isAtBottom()) {
                            footerView.setVisibility(VISIBLE);
                            touchStartY = ev.getY();
                            loading = true;
                            listener.onLoadMore();
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Clearing touching stops the release of a cancelled gesture from triggering a
                    // callback.
                    touching = false;
                    break;
            }
        }
        // The event is always passed on, so the list scrolls normally while gestures are being
        // watched.
        return super.dispatchTouchEvent(ev);
    }

    public interface PullListener {
        void onLoadMore();

        void onRefresh();
    }

    public void setListener(PullListener listener) {
        this.listener = listener;
    }
}
