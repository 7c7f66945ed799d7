/*
 * Shows a full-width panel pinned to the top of the screen where the user types a bike number, and
 * returns that number to the caller as the "bikeNo" extra. A caller opens it with startForResult,
 * which can pass the current number so that init fills the field with it. The confirm and clear
 * buttons both set RESULT_OK with the field's text and then finish, so clear returns an empty
 * string. The finish override plays the close animation on each of these exits.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.picker;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 输入车牌
 */
public class FilterBikeNoActivity extends BaseBackActivity {

    @BindView(R.id.input_bike_no)
    EditText inputBikeNoTV;

    /**
     * Stretches the window to the full screen width and to its content's height, anchors it to the
     * top, and removes the decor padding so the layout reaches the screen edges. init calls this
     * before binding the views.
     */
    private void configureWindow() {
        AppMethodBeat.i(93371);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
        AppMethodBeat.o(93371);
    }

    /**
     * Only a non-empty bikeNo is added to the intent, so for null or "" the hasExtra check in init
     * fails and the field starts empty. The resultCode argument is used as the request code that
     * the caller matches in onActivityResult.
     */
    public static void startForResult(Activity activity, String bikeNo, int resultCode) {
        AppMethodBeat.i(93369);
        Intent intent = new Intent(activity, FilterBikeNoActivity.class);
        if (!TextUtils.isEmpty(bikeNo)) {
            intent.putExtra("bikeNo", bikeNo);
        }
        activity.startActivityForResult(intent, resultCode);
        AppMethodBeat.o(93369);
    }

    /**
     * Clearing also confirms, so a single tap sends an empty bikeNo back to the caller and closes
     * the screen.
     */
    @OnClick(R.id.clear)
    public void clearClick() {
        AppMethodBeat.i(93372);
        inputBikeNoTV.setText("");
        confirmClick();
        AppMethodBeat.o(93372);
    }

    /**
     * The text is returned without trimming. setResult has to run before finish for the caller to
     * receive the intent.
     */
    @OnClick(R.id.confirm)
    public void confirmClick() {
        AppMethodBeat.i(93373);
        Intent intent = new Intent();
        intent.putExtra("bikeNo", inputBikeNoTV.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
        AppMethodBeat.o(93373);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(93374);
        super.finish();
        // Replaces the exit transition with the close animation; this call only takes effect when
        // it comes right after super.finish.
        overridePendingTransition(0, R.anim.business_bicycle_advert_close);
        AppMethodBeat.o(93374);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_filter_bike_no;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93370);
        super.init();
        configureWindow();
        // The views must be bound before inputBikeNoTV is used below; until then the field is
        // null.
        ButterKnife.bind(this);
        if (getIntent().hasExtra("bikeNo")) {
            inputBikeNoTV.setText(getIntent().getStringExtra("bikeNo"));
        }
        AppMethodBeat.o(93370);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
