package com.cytavel.android.bos.publicbundle.widget.pullview.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvoro.ebikemaintain.StartSupport;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The list as the task and record screens set it up: pull to refresh, scroll to the end for more. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PullLoadRecyclerViewTest {
    private PullLoadRecyclerView list;
    private RowAdapter adapter;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        TraceHost.attach();
        list = new PullLoadRecyclerView(RuntimeEnvironment.getApplication());
        list.initLayout();
        list.setPullRefreshEnable(true);
        list.setPushRefreshEnable(true);
        list.setOnPullLoadMoreListener(new PullLoadRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }

            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        adapter = new RowAdapter(30);
        list.setAdapter(adapter);
        StartSupport.layOut(list);
    }

    private void scrollToEnd() {
        list.getRecyclerView().scrollBy(0, 100000);
    }

    @Test
    public void scrollingToTheLastRowLoadsTheNextPageOnce() {
        scrollToEnd();
        scrollToEnd();
        assertEquals(1, loads);
        assertTrue(list.isLoadingMore());

        // The page arrives: more rows, loading done; the next scroll to the end asks again.
        adapter.count += 30;
        adapter.notifyDataSetChanged();
        list.setPullLoadMoreCompleted();
        StartSupport.layOut(list);
        scrollToEnd();
        assertEquals(2, loads);
    }

    @Test
    public void lastPageOrPushDisabledStopsLoading() {
        list.onLoadComplete(true);
        scrollToEnd();
        assertEquals(0, loads);

        list.reset();
        list.setPushRefreshEnable(false);
        scrollToEnd();
        assertEquals(0, loads);
    }

    @Test
    public void startRefreshAsksForTheFirstPageUnlessPullIsOff() {
        list.startRefresh();
        assertEquals(1, refreshes);
        assertTrue(list.isRefreshing());

        list.setPullLoadMoreCompleted();
        assertFalse(list.isRefreshing());
        list.setPullRefreshEnable(false);
        list.startRefresh();
        assertEquals(1, refreshes);
    }

    @Test
    public void emptyStateShowsTheMessage() {
        list.setEmptyMsg("暂无数据");
        list.showEmptyView(true);
        TextView empty = (TextView) list.getChildAt(1);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无数据", empty.getText().toString());
        list.setEmptyViewVisible(false);
        assertEquals(View.GONE, empty.getVisibility());
    }

    private static final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        RowAdapter(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
