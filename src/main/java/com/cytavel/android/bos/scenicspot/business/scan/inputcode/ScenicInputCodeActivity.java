package com.cytavel.android.bos.scenicspot.business.scan.inputcode;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.resources.AppResources;

/**
 * The scan screens' manual entry: the bike number typed here goes back to the scan screen that
 * opened it, under "bikeNo", with the extras it was opened with.
 */
public class ScenicInputCodeActivity extends BaseBackActivity {

    private EditText input;

    /**
     * Opens the entry for a result; extras are key and value pairs, handed back with the number.
     */
    public static void openActivityForResult(Activity activity, int actionCode, int requestCode, String... extras) {
        Intent intent = new Intent(activity, ScenicInputCodeActivity.class);
        intent.putExtra("actionCode", actionCode);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentView() {
        return AppResources.layout.business_scenic_activity_input_code;
    }

    @Override
    protected void init() {
        super.init();
        input = (EditText) findViewById(AppResources.id.et_bike_no);
        findViewById(AppResources.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String bikeNo = input.getText().toString().trim();
        if (TextUtils.isEmpty(bikeNo)) {
            showError(getString(AppResources.string.please_input_moped_number));
            return;
        }
        Intent data = new Intent(getIntent());
        data.setComponent(null);
        data.putExtra("bikeNo", bikeNo);
        setResult(RESULT_OK, data);
        finish();
    }
}
