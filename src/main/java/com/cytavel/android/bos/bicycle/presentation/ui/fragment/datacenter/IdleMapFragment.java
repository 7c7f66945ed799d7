/*
 * Hosts an AMap TextureMapView with a count label, a spinning icon and a detail panel, and
 * forwards every user action to an IdleMapPresenterImpl, which calls back through the
 * MatrixMapDetailView methods. The constructor builds the top-bar action listener. init binds the
 * views, creates the presenter around a MapController for the map, and, after layout, asks it to
 * load the area covered by the map's pixel bounds. The presenter then pushes the count, the detail
 * panel's visibility and the start and stop of the spin. Lifecycle callbacks are forwarded to the
 * map view, which needs them to create, pause, resume, save and release its map.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.MatrixMapDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter.IdleMapPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.MatrixMapDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.RoundingMode;

public class IdleMapFragment extends BicycleFragmentBase implements MatrixMapDetailPresenter.MatrixMapDetailView {
    @BindView(R.id.tmv_texture_map_view)
    TextureMapView textureMapView;
    @BindView(R.id.rtl_control)
    RelativeLayout controlLayout;
    @BindView(R.id.tv_matrix_num)
    TextView bikeNumTv;
    @BindView(R.id.iv_map_cur_refresh)
    ImageView mapRefreshImageView;
    @BindView(R.id.vs_detail)
    ViewStub detailViewStub;
    /**
     * Null until init runs. Every click handler, the top-bar listener and dealActivityResult
     * dereference it, so none of them may fire before init.
     */
    private MatrixMapDetailPresenter presenter;

    /**
     * Null until the presenter first asks to show a detail. After that the same panel is reused,
     * because a ViewStub can be inflated only once.
     */
    private DetailView detailView;

    private TopBar.OnRightActionClickListener actionListener;

    public IdleMapFragment() {
        AppMethodBeat.i(95370);
        // Handed out through getActionListener. A tap on the top bar's right action asks the
        // presenter to load details.
        actionListener = new TopBar.OnRightActionClickListener() {
            @Override
            public void onAction() {
                AppMethodBeat.i(95358);
                presenter.loadDetails();
                AppMethodBeat.o(95358);
            }
        };
        AppMethodBeat.o(95370);
    }

    /**
     * The page-view event is recorded each time a fragment is created, not each time one becomes
     * visible.
     */
    public static IdleMapFragment newInstance(Context context) {
        AppMethodBeat.i(95371);
        IdleMapFragment idleMapFragment = new IdleMapFragment();
        UbtReporter.recordPageView(context, BosUbtEvents.datacenterIdleMapPageVisit);
        AppMethodBeat.o(95371);
        return idleMapFragment;
    }

    @Override
    public void clearMap() {
        AppMethodBeat.i(95379);
        // Clearing first makes a spin that is already running restart from its beginning instead
        // of stacking. The linear interpolator keeps the rotation at constant speed, and
        // hideDetail is what clears it.
        mapRefreshImageView.clearAnimation();
        Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.business_bicycle_image_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        mapRefreshImageView.startAnimation(rotateAnimation);
        AppMethodBeat.o(95379);
    }

    @Override
    public void showCount(int count) {
        AppMethodBeat.i(95378);
        bikeNumTv.setText(String.valueOf(count));
        AppMethodBeat.o(95378);
    }

    @Override
    public void showDetail(MatrixMapDetailItem mapDetailItem, boolean show) {
        AppMethodBeat.i(95381);
        if (show) {
            // The first show inflates the stub, and the DetailView constructor fills it with the
            // item. Later shows reuse the panel and only swap the item and the list data.
            if (detailView == null) {
                detailView = new DetailView(detailViewStub.inflate(), mapDetailItem);
            } else {
                detailView.showDetail(mapDetailItem, true);
            }
        } else {
            // Hiding before any show has no panel to hide, yet the control layout below is still
            // made visible.
            if (detailView != null) {
                detailView.showDetail(null, false);
            }
        }
        // The map controls and the detail panel are not shown together: show true hides
        // controlLayout, and show false brings it back.
        controlLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(95381);
    }

    @Override
    public void hideDetail() {
        AppMethodBeat.i(95380);
        // Stops the spin that clearMap started on mapRefreshImageView. It does not touch the
        // detail panel.
        mapRefreshImageView.clearAnimation();
        AppMethodBeat.o(95380);
    }

    public TopBar.OnRightActionClickListener getActionListener() {
        return actionListener;
    }

    @Override
    public void dealActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(95382);
        // The presenter takes the intent as its first argument, so the arguments are reordered
        // here.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(95382);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_data_center_idle_map;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95372);
        super.init(view);
        // Binding must come before the presenter is built, because textureMapView.getMap() needs
        // the bound map view.
        ButterKnife.bind(this, view);
        presenter = new IdleMapPresenterImpl(getActivity(), this, new MapController(getActivity(), textureMapView.getMap(), true));
        // Posted so it runs after layout. Before that, the map's size is
        // still zero.
        textureMapView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(95359);
                // Passes the bottom-left and top-right corners in the map view's pixels, with y
                // growing downward. A map sized 1080 x 1600 gives (0, 1600) and (1080, 0).
                presenter.loadArea(new Point(0, textureMapView.getHeight()), new Point(textureMapView.getWidth(), 0));
                AppMethodBeat.o(95359);
            }
        });
        AppMethodBeat.o(95372);
    }

    @OnClick(R.id.ll_screening)
    void onClickScreening() {
        AppMethodBeat.i(95373);
        // Taps on ll_screening zoom the map in through the presenter.
        presenter.zoomIn();
        AppMethodBeat.o(95373);
    }

    @OnClick(R.id.ib_map_plus)
    void plusMap() {
        AppMethodBeat.i(95374);
        // The plus button calls the presenter's zoomOut.
        presenter.zoomOut();
        AppMethodBeat.o(95374);
    }

    @OnClick(R.id.ib_map_minus)
    void minusMap() {
        AppMethodBeat.i(95375);
        // The minus button switches the presenter's mode.
        presenter.toggleMode();
        AppMethodBeat.o(95375);
    }

    @OnClick(R.id.ib_map_cur_pos)
    void positionCurrent() {
        AppMethodBeat.i(95376);
        // The current-position button calls the presenter's refresh.
        presenter.refresh();
        AppMethodBeat.o(95376);
    }

    @OnClick(R.id.fl_map_refresh)
    void refreshMap() {
        AppMethodBeat.i(95377);
        // The refresh frame asks the presenter to locate.
        presenter.locate();
        AppMethodBeat.o(95377);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(95387);
        super.onDestroyView();
        // Releases the map once the fragment's view is gone, matching the onCreate forwarded in
        // onViewCreated.
        textureMapView.onDestroy();
        AppMethodBeat.o(95387);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(95388);
        super.onLowMemory();
        textureMapView.onLowMemory();
        AppMethodBeat.o(95388);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(95385);
        super.onPause();
        textureMapView.onPause();
        AppMethodBeat.o(95385);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(95384);
        super.onResume();
        textureMapView.onResume();
        AppMethodBeat.o(95384);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(95386);
        super.onSaveInstanceState(outState);
        textureMapView.onSaveInstanceState(outState);
        AppMethodBeat.o(95386);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(95383);
        super.onViewCreated(view, savedInstanceState);
        // Hands the saved state back to the map view so it can restore what onSaveInstanceState
        // stored in the same bundle.
        textureMapView.onCreate(savedInstanceState);
        AppMethodBeat.o(95383);
    }

    /**
     * Detail panel inflated from the stub. The item most recently shown is the one the
     * "more" link later hands to the presenter.
     */
    public class DetailView {
        @BindView(R.id.ll_detail_info)
        LinearLayout detailInfoLayout;
        @BindView(R.id.rv_detail_list)
        RecyclerView detailListRecyclerView;
        @BindView(R.id.tv_more_detail)
        TextView moreDetailTv;
        /**
         * Holds the item last passed to showDetail with show true. showMoreDetail sends this item
         * to the presenter.
         */
        private MatrixMapDetailItem mapDetailItem;
        private SingleTypeRecycleAdapter<MatrixDetailItem> adapter;

        public DetailView(View view, MatrixMapDetailItem mapDetailItem) {
            AppMethodBeat.i(95363);
            ButterKnife.bind(this, view);
            this.mapDetailItem = mapDetailItem;
            // Each row shows its entry's name and value. Row clicks do nothing here and report
            // false.
            adapter = new SingleTypeRecycleAdapter<MatrixDetailItem>(getActivity(),
                    R.layout.business_bicycle_item_matrix_detail_more) {
                @Override
                public void onBind(final CommonViewHolder holder, MatrixDetailItem item, final int position) {
                    AppMethodBeat.i(95361);
                    bindDetailItem(holder, item, position);
                    AppMethodBeat.o(95361);
                }

                @Override
                public boolean onItemClick(View view, MatrixDetailItem item, int position) {
                    AppMethodBeat.i(95362);
                    boolean handleItemClick = handleItemClick(view, item, position);
                    AppMethodBeat.o(95362);
                    return handleItemClick;
                }

                public void bindDetailItem(final CommonViewHolder holder, MatrixDetailItem item, final int position) {
                    AppMethodBeat.i(95360);
                    holder.setText(R.id.tv_title, item.getName());
                    holder.setText(R.id.tv_value, item.getValue());
                    AppMethodBeat.o(95360);
                }

                public boolean handleItemClick(View view, MatrixDetailItem item, int position) {
                    return false;
                }
            };
            detailListRecyclerView.setAdapter(adapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            // A vertical linear layout stacks the rows top to bottom.
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            detailListRecyclerView.setLayoutManager(linearLayoutManager);

            // The list is filled before adjustLayoutHeight measures the panel. adjustLayoutHeight
            // runs only here, so later items keep the height chosen for the first one.
            showDetail(mapDetailItem, true);
            adjustLayoutHeight();
            AppMethodBeat.o(95363);
        }

        private void adjustLayoutHeight() {
            AppMethodBeat.i(95366);
            // detailListRecyclerView为LinearLayout权重角色, 所以当列表高度超过父容器时,就视为延伸到剩余空间的底部.
            // 需要动态扩展detailInfoLayout的高度,形成即使数据高度超过父容器,父容器也能扩展到预留空间底部的效果.
            int heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            detailInfoLayout.measure(heightSpec, heightSpec);
            int layoutHeight = detailInfoLayout.getMeasuredHeight();
            String parentHeight = String.valueOf(textureMapView.getHeight());
            // The cap is half the map view's height, rounded down: a 1601-pixel map gives 800.
            int layoutExpandHeight = DecimalUtils.divideToInt(parentHeight, String.valueOf(2), RoundingMode.DOWN);

            ViewGroup.LayoutParams detailInfolayoutParams = detailInfoLayout.getLayoutParams();
            LinearLayout.LayoutParams detailLayoutParams = (LinearLayout.LayoutParams) detailListRecyclerView.getLayoutParams();
            // With a cap of 800, a panel measuring 950 is pinned to 800 and the list takes the
            // remaining height by weight. A panel measuring 600 keeps wrap-content for both views.
            if (layoutHeight > layoutExpandHeight) {
                detailLayoutParams.height = 0;
                detailLayoutParams.weight = 1;
                detailInfolayoutParams.height = layoutExpandHeight;
            } else {
                detailLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                detailInfolayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Setting the params back requests a new layout, so the changed heights take effect.
            detailListRecyclerView.setLayoutParams(detailLayoutParams);
            detailInfoLayout.setLayoutParams(detailInfolayoutParams);
            AppMethodBeat.o(95366);
        }

        /**
         * mapDetailItem is read only when show is true, so null is allowed when hiding. Showing
         * replaces the item that showMoreDetail passes on.
         */
        public void showDetail(MatrixMapDetailItem mapDetailItem, boolean show) {
            AppMethodBeat.i(95364);
            if (show) {
                this.mapDetailItem = mapDetailItem;
                detailInfoLayout.setVisibility(View.VISIBLE);
                // The item must not be null when show is true, since its detail list is read here.
                // The adapter's data is replaced as a whole and the entire list is redrawn.
                adapter.updateData(mapDetailItem.getMapDetail());
                adapter.notifyDataSetChanged();
            } else {
                detailInfoLayout.setVisibility(View.GONE);
            }
            AppMethodBeat.o(95364);
        }

        @OnClick(R.id.tv_more_detail)
        public void showMoreDetail() {
            AppMethodBeat.i(95365);
            // After a hide this is still the last item shown, because hiding leaves the stored
            // item in place.
            presenter.selectDetail(mapDetailItem);
            AppMethodBeat.o(95365);
        }
    }
}
