/*
 * Lets the user pick a return station from a searchable list shown above a map, and confirm that
 * choice. The activity is a passive view for SelectStationPresenter: row taps, search submits, the
 * locate button and confirm all go to the presenter. The presenter calls back through
 * enableConfirmBtn and refreshParkingStationList. Each lifecycle callback is passed on to the map
 * view, and pause, resume and destroy also go to the presenter. The top bar's right action opens
 * the put-in history screen.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.takebike.presenter.SelectStationPresenter;
import com.cytavel.android.bos.moped.business.takebike.contract.SelectStationView;
import com.cytavel.android.bos.moped.model.entity.ParkingItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SelectReturnBikeStationActivity extends BaseBackActivity implements SelectStationView.ParkingStationListener {
    @BindView(R.id.ll_content)
    LinearLayout contentLayout;
    @BindView(R.id.et_search)
    EditText searchInput;
    @BindView(R.id.rv_station_list)
    RecyclerView stationListRecyclerView;
    @BindView(R.id.tv_confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.tmv_texture_map_view)
    TextureMapView mapView;
    private SingleTypeRecycleAdapter<ParkingItem> stationListAdapter;
    private SelectStationView presenter;

    private View.OnClickListener onViewClick;

    private TopBar.OnRightActionClickListener onRightActionClickListener;

    /**
     * Both listeners are created here, before init runs, so onBind can attach the single shared
     * onViewClick to each row.
     */
    public SelectReturnBikeStationActivity() {
        AppMethodBeat.i(47938);
        onViewClick = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(47932);
                ClickTracker.trackClick(v);
                // Only a station row reaches this branch; its ParkingItem comes from the tag that
                // onBind set on that row. Tapping a row that is already selected sends nothing to
                // the presenter.
                if (v.getId() == R.id.tv_parking_item) {
                    ParkingItem parkingItem = (ParkingItem) v.getTag(R.id.extra_adapter_item_data);
                    if (!parkingItem.isSelected()) {
                        presenter.selectParkingStation(parkingItem, true, false);
                    }
                }
                AppMethodBeat.o(47932);
            }
        };
        onRightActionClickListener = new TopBar.OnRightActionClickListener() {
            @Override
            public void onAction() {
                AppMethodBeat.i(47933);
                // Opens the put-in history list from the top bar's right action.
                ElectricBikePutInHistoryActivity.launch(SelectReturnBikeStationActivity.this);
                AppMethodBeat.o(47933);
            }
        };
        AppMethodBeat.o(47938);
    }

    // Caps the station list at 40% of the content height, otherwise wraps its content.
    private void controlListRecyclerViewHeight() {
        AppMethodBeat.i(47951);
        // (1 << 30) - 1 is the largest size a MeasureSpec can hold, so this measures the list at
        // its full natural height.
        int specMode = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
        stationListRecyclerView.measure(specMode, specMode);
        int recyclerViewHeight = stationListRecyclerView.getMeasuredHeight();
        // For example, with a content height of 1000 the cap is 400: a list that measures 520 gets
        // fixed at 400, while one that measures 300 wraps its content.
        int maxHeight = DecimalUtils.multiplyToInt(String.valueOf(contentLayout.getHeight()), String.valueOf(0.4));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) stationListRecyclerView.getLayoutParams();
        if (recyclerViewHeight > maxHeight) {
            layoutParams.height = maxHeight;
        } else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        stationListRecyclerView.setLayoutParams(layoutParams);
        AppMethodBeat.o(47951);
    }

    /**
     * Starts the screen with no extras; the station list comes from the presenter alone.
     */
    public static void openActivity(Context context) {
        AppMethodBeat.i(47939);
        Intent intent = new Intent(context, SelectReturnBikeStationActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(47939);
    }

    @OnClick({R.id.tv_confirm_btn})
    public void confirm() {
        AppMethodBeat.i(47942);
        // The presenter decides what confirming means; the button's enabled state is set through
        // enableConfirmBtn.
        presenter.confirmParkingStation();
        AppMethodBeat.o(47942);
    }

    @Override
    public void enableConfirmBtn(boolean enabled, String enabledText) {
        AppMethodBeat.i(47950);
        confirmBtn.setEnabled(enabled);
        confirmBtn.setText(enabledText);
        AppMethodBeat.o(47950);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_select_return_bike_station;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47940);
        super.init();
        ButterKnife.bind(this);
        // topBar is not declared here, so it comes from BaseBackActivity.
        topBar.setRightActionColor(R.color.color_009ff0);
        topBar.setRightAction(R.string.put_in_history);
        topBar.setOnRightActionClickListener(onRightActionClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        stationListRecyclerView.setLayoutManager(linearLayoutManager);

        // Each row stores its position and item as tags, which the shared click listener reads
        // back.
        stationListAdapter = new SingleTypeRecycleAdapter<ParkingItem>(this, R.layout.business_moped_item_parking_list) {
            @Override
            public void onBind(CommonViewHolder viewHolder, final ParkingItem item, final int position) {
                AppMethodBeat.i(47934);
                TextView tvParkingItem = (TextView) viewHolder.getView(R.id.tv_parking_item);
                tvParkingItem.setText(item.getName());
                tvParkingItem.setSelected(item.isSelected());
                tvParkingItem.setTag(R.id.extra_item_position, position);
                tvParkingItem.setTag(R.id.extra_adapter_item_data, item);
                tvParkingItem.setOnClickListener(onViewClick);
                AppMethodBeat.o(47934);
            }

            @Override
            public boolean onItemClick(View view, ParkingItem data, int position) {
                return false;
            }
        };
        stationListRecyclerView.setAdapter(stationListAdapter);

        DividerDecoration dividerDecoration = new DividerDecoration(RecyclerView.VERTICAL,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        stationListRecyclerView.addItemDecoration(dividerDecoration);
        // The list stays hidden until refreshParkingStationList receives a non-empty list.
        stationListRecyclerView.setVisibility(View.GONE);

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                AppMethodBeat.i(47937);
                // Action 0 is IME_ACTION_UNSPECIFIED, so an Enter key that reports no specific
                // action also submits. A non-empty query hides the keyboard and searches with
                // true; an empty box falls back to the null search with false. Either way the
                // event is consumed.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == 0) {
                    String input = searchInput.getText().toString();
                    if (!TextUtils.isEmpty(input)) {
                        SystemUtils.hideSoftInput(SelectReturnBikeStationActivity.this);
                        presenter.searchParkingStation(input, true);
                    } else {
                        presenter.searchParkingStation(null, false);
                    }
                    AppMethodBeat.o(47937);
                    return true;
                }
                AppMethodBeat.o(47937);
                return false;
            }
        });

        // Needs mapView to be bound already. The first null search is the same call an emptied
        // search box makes.
        presenter = new SelectStationPresenter(this, this, new MapController(this, mapView.getMap(), true));
        presenter.searchParkingStation(null, false);
        AppMethodBeat.o(47940);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(47943);
        super.onCreate(savedInstanceState);
        // mapView is used right after super.onCreate, so the views must be bound by the time it
        // returns.
        mapView.onCreate(savedInstanceState);
        AppMethodBeat.o(47943);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(47947);
        super.onDestroy();
        // Releases the map view before the presenter.
        mapView.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(47947);
    }


    @Override
    public void onLowMemory() {
        AppMethodBeat.i(47948);
        super.onLowMemory();
        mapView.onLowMemory();
        AppMethodBeat.o(47948);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(47945);
        super.onPause();
        mapView.onPause();
        // The map and presenter are paused here and resumed in onResume in the same order.
        presenter.onPause();
        AppMethodBeat.o(47945);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(47944);
        super.onResume();
        mapView.onResume();
        presenter.onResume();
        AppMethodBeat.o(47944);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(47946);
        super.onSaveInstanceState(outState);
        // The map stores its state in the same bundle that onCreate later passes back to it.
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(47946);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick({R.id.ib_pos_cur})
    public void positionToCurrent() {
        AppMethodBeat.i(47941);
        // The locate button reloads the station list through the presenter.
        presenter.loadParkingStationList();
        AppMethodBeat.o(47941);
    }

    @Override
    public void refreshParkingStationList(List<ParkingItem> stationItems, boolean shouldControlListViewHeight) {
        AppMethodBeat.i(47949);
        // An empty or null list hides the view, and the adapter is still updated and notified.
        stationListRecyclerView.setVisibility(CollectionUtils.isEmpty(stationItems) ? View.GONE : View.VISIBLE);
        stationListAdapter.updateData(stationItems);
        stationListAdapter.notifyDataSetChanged();
        // The height cap runs only when the presenter asks for it.
        if (shouldControlListViewHeight) {
            controlListRecyclerViewHeight();
        }
        AppMethodBeat.o(47949);
    }
}
