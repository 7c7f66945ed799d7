/*
 * Presenter for an entry screen whose list actions each open the QR scanner with the configured
 * scanType, and which copies two stored flags onto the view on resume.
 */
package com.cytavel.android.bos.moped.presentation.batchoperation;

import android.content.Context;

import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.SimpleListPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.SimpleListPresenter.SimpleListView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanEntryPresenter extends BaseLoginPresenter implements SimpleListPresenter {

    private int scanType;

    private SimpleListView view;

    public ScanEntryPresenter(Context context, int scanType, SimpleListView view) {
        super(context, view);
        this.scanType = scanType;
        this.view = view;
    }

    @Override
    public void loadData() {
        AppMethodBeat.i(52719);
        // Each action uses its own request code (20 here, 21 for refresh, 22 for load more) so the
        // results can be told apart; the extra is passed as a key/value pair array.
        ScanQRCodeActivity.openActivity(context, 20, new String[]{"scanBikeQrCodeType", String.valueOf(scanType)});
        AppMethodBeat.o(52719);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(52720);
        ScanQRCodeActivity.openActivity(context, 21, new String[]{"scanBikeQrCodeType", String.valueOf(scanType)});
        AppMethodBeat.o(52720);
    }

    @Override
    public void loadMoreItems() {
        AppMethodBeat.i(52721);
        ScanQRCodeActivity.openActivity(context, 22, new String[]{"scanBikeQrCodeType", String.valueOf(scanType)});
        AppMethodBeat.o(52721);
    }

    @Override
    public void clear() {

    }

    @Override
    public void retry() {

    }

    @Override
    public void onResume() {
        AppMethodBeat.i(52718);
        super.onResume();
        // Both flags default to false when never stored. The first drives setLoadMoreVisible and
        // the second drives setEmptyVisible, so those view hooks are reused to show these flags.
        view.setLoadMoreVisible(PreferenceUtil.getMaintainPrefs(context).getBoolean("key_show_red_point_new_apply_result", false));
        view.setEmptyVisible(PreferenceUtil.getMaintainPrefs(context).getBoolean("key_show_red_point_new_approve_apply", false));
        AppMethodBeat.o(52718);
    }
}
