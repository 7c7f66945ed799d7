/*
 * Shows a bike update history that is kept as a JSON list in app preferences, with each entry's
 * firmware version refreshed from the server. loadHistory parses the stored list into histories
 * and, when it has entries, sends their bike numbers through SoftVersionCommandImpl. The reply
 * reaches onResult, which copies the versions onto the stored entries and shows them. Because
 * onResult writes into histories, loadHistory must run before any server reply arrives.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.support.SoftVersionCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.BikeUpdateHistoryCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.BikeUpdateHistory;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.BikeUpdateView;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class BikeUpdateHistoryPresenterImpl extends AbstractMustLoginPresenterImpl implements BikeUpdateHistoryCallback.Listener, BikeUpdateView
{
    private BikeUpdateView.BikeUpdateListener view;
    private List<BikeUpdateHistory> histories;

    public BikeUpdateHistoryPresenterImpl(Context context, BikeUpdateView.BikeUpdateListener view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Linear search that returns the version of the first entry whose bike number matches, or null
     * when none matches.
     */
    private String findFirmwareVersion(String bikeNo, List<BikeUpdateHistory> infoList) {
        String targetVersionStr = null;
        for (BikeUpdateHistory info : infoList) {
            if (bikeNo.equals(info.getBikeNo())) {
                targetVersionStr = info.getFirmwareVersion();
                break;
            }
        }
        return targetVersionStr;
    }

    /**
     * Overwrites the version of every local entry, so a bike absent from the server reply ends up
     * with a null version.
     */
    private void fillFirmwareVersions(List<BikeUpdateHistory> infoList, List<BikeUpdateHistory> localInfoList) {
        for (BikeUpdateHistory localInfo : localInfoList) {
            String versionStr = findFirmwareVersion(localInfo.getBikeNo(), infoList);
            localInfo.setFirmwareVersion(versionStr);
        }
    }

    private List<String> extractBikeNos(List<BikeUpdateHistory> infoList) {
        List<String> bikeNos = new ArrayList<>();
        for (BikeUpdateHistory info : infoList) {
            bikeNos.add(info.getBikeNo());
        }
        return bikeNos;
    }

    @Override
    public void onResult(List<BikeUpdateHistory> infoList) {
        view.hideLoading();
        // A null or empty reply takes the branch that passes true, and so do the direct calls from
        // loadHistory and clearHistory.
        if (infoList != null && infoList.size() > 0) {
            view.setHistoryLoading(false);
            fillFirmwareVersions(infoList, histories);
            view.showHistory(histories);
        } else {
            view.setHistoryLoading(true);
        }
    }

    @Override
    public void loadHistory() {
        view.showLoading();
        String infoJson = SharedPrefsHelper.getAppPrefs(context).getString("bike_update_history", "");
        histories = JacksonUtils.fromJsonTypeRef(infoJson, new TypeReference<List<BikeUpdateHistory>>() {
        });
        if (histories != null && histories.size() > 0) {
            new SoftVersionCommandImpl(context, extractBikeNos(histories), this).execute();
        } else {
            onResult(null);
        }
    }
    
    @Override
    public void clearHistory() {
        // Overwrites the stored JSON, then reports an empty result without sending any request.
        SharedPrefsHelper.editAppPrefs(context).putString("bike_update_history", "").apply();
        onResult(null);
    }
}
