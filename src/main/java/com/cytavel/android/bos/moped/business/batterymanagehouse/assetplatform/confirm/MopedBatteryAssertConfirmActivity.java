/*
 * Confirms a battery delivery order over two list screens. start opens it for a result and passes
 * the order guid. init first shows the scanned battery list (type 17). Pressing confirm registers
 * a photo listener on the visible list fragment. Once that fragment reports a complete selection,
 * ConfirmPresenter submits the guid and images. The presenter then either switches to the unusual
 * battery list (type 18) or finishes with RESULT_OK. Back on the unusual list returns to the scan
 * list, and back elsewhere cancels.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.contract.ConfirmContract;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.contract.ConfirmPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.MopedBatteryAssertScanListFragment;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.MopedBatteryAssertUnusualListFragment;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.photo.PhotoSelectContract;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MopedBatteryAssertConfirmActivity extends BaseBackActivity implements
        View.OnClickListener, ConfirmContract.ConfirmView {

    /**
     * Holds the visible list fragment as its PhotoSelectContract side and is replaced on each list
     * switch. onLeftAction checks its runtime class to tell which list is showing.
     */
    private PhotoSelectContract photoFragment;
    /**
     * Intent.getStringExtra returns null when the extra is absent, so this can become null after
     * init even though it starts empty.
     */
    private String orderGuid = "";
    private TextView confirmButton;

    private ConfirmContract confirmPresenter;

    /**
     * The caller receives RESULT_OK under requestCode after a confirmation that does not lead to
     * the unusual list, or RESULT_CANCELED when the user backs out of the scan list.
     */
    public static void start(Activity context, String orderGuid, int requestCode) {
        AppMethodBeat.i(40585);
        Intent intent = new Intent();
        intent.setClass(context, MopedBatteryAssertConfirmActivity.class);
        // This key must match the one read in init.
        intent.putExtra("params_order_guid_k", orderGuid);
        context.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(40585);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_batteryasert_platform_confirm;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(40586);
        super.init();

        confirmButton = (TextView) findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            orderGuid = intent.getStringExtra("params_order_guid_k");
        }

        // The scan list loads before the presenter exists, which works because the presenter is
        // only used later from the confirm click.
        showListFragment(17);
        confirmPresenter = new ConfirmPresenter(this, this);
        AppMethodBeat.o(40586);
    }

    // 17: scanned battery list, 18: unusual battery list
    private void showListFragment(int type) {
        AppMethodBeat.i(40591);
        // Both fragment classes must implement PhotoSelectContract, or the casts below throw
        // ClassCastException.
        if (type == 17) {
            photoFragment = (PhotoSelectContract)
                    FragmentManagementUtil.showFragmentByClass(this, getSupportFragmentManager(), R.id.contain_id, MopedBatteryAssertScanListFragment.class, false);
            setTitle(getString(R.string.business_moped_confirm_scan_code_battery));
        } else if (type == 18) {
            photoFragment = (PhotoSelectContract)
                    FragmentManagementUtil.showFragmentByClass(this, getSupportFragmentManager(), R.id.contain_id, MopedBatteryAssertUnusualListFragment.class, false);
            setTitle(getString(R.string.business_moped_unusual_bike_battery));
        }
        // Each switch reloads the new list for the same order guid.
        photoFragment.loadAssertList(orderGuid);
        AppMethodBeat.o(40591);
    }

    @Override
    public void showUnusualList() {
        AppMethodBeat.i(40589);
        showListFragment(18);
        AppMethodBeat.o(40589);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(40592);
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result delivered to the activity to all fragments held by the support
        // manager, so the list fragments see results too. getFragments may return null when no
        // fragments were added, hence the check.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment f : fragmentList) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }

        AppMethodBeat.o(40592);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(40587);
        ClickTracker.trackClick(view);
        int id = view.getId();
        if (id == R.id.confirm_btn) {
            // The click does not submit by itself. Submission waits for the fragment to invoke
            // this listener.
            if (photoFragment != null) {
                photoFragment.setPhotoSelectListener(new PhotoSelectContract.PhotoSelectListener() {
                    @Override
                    public void onPhotosSelected(boolean isComplete, List<ImageItem> images) {
                        AppMethodBeat.i(40584);
                        // An incomplete selection is ignored, so nothing is sent until the
                        // fragment reports isComplete true.
                        if (isComplete) {
                            confirmPresenter.submitConfirm(orderGuid, images);
                        }
                        AppMethodBeat.o(40584);
                    }
                });
            }
        }
        AppMethodBeat.o(40587);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(40588);
        super.onLeftAction();
        // From the unusual list, back returns to the scan list instead of closing the screen.
        if (photoFragment instanceof MopedBatteryAssertUnusualListFragment) {
            showListFragment(17);
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
        AppMethodBeat.o(40588);
    }

    @Override
    public void finishWithResult() {
        AppMethodBeat.i(40590);
        // ConfirmPresenter calls this for every confirmation response whose code is not 119.
        setResult(Activity.RESULT_OK);
        finish();
        AppMethodBeat.o(40590);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
