/*
 * Identity check screen: the user enters an ID number in an InputGroupLayout, and once input is
 * complete it is sent as an IdentificationRequest. The response decides the next step. A failure
 * clears the input and either shows the attempts left or closes the screen. A success either
 * routes to the new-phone screen or reopens gesture verification in state 4, and the verify_action
 * extra read in init selects between those two paths.
 */
package com.cytavel.bos.gesture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bos.basic.api.base.ApiCallback;
import com.cytavel.bos.gesture.api.request.IdentificationRequest;
import com.cytavel.bos.gesture.api.response.IdentificationResponse;
import com.cytavel.bos.gesture.status.GestureStatus;
import com.cytavel.bos.gesture.view.InputGroupLayout;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"PortalBusinessIDVerifyPath"})
public class IDVerifyActivity extends BasePlatformBackActivity {

    TopBar topBar;
    InputGroupLayout inputGroup;
    TextView verifyIdText;

    // Read from the verify_action extra in init; only change_tel_number is checked, and any other
    // value, null included, takes the gesture path.
    private String verifyAction;

    private void initViews() {
        AppMethodBeat.i(83791);
        topBar = (TopBar) findViewById(R.id.top_bar);
        inputGroup = (InputGroupLayout) findViewById(R.id.input_id_group);
        verifyIdText = (TextView) findViewById(R.id.tv_verify_id);
        AppMethodBeat.o(83791);
    }


    // Its action string is not change_tel_number, so a success leads to gesture verification in
    // state 4.
    public static void startChangeGesture(Context context) {
        AppMethodBeat.i(83788);
        startWithAction(context, "change_gesture_password");
        AppMethodBeat.o(83788);
    }

    public static void startWithAction(Context context, String action) {
        AppMethodBeat.i(83789);
        Intent intent = new Intent(context, IDVerifyActivity.class);
        intent.putExtra("verify_action", action);
        context.startActivity(intent);
        AppMethodBeat.o(83789);
    }

    // Clearing the group lets the user type the number again from empty.
    private void showVerifyFailure() {
        AppMethodBeat.i(83792);
        verifyIdText.setTextColor(Color.RED);
        verifyIdText.setText(R.string.verify_id_fail_notify);
        inputGroup.clear();
        AppMethodBeat.o(83792);
    }

    @Override
    protected int getContentView() {
        return R.layout.gesture_activity_id_verify;
    }

    @Override
    protected int getTopBarId() {
        return R.id.top_bar;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(83790);
        super.init();
        initViews();
        verifyAction = getIntent().getStringExtra("verify_action");
        // inputChanged is ignored; only a complete entry triggers a request.
        inputGroup.setInputListener(new InputGroupLayout.InputListener() {
            @Override
            public void inputChanged() {

            }

            @Override
            public void inputFinish(final String inputData) {
                AppMethodBeat.i(83787);
                IdentificationRequest request = new IdentificationRequest();
                request.idCardNo = (inputData);
                // Each finished input sends a new request built from that input.
                request.buildCmd(IDVerifyActivity.this, new ApiCallback<IdentificationResponse>() {
                    public void handleResponse(IdentificationResponse response) {
                        AppMethodBeat.i(83785);
                        // A null response or null data matches neither branch, so nothing is
                        // shown. verifyFlag false is a failed match and count is read as attempts
                        // left: e.g. 2 shows the remaining-attempts message with 2, while 0 or
                        // less shows the limit message and closes the screen.
                        if (response != null && response.getData() != null && !response.getData().verifyFlag) {
                            showVerifyFailure();
                            if (response.getData().count<=0){
                                showMessage(getString(R.string.check_id_error_than_max_notify));
                                finish();
                            } else {
                                showMessage(String.format(getString(R.string
                                    .gesture_error_remain_time), response.getData().count));
                            }
                            UbtReporter.recordClickEvent(IDVerifyActivity.this, GestureStatus.verifyIdentityFailure);
                        } else if (response != null && response.getData() != null &&response.getData().verifyFlag) {
                            // change_tel_number navigates to the new-phone route; every other
                            // action shows the success message and opens GestureVerifyActivity
                            // with enterType 4.
                            if ("change_tel_number".equals(verifyAction)) {
                                HelloRouter.navigate(IDVerifyActivity.this,"/app/inputNewPhone");
                            } else {
                                showMessage(getString(R.string.verify_id_success_notify));
                                GestureVerifyActivity.startGestureVerify(IDVerifyActivity.this, 4);
                            }
                            UbtReporter.recordClickEvent(IDVerifyActivity.this, GestureStatus.verifyIdentitySuccess);
                        }
                        AppMethodBeat.o(83785);
                    }

                    @Override
                    public void notLoginOrTokenInvalidError() {

                    }

                    // Successful calls go through handleResponse, which does the null checks.
                    @Override
                    public void onApiSuccess(IdentificationResponse data) {
                        AppMethodBeat.i(83786);
                        handleResponse(data);
                        AppMethodBeat.o(83786);
                    }

                    // Login errors, failures and cancellation leave the screen as it is, with the
                    // input still filled.
                    @Override
                    public void onFailed(int errorCode, String message) {

                    }

                    @Override
                    public void onCanceled() {

                    }
                }).execute();
                AppMethodBeat.o(83787);
            }
        });

        // The page view is recorded once per init, separate from the success and failure events
        // recorded for each attempt.
        UbtReporter.recordPageView(this, GestureStatus.verifyIdentityScene);
        AppMethodBeat.o(83790);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
