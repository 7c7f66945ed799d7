/*
 * Shows a batch of scanned bikes for one warehouse operation and passes every user action to a
 * presenter chosen from the launch intent. A caller starts it through startForResult, which
 * serialises the bike list to JSON under "bikes" along with the operation type, the bike type and,
 * optionally, a depot. init reads these back, builds the presenter and immediately calls
 * checkBatch. The presenter then drives the screen through the MultiOpView callbacks for the
 * title, header lines, submit text and list rows. List taps, slide-menu taps, the submit button
 * and both ways of leaving the screen go back to the presenter. The adapter and presenter are set
 * once in init and shared by all later callbacks.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.multioperation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BatchCheckBikeResult;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeInputType;
import com.cytavel.android.bos.moped.model.uimodel.MultiOpItem;
import com.cytavel.android.bos.moped.presentation.batchoperation.DeprecateBikePresenter;
import com.cytavel.android.bos.moped.presentation.batchoperation.MultiStockOutPresenter;
import com.cytavel.android.bos.moped.presentation.batchoperation.StockInPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.MultiOpPresenter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.BikeSlideAdapter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.slideview.SlideItemData;
import com.cytavel.android.bos.publicbundle.widget.slideview.SlideListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the presenter's view and as the adapter's slide-menu listener, so it sits
 * at both ends of the data path.
 */
