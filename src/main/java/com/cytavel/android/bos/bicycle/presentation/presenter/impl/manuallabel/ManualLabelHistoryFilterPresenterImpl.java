/*
 * Turns the manual label list from the server into filter options for the label history screen.
 * reload shows loading, sends GetManualLabelListRequest and, on success, hides loading and hands
 * the view a SelectItemData list that starts with an "all" entry with code 0 and then holds one
 * entry per returned label in response order.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.manuallabel;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.manuallable.GetManualLabelListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.manuallable.GetManualLabelListResponse;
import com.cytavel.android.bos.bicycle.model.entity.manuallable.ManualLabelBean;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.label.SelectItemView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ManualLabelHistoryFilterPresenterImpl extends AbstractMustLoginPresenterImpl implements SelectItemView {
    private SelectItemListener listener;

    public ManualLabelHistoryFilterPresenterImpl(Context context, SelectItemListener selectItemListener) {
        super(context, selectItemListener);
        this.listener = selectItemListener;
    }

    /**
     * Returns getStringById(resId) for the given presenter, so the response handler can load the
     * "all" text.
     */
    static String access$7600(ManualLabelHistoryFilterPresenterImpl manualLabelHistoryFilterPresenterImpl, int resId) {
        AppMethodBeat.i(90118);
        String stringById = manualLabelHistoryFilterPresenterImpl.getStringById(resId);
        AppMethodBeat.o(90118);
        return stringById;
    }

    /**
     * Each call sends a new request and rebuilds the whole option list; nothing from an earlier
     * call is kept.
     */
    @Override
    public void reload() {
        AppMethodBeat.i(90117);
        this.listener.showLoading();
        new GetManualLabelListRequest().buildCmd(this.context, new PresenterCallback(this) {
            @Override
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(90116);
                handleResponse((GetManualLabelListResponse) baseApiResponse);
                AppMethodBeat.o(90116);
            }

            public void handleResponse(GetManualLabelListResponse getManualLabelListResponse) {
                AppMethodBeat.i(90115);
                ManualLabelHistoryFilterPresenterImpl.this.listener.hideLoading();
                List arrayList = new ArrayList();
                // The "all" entry comes first, with code 0
                String allName = ManualLabelHistoryFilterPresenterImpl.access$7600(ManualLabelHistoryFilterPresenterImpl.this, R.string.all);
                Integer allCode = Integer.valueOf(0);
                arrayList.add(new SelectItemData(allName, allCode));
                // Null or empty data still gives a one-item list holding only "all"; for labels
                // (A, 3) and (B, 7) the result is [all/0, A/3, B/7].
                List<ManualLabelBean> list = (List) getManualLabelListResponse.getData();
                if (!CollectionUtils.isEmpty(list)) {
                    for (ManualLabelBean manualLabelBean : list) {
                        arrayList.add(new SelectItemData(manualLabelBean.getName(), Integer.valueOf(manualLabelBean.getCode())));
                    }
                }
                ManualLabelHistoryFilterPresenterImpl.this.listener.showSelectItems(arrayList);
                AppMethodBeat.o(90115);
            }
        }).execute();
        AppMethodBeat.o(90117);
    }
}
