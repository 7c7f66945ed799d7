/*
 * Runs the bike code entry screen: an input group collects a code, and every user action is handed
 * to a presenter chosen by the action code the screen was started with. The callback methods let
 * the presenter toggle the info and error texts, the action button and the status bar. Launchers
 * start it for a result, and activity results are forwarded to the presenter. AppMethodBeat.i and
 * o bracket method bodies for the Matrix trace tool, each pair sharing one id.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.presenter.factory.BikeInputCodeFactory;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.MaintainEntryView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.BicycleInputGroup;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputCodeActivity extends BaseBackActivity implements MaintainEntryView.MaintainEntryCallback {

    /**
     * Filled by ButterKnife.bind in init; these fields are null before that call and again after
     * the binding is cleared.
     */
    @BindView(R.id.input_code_group)
    BicycleInputGroup bicycleInputGroup;

    @BindView(R.id.action_btn)
    TextView actionBtn;
    @BindView(R.id.info_input_code)
    TextView inputCodeInfoTV;
    @BindView(R.id.msg_error_bike_no)
    TextView msgErrorBikeNoTV;

    @BindView(R.id.bth_status)
    LinearLayout bthStatus;
    @BindView(R.id.tv_group_bottom_btn_1)
    TextView groupBottomBtn1;

    /**
     * Created in init, so any callback or click reaching it before init has run finds it null.
     */
    private MaintainEntryView presenter;

    /**
     * Opens the screen for a result, which the caller's onActivityResult receives under
     * requestCode.
     */
    public static void start(Activity activity, int actionCode, int requestCode){
        AppMethodBeat.i(91931);
        Intent intent = new Intent(activity, InputCodeActivity.class);
        intent.putExtra("actionCode", actionCode);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(91931);
    }

    /**
     * Extra strings are read as key and value pairs. For ("a", "1", "b", "2") the intent gains a=1
     * and b=2; an odd count such as ("a", "1", "b") adds no extras at all, not just drops the last
     * one.
     */
    public static void startWithParams(Activity activity, int actionCode, int requestCode, String... params){
        AppMethodBeat.i(91932);
        Intent intent = new Intent(activity, InputCodeActivity.class);
        intent.putExtra("actionCode", actionCode);
        if (params.length > 0 && params.length%2 == 0){
            for (int i = 0, count = params.length; i < count; i+= 2){
                intent.putExtra(params[i], params[i+1]);
            }
        }
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(91932);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(91933);
        super.init();
        ButterKnife.bind(this);
        // A missing actionCode reads as -1, and the factory is given that code to decide which
        // presenter to build.
        presenter = BikeInputCodeFactory.createPresenter(this,this, getIntent().getIntExtra("actionCode", -1));
        // Runs only after the presenter exists, so it can read the extras put in by start or
        // startWithParams.
        presenter.handleIntent(getIntent());
        bicycleInputGroup.setInputListener(new BicycleInputGroup.InputListener() {
            @Override
            public void inputChanged() {
                AppMethodBeat.i(91930);
                presenter.showLoading();
                AppMethodBeat.o(91930);
            }
            @Override
            public void inputFinish(String code) {
                AppMethodBeat.i(91929);
                presenter.showBikeNo(code);
                AppMethodBeat.o(91929);
            }
        });
        AppMethodBeat.o(91933);
    }


    @Override
    public void activateInput() {
        AppMethodBeat.i(91939);
        bicycleInputGroup.active();
        AppMethodBeat.o(91939);
    }

    @OnClick({R.id.tv_group_bottom_btn_1})
    public void clickGroupBottomBtn1() {
        AppMethodBeat.i(91935);
        presenter.showEmpty();
        AppMethodBeat.o(91935);
    }

    @Override
    public void setActionVisible(boolean visible) {
        AppMethodBeat.i(91934);
        actionBtn.setVisibility(visible?View.VISIBLE:View.GONE);
        AppMethodBeat.o(91934);
    }

    /**
     * Index 0 shows the info text, 1 the bike number error, and only 2 enables the action button;
     * any other index hides both texts and disables the button. For index 1: info gone, error
     * visible, button disabled.
     */
    @Override
    public void onSelect(int index) {
        AppMethodBeat.i(91941);
        inputCodeInfoTV.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        msgErrorBikeNoTV.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        actionBtn.setEnabled(index == 2);
        AppMethodBeat.o(91941);
    }
    @Override
    public void setEditable(boolean editable) {
        AppMethodBeat.i(91936);
        bthStatus.setVisibility(editable?View.VISIBLE:View.GONE);
        AppMethodBeat.o(91936);
    }

    @OnClick(R.id.bth_status)
    public void exitBthStatus() {
        AppMethodBeat.i(91938);
        presenter.finishView();
        AppMethodBeat.o(91938);
    }

    @OnClick(R.id.action_btn)
    public void onAction() {
        AppMethodBeat.i(91937);
        presenter.performAction();
        AppMethodBeat.o(91937);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_input_bike_code;
    }

    /**
     * Calls super first, then forwards every result, whatever its request code, to the presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(91942);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(91942);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(91940);
        presenter.refresh();
        AppMethodBeat.o(91940);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
