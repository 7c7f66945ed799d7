/*
 * Shows a two-column grid of depot parts that have raised a store warning, with a header that
 * counts them. The activity is opened with a depot id extra and binds its views with ButterKnife.
 * It then creates a StoreWarningPresenter and asks it to load the list for that id. The presenter
 * hands results back through refreshStoreWarningList, which builds the adapter on first use and
 * fills it.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.contract.StoreWarningContract;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotPartBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.StoreWarningPresenter;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class StoreWarningActivity extends BaseBackActivity implements StoreWarningContract.StoreWarningView {

    /**
     * Divider line shown together with the count header; both become visible only once a non-empty
     * list arrives.
     */
    @BindView(R.id.padding_left_line2)
    View LeftLine2;

    private StoreWarningPresenter presenter;

    /**
     * Created lazily on the first refreshStoreWarningList call and reused for every later refresh,
     * so the RecyclerView gets its adapter only once.
     */
    private SingleTypeRecycleAdapter<DepotPartBean> storeAdapter;

    @BindView(R.id.rv_store_warning)
    RecyclerView rvStoreWaning;

    @BindView(R.id.top_bar)
    TopBar topBar;

    @BindView(R.id.tv_store_warning)
    TextView tvStoreWarning;

    /**
     * Two spans per row; onBind relies on this when it treats even positions as the left column.
     */
    private void initRv() {
        AppMethodBeat.i(47286);
        rvStoreWaning.setLayoutManager(new GridLayoutManager(this, 2));
        AppMethodBeat.o(47286);
    }

    /**
     * The extra key written here must match the one read in init, or the presenter receives a null
     * depot id.
     */
    public static void openActivity(Context context, String str) {
        AppMethodBeat.i(47284);
        Intent intent = new Intent(context, StoreWarningActivity.class);
        intent.putExtra("storeDepotGuid", str);
        context.startActivity(intent);
        AppMethodBeat.o(47284);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_store_warning;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47285);
        super.init();
        // Binding must come before initRv and the later view calls, because the annotated view
        // fields are null until ButterKnife fills them.
        ButterKnife.bind(this);
        initRv();
        String stringExtra = getIntent().getStringExtra("storeDepotGuid");
        this.presenter = new StoreWarningPresenter(this, this);
        // The presenter takes this activity as its view and reports back through
        // refreshStoreWarningList.
        this.presenter.loadWarningList(stringExtra);
        this.topBar.setTitle(getString(R.string.electric_bike_store_warning));
        AppMethodBeat.o(47285);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(47288);
        super.onDestroy();
        // Releases the presenter created in init, so init must have run before the activity is
        // destroyed.
        this.presenter.onDestroy();
        AppMethodBeat.o(47288);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }

    @Override
    public void refreshStoreWarningList(List<DepotPartBean> list) {
        AppMethodBeat.i(47287);
        // Built once; later calls skip this block and only swap the data.
        if (this.storeAdapter == null) {
            this.storeAdapter = new SingleTypeRecycleAdapter<DepotPartBean>(this, R.layout.business_moped_item_store_warnning) {
                public void onBind(CommonViewHolder commonViewHolder, DepotPartBean depotPartBean, int i) {
                    AppMethodBeat.i(47281);
                    LinearLayout linearLayout = (LinearLayout) commonViewHolder.itemView;
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                    // Even positions sit in the left column and get a 15dp left margin; odd ones
                    // get none. All items get a 15dp right margin, so position 0 has 15dp on each
                    // side, and position 1 has 0 on the left and 15dp on the right, leaving a
                    // single 15dp gutter between the columns.
                    layoutParams.leftMargin = i % 2 == 0 ? ScreenUtils.dpToPx(StoreWarningActivity.this, 15.0f) : ScreenUtils.dpToPx(StoreWarningActivity.this, 0.0f);
                    layoutParams.rightMargin = ScreenUtils.dpToPx(StoreWarningActivity.this, 15.0f);
                    layoutParams.topMargin = ScreenUtils.dpToPx(StoreWarningActivity.this, 15.0f);
                    linearLayout.setLayoutParams(layoutParams);
                    // The part name is prefixed with the dot string resource.
                    commonViewHolder.setText(R.id.tv_part_name, StoreWarningActivity.this.getString(R.string.rect_dot) + depotPartBean.getMaterialsName());
                    commonViewHolder.setText(R.id.tv_part_number, depotPartBean.getMaterialsAmount());
                    AppMethodBeat.o(47281);
                }

                public boolean onItemClick(View view, DepotPartBean depotPartBean, int i) {
                    // Returning false leaves taps unhandled; this grid has no click action.
                    return false;
                }
            };
            this.rvStoreWaning.setAdapter(this.storeAdapter);
        }
        // A null or empty list leaves the header and divider as they were and keeps the adapter's
        // old data.
        if (list != null && list.size() > 0) {
            this.LeftLine2.setVisibility(View.VISIBLE);
            this.tvStoreWarning.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer(getString(R.string.total));
            String valueOf = String.valueOf(list.size());
            stringBuffer.append(valueOf).append(getString(R.string.store_waning_up));
            // colour the count, which follows a one-character prefix
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuffer);
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. For a 12-item list, valueOf is "12", so
            // the colour spans characters 1 to 3.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_f8aa21)), 1, valueOf.length() + 1, 17);
            this.tvStoreWarning.setText(spannableStringBuilder);
            // The whole list replaces the adapter data, followed by a full refresh rather than
            // per-item notifications.
            this.storeAdapter.updateData(list);
            this.storeAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(47287);
    }
}