public class MultiOperationActionActivity extends BaseBackActivity
        implements MultiOpPresenter.MultiOpView, BikeSlideAdapter.OnOpClickListener {

    /**
     * The view fields are filled by ButterKnife.bind in init; they are null before that and again
     * after unbind.
     */
    @BindView(R.id.ll_list_title)
    LinearLayout listTitleLayout;

    @BindView(R.id.title_split_line)
    View titleSplitLine;

    @BindView(R.id.bike_no)
    TextView bikeNoTV;

    @BindView(R.id.sub_text)
    TextView subTextTV;

    @BindView(R.id.submit)
    TextView submitTV;

    /**
     * The adapter holds SlideItemData wrappers around MultiOpItem, and both submit and
     * onBikeListItemClick unwrap rows from it.
     */
    @BindView(R.id.bike_list)
    SlideListView listView;

    /**
     * Chosen in init from the "type" extra; every later callback dereferences it.
     */
    private MultiOpPresenter presenter;
    private BikeSlideAdapter adapter;

    /**
     * The list travels as one JSON string extra, and init decodes it with the matching
     * TypeReference. No depot extra is written, so init reads null for depotBean.
     */
    public static void startForResult(Activity activity, List<BatchCheckBikeResult> data, int type, int bikeType, int requestCode) {
        AppMethodBeat.i(53391);
        Intent intent = new Intent(activity, MultiOperationActionActivity.class);
        intent.putExtra("bikes", JacksonUtils.toJson(data));
        intent.putExtra("type", type);
        intent.putExtra("bikeType", bikeType);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(53391);
    }

    /**
     * Same as the other starter, but also puts the depot in as a Parcelable; only the type 1
     * branch in init passes it on.
     */
    public static void startForResult(Activity activity, List<BatchCheckBikeResult> data, int type, int bikeType, int requestCode, DepotBean depotBean) {
        AppMethodBeat.i(53392);
        Intent intent = new Intent(activity, MultiOperationActionActivity.class);
        intent.putExtra("bikes", JacksonUtils.toJson(data));
        intent.putExtra("type", type);
        intent.putExtra("bikeType", bikeType);
        intent.putExtra("depotBean", depotBean);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(53392);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_multi_operation_action;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53393);
        super.init();
        ButterKnife.bind(this);
        // Defaults to 0 when the caller sent no bikeType.
        int bikeType = getIntent().getIntExtra("bikeType", 0);
        DepotBean depotBean = getIntent().getParcelableExtra("depotBean");
        // The adapter is attached and wired to this listener before the presenter exists, so rows
        // produced during checkBatch land in a list that is already set up.
        adapter = new BikeSlideAdapter();
        listView.setAdapter(adapter);
        adapter.setOpListener(this);

        // the "type" extra decides which operation the screen performs
        switch (getIntent().getIntExtra("type", 0)) {
            // Type 1 is the only case that receives the depot.
            case 1:
                presenter = new StockInPresenter(this, this, depotBean);
                break;

            case 2:
                presenter = new MultiStockOutPresenter(this, this);
                break;

            case 3:
                presenter = new DeprecateBikePresenter(this, this);
                break;
        }

        // The anonymous TypeReference keeps the List element type at runtime, so Jackson builds
        // BatchCheckBikeResult objects rather than generic maps.
        List<BatchCheckBikeResult> data = JacksonUtils.fromJson(getIntent().getStringExtra("bikes"), new TypeReference<List<BatchCheckBikeResult>>() {
        });
        // Callers must pass type 1, 2 or 3, since only those cases assign the presenter used here.
        presenter.checkBatch(data, bikeType);
        AppMethodBeat.o(53393);
    }

    /**
     * The three flags go to the adapter's display switches in order: the first to setShowBikeNo,
     * the second to setShowSubText, the third to setShowMore.
     */
    @Override
    public void setButtonsEnabled(boolean submitEnabled, boolean checkEnabled, boolean cancelEnabled) {
        AppMethodBeat.i(53400);
        adapter.setShowBikeNo(submitEnabled);
        adapter.setShowSubText(checkEnabled);
        adapter.setShowMore(cancelEnabled);
        AppMethodBeat.o(53400);
    }

    /**
     * The left text goes to the bike number view and the right text to the sub text view.
     */
    @Override
    public void showTwoLines(String leftText, String rightText) {
        AppMethodBeat.i(53396);
        bikeNoTV.setText(leftText);
        subTextTV.setText(rightText);
        AppMethodBeat.o(53396);
    }

    /**
     * The header row and the line beneath it are always shown or hidden together.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        AppMethodBeat.i(53399);
        listTitleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        titleSplitLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(53399);
    }

    @Override
    public void showOpItems(List<MultiOpItem> items) {
        AppMethodBeat.i(53398);
        // A null list leaves the current rows untouched, while an empty list clears them. The
        // early return repeats AppMethodBeat.o so the tracer's entry and exit stay paired.
        if (items == null) {
            AppMethodBeat.o(53398);
            return;
        }
        List<SlideItemData<MultiOpItem>> slideItems = new ArrayList<>();
        SlideItemData<MultiOpItem> slideItem;
        for (MultiOpItem i : items) {
            slideItem = new SlideItemData<>();
            slideItem.setData(i);
            slideItems.add(slideItem);
        }
        adapter.updateSource(slideItems);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(53398);
    }

    /**
     * Slide-menu taps arrive from the adapter with the row index and item, and go straight to the
     * presenter.
     */
    @Override
    public void onOpClick(int idx, MultiOpItem item) {
        AppMethodBeat.i(53394);
        presenter.onOpItemSelected(idx, item);
        AppMethodBeat.o(53394);
    }

    @Override
    public void showTitle(String message) {
        AppMethodBeat.i(53395);
        setTitle(message);
        AppMethodBeat.o(53395);
    }

    @Override
    public void showSubmitButtonText(String msg) {
        AppMethodBeat.i(53397);
        submitTV.setText(msg);
        AppMethodBeat.o(53397);
    }

    @OnItemClick(R.id.bike_list)
    public void onBikeListItemClick(int position) {
        AppMethodBeat.i(53401);
        // Unwraps the tapped row from SlideItemData to MultiOpItem and hands only its bike number
        // to onBikeScanned.
        presenter.onBikeScanned(((MultiOpItem) ((SlideItemData) adapter.getItem(position)).getData()).getBikeNo());
        AppMethodBeat.o(53401);
    }

    @OnClick(R.id.submit)
    public void submit() {
        AppMethodBeat.i(53402);
        // Builds two lists in row order: the bike numbers, and each number paired with its input
        // type. For rows A and B, bikeNos is [A, B] and types is [(A, inputA), (B, inputB)]. With
        // no rows, both lists are empty and are still submitted.
        List<String> bikeNos = new ArrayList<>();
        List<BikeInputType> types = new ArrayList<>();
        for (SlideItemData<MultiOpItem> i : (List<SlideItemData<MultiOpItem>>) adapter.getDataSource()) {
            // Each MultiOpItem's inner data must be a BatchCheckBikeResult, or this cast fails.
            BatchCheckBikeResult bike = (BatchCheckBikeResult) i.getData().getData();
            bikeNos.add(bike.getBikeNo());
            types.add(new BikeInputType(bike.getBikeNo(), bike.getInputType()));
        }
        presenter.submitInputs(bikeNos, types);
        AppMethodBeat.o(53402);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(53403);
        // presenter.submit runs before super.onBackPressed, so the presenter acts while the screen
        // is still alive; onLeftAction keeps the same order so both exits behave alike.
        presenter.submit();
        super.onBackPressed();
        AppMethodBeat.o(53403);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(53404);
        presenter.submit();
        super.onLeftAction();
        AppMethodBeat.o(53404);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes for this activity to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
