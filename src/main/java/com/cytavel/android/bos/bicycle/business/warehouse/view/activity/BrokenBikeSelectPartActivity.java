/*
 * Shows the parts of a broken bike as a selectable grid and lets the user confirm a selection.
 * openActivity starts it for a result, passing a list of string ids. init binds the views, builds
 * a two-layout adapter and a three-column grid, then hands the ids to a presenter and asks it to
 * load parts. The presenter reports back through onBrokenPartsRefresh, and the submit button asks
 * it to confirm the current selection. Selection state lives on each BikePart and is toggled
 * directly by the adapter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BikePart;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.BrokenBikeSelectPartPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BrokenPartsPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BrokenBikeSelectPartActivity extends BaseBackActivity implements BrokenPartsPresenter.BrokenPartsView {
    private static final int DEFAULT_SINGLE_LINE_LENGTH_FOR_PART = 7;
    /**
     * The key is shared by openActivity, which writes the ids, and init, which reads them back.
     */
    private static final String EXTRA_IDS = "extra_ids";
    private GridLayoutManager layoutManager;
    private MultiItemCommonRecycleAdapter<BikePart> mBikePartAdapter;
    @BindView(2131428504)
    RecyclerView mRecycleView;
    @BindView(2131428846)
    TextView mSubmit;
    private BrokenBikeSelectPartPresenterImpl mPresenter;

    public static void openActivity(Activity activity, ArrayList<String> arrayList, int i) {
        AppMethodBeat.i(86434);
        Intent intent = new Intent(activity, BrokenBikeSelectPartActivity.class);
        intent.putExtra(EXTRA_IDS, arrayList);
        // The caller's onActivityResult receives whatever this screen sets, under request code i.
        activity.startActivityForResult(intent, i);
        AppMethodBeat.o(86434);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_broken_bike_select_part;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86435);
        super.init();
        ButterKnife.bind(this);
        // Item view types are the layout ids themselves, as the comparisons in onItemClick, onBind
        // and getSpanSize show. Rows using business_bicycle_item_select_part are never toggled;
        // rows using business_bicycle_item_bike_part_view are.
        this.mBikePartAdapter = new MultiItemCommonRecycleAdapter<BikePart>(this, R.layout.business_bicycle_item_select_part, R.layout.business_bicycle_item_bike_part_view) {
            @Override
            public boolean onItemClick(View view, BikePart bikePart, int i, int i2) {
                AppMethodBeat.i(86429);
                // Taps on the full-width select_part rows are ignored, so only part cells change
                // selection.
                if (i2 == R.layout.business_bicycle_item_select_part) {
                    AppMethodBeat.o(86429);
                    return false;
                }
                // The flag on the BikePart is the source of truth. Setting the view's selected
                // state here updates the tapped cell at once without a rebind, and onBind restores
                // it from the flag when the cell is recycled.
                bikePart.setSelect(!bikePart.isSelect());
                view.setSelected(bikePart.isSelect());
                AppMethodBeat.o(86429);
                return false;
            }

            @Override
            public void onBind(CommonViewHolder commonViewHolder, BikePart bikePart, int position, int itemViewType) {
                AppMethodBeat.i(86430);
                if (itemViewType == R.layout.business_bicycle_item_bike_part_view) {
                    TextView textView = (TextView) commonViewHolder.getView(R.id.item_bike_mark_tv);
                    textView.setText(bikePart.getPartsName());
                    textView.setSelected(bikePart.isSelect());
                    // Names longer than seven characters get the H6 size, so an eight-character
                    // name uses H6 and a seven-character one uses H5. Both branches set a size, so
                    // a recycled cell never keeps the previous item's size.
                    if (bikePart.getPartsName().length() > 7) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) BrokenBikeSelectPartActivity.this.getResources().getDimensionPixelSize(R.dimen.text_size_H6));
                        AppMethodBeat.o(86430);
                        return;
                    }
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) BrokenBikeSelectPartActivity.this.getResources().getDimensionPixelSize(R.dimen.text_size_H5));
                } else {
                    // Non-part rows show the name in tv_model_name and always hide the split line.
                    commonViewHolder.setText(R.id.tv_model_name, bikePart.getPartsName());
                    commonViewHolder.getView(R.id.view_split).setVisibility(View.GONE);
                }
                AppMethodBeat.o(86430);
            }
        };
        this.layoutManager = new GridLayoutManager(this, 3);
        this.layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                AppMethodBeat.i(86433);
                // Select_part rows take all 3 spans and part cells take 1. For example, one
                // heading followed by four parts lays out as the heading, then a row of three
                // parts, then one part on its own row.
                if (BrokenBikeSelectPartActivity.this.mBikePartAdapter.getItemViewType(i) == R.layout.business_bicycle_item_select_part) {
                    AppMethodBeat.o(86433);
                    return 3;
                }
                AppMethodBeat.o(86433);
                return 1;
            }
        });
        this.mRecycleView.setLayoutManager(this.layoutManager);
        this.mRecycleView.setAdapter(this.mBikePartAdapter);
        // getStringArrayListExtra returns null if the extra was not supplied, and the presenter
        // receives that value as is.
        this.mPresenter = new BrokenBikeSelectPartPresenterImpl(this, this, getIntent().getStringArrayListExtra(EXTRA_IDS));
        this.mPresenter.loadParts();
        AppMethodBeat.o(86435);
    }

    @Override
    public void onBrokenPartsRefresh(List<BikePart> list) {
        AppMethodBeat.i(86437);
        // On an empty or null list the grid is hidden with INVISIBLE, which keeps its layout
        // space, and the adapter keeps whatever data it had.
        if (CollectionUtils.isEmpty(list)) {
            this.mRecycleView.setVisibility(View.INVISIBLE);
        } else {
            this.mRecycleView.setVisibility(View.VISIBLE);
            this.mBikePartAdapter.updateData(list);
            this.mBikePartAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(86437);
    }

    @OnClick({2131428846})
    public void onViewClicked() {
        AppMethodBeat.i(86436);
        // The click is delegated; the presenter decides what happens to the selection and the
        // screen.
        this.mPresenter.confirmSelection();
        AppMethodBeat.o(86436);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
