/*
 * Shows the results of a batch bike check and lets the user act on each bike or submit the whole
 * batch. start packs the results as JSON into the Intent. init reads them back, picks a presenter
 * from the "type" extra and hands it the list. The presenter then drives this screen through the
 * BatchCheckView callbacks, and row taps, slide-menu operations, submit and back navigation all go
 * back to that presenter. Each method body is wrapped in AppMethodBeat.i and AppMethodBeat.o with
 * a matching id for method tracing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.multioperation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.BatchCheckBikeResult;
import com.cytavel.android.bos.bicycle.model.entity.BikeInputType;
import com.cytavel.android.bos.bicycle.model.uimodel.MultiOpItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation.DeprecatedActionPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation.StockInActionPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.multioperation.StockOutActionPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.batch.BatchCheckView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeSlideAdapter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.slideview.SlideItemData;
import com.cytavel.android.bos.publicbundle.widget.slideview.SlideListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class MultiOperationActionActivity extends BaseBackActivity implements BatchCheckView.BatchCheckCallback, BikeSlideAdapter.OnOpClickListener {
    @BindView(2131428190)
    LinearLayout listTitleLayout;
    @BindView(2131428990)
    View titleSplitLine;
    @BindView(2131427427)
    TextView bikeNoTV;
    @BindView(2131428842)
    TextView subTextTV;
    @BindView(2131427422)
    SlideListView listView;
    @BindView(2131428846)
    TextView submitTV;

    /**
     * Set once in init and used by every action method afterwards, so none of them may run before
     * init.
     */
    private BatchCheckView presenter;
    /**
     * Holds SlideItemData rows that wrap MultiOpItem; submit and onBikeListItemClick read rows
     * back from its data source by position.
     */
    private BikeSlideAdapter adapter;

    /**
     * The bikes travel as a JSON string under "bikes" and are parsed back in init with a
     * TypeReference, so BatchCheckBikeResult must round-trip through JacksonUtils. otherType is
     * stored as "bikeType", and the result comes back to the caller under reqCode.
     */
    public static void start(Activity activity, List<BatchCheckBikeResult> batchCheckBikeResults, int type, int otherType, int reqCode) {
        AppMethodBeat.i(93244);
        Intent intent = new Intent(activity, MultiOperationActionActivity.class);
        intent.putExtra("bikes", JacksonUtils.toJson(batchCheckBikeResults));
        intent.putExtra("type", type);
        intent.putExtra("bikeType", otherType);
        activity.startActivityForResult(intent, reqCode);
        AppMethodBeat.o(93244);
    }

    @Override
    public void onOpClick(int position, MultiOpItem multiOpItem) {
        AppMethodBeat.i(93246);
        // The adapter reports which row's slide operation was tapped, and the position and item
        // are passed unchanged to the presenter.
        presenter.applyOperation(position, multiOpItem);
        AppMethodBeat.o(93246);
    }

    @Override
    public void showToast(String text) {
        AppMethodBeat.i(93247);
        // The presenter's message is written into the screen title rather than shown as a toast.
        setTitle(text);
        AppMethodBeat.o(93247);
    }

    @Override
    public void showDialog(String resultTip, String bikeType) {
        AppMethodBeat.i(93248);
        // Both strings go into the header text views; no dialog is created.
        bikeNoTV.setText(resultTip);
        subTextTV.setText(bikeType);
        AppMethodBeat.o(93248);
    }

    @Override
    public void showOperations(List<MultiOpItem> operations) {
        AppMethodBeat.i(93250);
        if (operations == null) {
            // The tracing exit must be called on this early return as well, so every i has its o;
            // a null list leaves the current rows as they are.
            AppMethodBeat.o(93250);
            return;
        }
        // Each item is wrapped in a SlideItemData so the slide list can show it, and
        // notifyDataSetChanged after updateSource redraws the list with the new rows.
        List<SlideItemData<MultiOpItem>> dataList = new ArrayList<>();
        for (MultiOpItem item : operations) {
            SlideItemData<MultiOpItem> data = new SlideItemData<>();
            data.setData(item);
            dataList.add(data);
        }
        adapter.updateSource(dataList);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93250);
    }

    @Override
    public void setLoadingVisible(boolean loading) {
        AppMethodBeat.i(93251);
        // The header row and its split line are shown only while the flag is true, and GONE
        // removes their space otherwise.
        listTitleLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        titleSplitLine.setVisibility(loading ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(93251);
    }

    @Override
    public void setButtonStates(boolean success, boolean pass, boolean currentPageSuccessAndAllPassed) {
        AppMethodBeat.i(93252);
        // Each flag turns on one adapter display switch: success shows the bike number, pass the
        // sub text, and the third flag the more icon.
        adapter.setShowBikeNo(success);
        adapter.setShowSubText(pass);
        adapter.setShowMoreIcon(currentPageSuccessAndAllPassed);
        AppMethodBeat.o(93252);
    }

    @Override
    public void setSubmitText(String text) {
        AppMethodBeat.i(93249);
        submitTV.setText(text);
        AppMethodBeat.o(93249);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_multi_operation_action;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93245);
        super.init();
        // Binding must happen before any view field is used, since listView is needed straight
        // after.
        ButterKnife.bind(this);

        // Defaults to 0 when the caller gave no bike type, and is passed through to
        // showCheckResults.
        int otherType = getIntent().getIntExtra("bikeType", 0);
        adapter = new BikeSlideAdapter();
        listView.setAdapter(adapter);
        adapter.setOpListener(this);

        // Types 1 to 4 select the presenter; type 4 reuses the stock-out presenter with the extra
        // argument 5, so stock-out logic serves two entry types.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                presenter = new StockInActionPresenterImpl(this, this);
                break;
            case 2: {
                presenter = new StockOutActionPresenterImpl(this, this);
                break;
            }
            case 3: {
                presenter = new DeprecatedActionPresenterImpl(this, this);
                break;
            }
            case 4: {
                presenter = new StockOutActionPresenterImpl(this, this, 5);
                break;
            }
            default:
                break;
        }
        // The anonymous subclass keeps the generic element type at runtime, so Jackson builds
        // BatchCheckBikeResult objects rather than plain maps.
        TypeReference<List<BatchCheckBikeResult>> data = new TypeReference<List<BatchCheckBikeResult>>() {
        };
        presenter.showCheckResults(JacksonUtils.fromJsonTypeRef(getIntent().getStringExtra("bikes"), data), otherType);
        AppMethodBeat.o(93245);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(93255);
        // The presenter's input is cleared before the activity finishes, and onLeftAction does the
        // same for the title-bar back button.
        presenter.clearInput();
        super.onBackPressed();
        AppMethodBeat.o(93255);
    }

    @OnItemClick(R.id.bike_list)
    public void onBikeListItemClick(int position) {
        AppMethodBeat.i(93253);
        // getItem returns Object, so the row is cast back. Its bike number is then fed to the
        // presenter through the same entry point a scanned code uses.
        SlideItemData<MultiOpItem> data = (SlideItemData<MultiOpItem>) adapter.getItem(position);
        presenter.onBikeScanned(data.getData().getBikeNo());
        AppMethodBeat.o(93253);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(93256);
        presenter.clearInput();
        super.onLeftAction();
        AppMethodBeat.o(93256);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the tracer together with this activity.
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R.id.submit)
    public void submit() {
        AppMethodBeat.i(93254);
        // Two lists are built in adapter row order: bike numbers, and pairs of bike number and
        // input type. Two rows A and B give [A, B] and [(A, typeA), (B, typeB)].
        List<String> values = new ArrayList<>();
        List<BikeInputType> inputTypeList = new ArrayList<>();
        for (SlideItemData<MultiOpItem> item : (List<SlideItemData<MultiOpItem>>) adapter.getDataSource()) {
            // The data inside each MultiOpItem must be a BatchCheckBikeResult, or this cast throws
            // ClassCastException.
            BatchCheckBikeResult bikeResult = (BatchCheckBikeResult) item.getData().getData();
            values.add(bikeResult.getBikeNo());
            inputTypeList.add(new BikeInputType(bikeResult.getBikeNo(), bikeResult.getInputType()));
        }
        presenter.submitBatch(values, inputTypeList);
        AppMethodBeat.o(93254);
    }
}
