/*
 * Shows a single recognition button that hands a Bluetooth moped search to a presenter. init binds
 * the button, creates a BluetoothSearchPresenter with this activity as both context and view, and
 * enables the button. A tap calls checkBluetoothAndSearch. onResume, onStop and onDestroy are
 * passed on to the presenter after the superclass runs, so init must set the presenter field
 * before any of them.
 */
package com.cytavel.android.bos.moped.business.findmopedbybluetooth.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.findmopedbybluetooth.presenter.BluetoothSearchPresenter;
import com.cytavel.android.bos.moped.business.findmopedbybluetooth.contract.MopedSearchContract;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RetrieveQrCodeActivity extends BaseBackActivity implements
        View.OnClickListener, MopedSearchContract.View {
    public static void launch(Context context) {
        AppMethodBeat.i(44277);
        Intent intent = new Intent(context, RetrieveQrCodeActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(44277);
    }

    /**
     * Null until init runs; the lifecycle methods and onClick all dereference it.
     */
    private MopedSearchContract presenter;

    private TextView recognitionBtn;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_retrieve_qr_code;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(44271);
        super.init();

        ButterKnife.bind(this);
        recognitionBtn = (TextView)findViewById(R.id.tv_recognition);
        // The activity is the click listener, and onClick reacts only to this button's id.
        recognitionBtn.setOnClickListener(this);
        presenter = new BluetoothSearchPresenter(this, this);

        // The button starts enabled; later changes go through refreshRecognitionEntranceEnable.
        refreshRecognitionEntranceEnable(true);
        AppMethodBeat.o(44271);
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        AppMethodBeat.i(44272);
        ClickTracker.trackClick(v);
        switch (v.getId()) {
            case R.id.tv_recognition: {
                presenter.checkBluetoothAndSearch();
                break;
            }
            default:
                break;
        }
        AppMethodBeat.o(44272);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(44276);
        super.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(44276);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(44274);
        super.onResume();
        presenter.onResume();
        AppMethodBeat.o(44274);
    }

    @Override
    protected void onStop() {
        AppMethodBeat.i(44275);
        super.onStop();
        presenter.onStop();
        AppMethodBeat.o(44275);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Called from init and also the contract method the presenter can call. It needs
     * recognitionBtn to be bound already, so it must not run before init.
     */
    @Override
    public void refreshRecognitionEntranceEnable(boolean enable) {
        AppMethodBeat.i(44273);
        recognitionBtn.setEnabled(enable);
        AppMethodBeat.o(44273);
    }

}
