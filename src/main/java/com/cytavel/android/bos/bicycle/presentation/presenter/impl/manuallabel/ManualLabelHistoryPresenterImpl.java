/*
 * Loads label history records for the city stored in app prefs, ten per page, optionally filtered
 * by a label code. loadLabels shows loading and fetches the current page, saveLabels moves to the
 * next page, and clearLabels calls onSaved before refetching with the current page and filter.
 * openLabelPage starts the filter screen, and its result in onActivityResult sets the new label
 * code, goes back to page 1 and marks the next records shown for a reset. All fetches go through
 * loadHistory, which reads pageIndex, labelCode and resetList at call time.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.manuallabel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.manuallable.GetLabelHistoryRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.manuallable.GetLabelHistoryResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.label.ManualLabelView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.manuallabel.ManualLabelHistoryFilterActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ManualLabelHistoryPresenterImpl extends AbstractMustLoginPresenterImpl implements ManualLabelView {
    /**
     * Read once from the "last_city_guid" prefs key with an empty default; when it is empty,
     * loadHistory shows an error and sends no request.
     */
    private final String cityGuid;
    /**
     * 0 means no filter, matching the "all" entry built by the filter presenter.
     */
    private int labelCode = 0;
    private ManualLabelListener listener;
    /**
     * Page numbers start at 1; only saveLabels raises it and only a new filter result sets it back
     * to 1.
     */
    private int pageIndex = 1;
    /**
     * Set only by a filter result and cleared after the next non-empty page is shown, so the flag
     * is passed as true once per filter change.
     */
    private boolean resetList;

    public ManualLabelHistoryPresenterImpl(Context context, ManualLabelListener manualLabelListener) {
        super(context, manualLabelListener);
        AppMethodBeat.i(90122);
        this.listener = manualLabelListener;
        this.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(90122);
    }

    private void loadHistory() {
        AppMethodBeat.i(90124);
        if (TextUtils.isEmpty(this.cityGuid)) {
            this.listener.showError(getStringById(R.string.msg_city_empty_error));
            // Loading is hidden here because loadLabels shows it before calling in.
            this.listener.hideLoading();
        } else {
            GetLabelHistoryRequest getLabelHistoryRequest = new GetLabelHistoryRequest();
            // Label code 0 means no filter
            if (this.labelCode != 0) {
                // The code is sent as a string, and only when a filter is set.
                getLabelHistoryRequest.setLabelCode(String.valueOf(this.labelCode));
            }
            getLabelHistoryRequest.setCityGuid(this.cityGuid).setPageIndex(this.pageIndex).setPageSize(10).buildCmd(this.context, new PresenterCallback(this) {
                @Override
                public void onSuccess(BaseApiResponse baseApiResponse) {
                    AppMethodBeat.i(90121);
                    handleResponse((GetLabelHistoryResponse) baseApiResponse);
                    AppMethodBeat.o(90121);
                }

                public void handleResponse(GetLabelHistoryResponse getLabelHistoryResponse) {
                    AppMethodBeat.i(90119);
                    ManualLabelHistoryPresenterImpl.this.listener.hideLoading();
                    // An empty first page calls setRefreshing(true) and a later empty page calls
                    // onError; either way resetList keeps its value.
                    if (CollectionUtils.isEmpty((List) getLabelHistoryResponse.getData())) {
                        if (ManualLabelHistoryPresenterImpl.this.pageIndex == 1) {
                            ManualLabelHistoryPresenterImpl.this.listener.setRefreshing(true);
                        } else {
                            ManualLabelHistoryPresenterImpl.this.listener.onError();
                        }
                        AppMethodBeat.o(90119);
                        return;
                    }
                    ManualLabelHistoryPresenterImpl.this.listener.setRefreshing(false);
                    ManualLabelHistoryPresenterImpl.this.listener.showEmpty();
                    ManualLabelHistoryPresenterImpl.this.listener.showRecords((List) getLabelHistoryResponse.getData(), ManualLabelHistoryPresenterImpl.this.resetList);
                    ManualLabelHistoryPresenterImpl.this.resetList = false;
                    AppMethodBeat.o(90119);
                }

                // Base failure handling runs first, then the view hides its empty state.
                @Override
                public void onFailed(int errCode, String msg) {
                    AppMethodBeat.i(90120);
                    super.onFailed(errCode, msg);
                    ManualLabelHistoryPresenterImpl.this.listener.hideEmpty();
                    AppMethodBeat.o(90120);
                }
            }).execute();
        }
        AppMethodBeat.o(90124);
    }

    /**
     * pageIndex and labelCode are left as they are, so the refetch asks for the same page and
     * filter as the last load.
     */
    @Override
    public void clearLabels() {
        AppMethodBeat.i(90127);
        this.listener.onSaved();
        loadHistory();
        AppMethodBeat.o(90127);
    }

    @Override
    public void onActivityResult(Intent intent, int requestCode, int resultCode) {
        AppMethodBeat.i(90128);
        super.onActivityResult(intent, requestCode, resultCode);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(90128);
            return;
        }
        // Request code 1001 matches openLabelPage; the filter code defaults to 0 (no filter) when
        // the extra is missing.
        if (requestCode == 1001 && intent != null) {
            this.labelCode = intent.getIntExtra("selectFilterResult", 0);
            this.resetList = true;
            this.pageIndex = 1;
            loadLabels();
        }
        AppMethodBeat.o(90128);
    }

    @Override
    public void loadLabels() {
        AppMethodBeat.i(90123);
        this.listener.showLoading();
        loadHistory();
        AppMethodBeat.o(90123);
    }

    /**
     * Passes the current filter code to the filter screen, and 1001 is the request code
     * onActivityResult expects back.
     */
    @Override
    public void openLabelPage(Activity activity) {
        AppMethodBeat.i(90125);
        ManualLabelHistoryFilterActivity.startForResult(activity, this.labelCode, 1001);
        AppMethodBeat.o(90125);
    }

    /**
     * Unlike loadLabels, this does not call showLoading, yet the response handler still calls
     * hideLoading.
     */
    @Override
    public void saveLabels() {
        AppMethodBeat.i(90126);
        this.pageIndex++;
        loadHistory();
        AppMethodBeat.o(90126);
    }
}
