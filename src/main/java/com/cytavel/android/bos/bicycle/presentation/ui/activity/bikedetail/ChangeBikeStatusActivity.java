/*
 * Lets the user pick one bike status from a single-choice list, add a description and submit it
 * for one bike or a batch of bikes. init creates ChangeBikeStatusPresenterImpl and the adapter,
 * sets the title from the intent extras and tells the presenter which status to pre-check. The
 * presenter then delivers the list through showItems. On submit, the intent is read again: isMulti
 * decides whether the bikeNos list or the single bikeNo goes to the presenter, together with the
 * selected item and the description text.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.ChangeBikeStatusPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.SelectItemView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.SingleChoiceListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ChangeBikeStatusActivity extends BaseBackActivity implements SelectItemView.SelectItemCallback {
    @BindView(R.id.bike_status_list)
    ListView bikeStatusListView;
    @BindView(R.id.input_description)
    EditText inputDescET;
    private SelectItemView presenter;
    private SingleChoiceListAdapter statusAdapter;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_change_bike_status;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92127);
        super.init();
        ButterKnife.bind(this);
        presenter = new ChangeBikeStatusPresenterImpl(this, this);
        statusAdapter = new SingleChoiceListAdapter();
        bikeStatusListView.setAdapter(statusAdapter);
        // In batch mode the title is the batch title; otherwise it is bike_detail_title formatted
        // with the bikeNo extra.
        setTitle(getIntent().getBooleanExtra("isMulti", false) ? getString(R.string.title_change_status_batch) : getString(R.string.bike_detail_title, getIntent().getStringExtra("bikeNo")));
        // The intent's values reach setItemChecked as is, with -100 when no selectBikeStatus extra
        // is present and false when no hasLoss extra is present.
        presenter.setItemChecked(getIntent().getIntExtra("selectBikeStatus", -100), getIntent().getBooleanExtra("hasLoss", false));
        AppMethodBeat.o(92127);
    }

    /**
     * The adapter's data is replaced and then redrawn, so each call shows only the latest list.
     */
    @Override
    public void showItems(List<SelectItemData> data) {
        AppMethodBeat.i(92128);
        statusAdapter.updateSource(data);
        statusAdapter.notifyDataSetChanged();
        AppMethodBeat.o(92128);
    }

    @OnItemClick(R.id.bike_status_list)
    public void onItemClick(int position) {
        AppMethodBeat.i(92129);
        // The adapter tracks the single selected position; submitClick reads it back later.
        statusAdapter.selectItem(position);
        AppMethodBeat.o(92129);
    }

    @OnClick(R.id.submit)
    public void submitClick() {
        AppMethodBeat.i(92130);
        // Tapping submit with nothing selected does nothing.
        if (statusAdapter.getSelectedItem() == null) {
            AppMethodBeat.o(92130);
            return;
        }
        // tag -3 is the deprecated status, which needs a confirmation first
        if (((Integer) statusAdapter.getSelectedItem().getTag()) == -3) {
            // Only the confirm button submits; the cancel listener is null, so cancelling sends
            // nothing and the selection stays as it was.
            showAlert("", "", getString(R.string.msg_confim_chang_deprecated), getString(R.string.ok), getString(R.string.cancel), new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppMethodBeat.i(92126);
                    submitStatus();
                    AppMethodBeat.o(92126);
                }
            }, null);
        } else {
            submitStatus();
        }
        AppMethodBeat.o(92130);
    }

    /**
     * Reads isMulti again instead of caching it, and passes the current description text, which
     * may be empty.
     */
    private void submitStatus() {
        AppMethodBeat.i(92131);
        if (getIntent().getBooleanExtra("isMulti", false)) {
            presenter.onItemsSelected(getIntent().getStringArrayListExtra("bikeNos"), statusAdapter.getSelectedItem(), inputDescET.getText().toString());
        } else {
            presenter.onItemSelected(getIntent().getStringExtra("bikeNo"), statusAdapter.getSelectedItem(), inputDescET.getText().toString());
        }
        AppMethodBeat.o(92131);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
