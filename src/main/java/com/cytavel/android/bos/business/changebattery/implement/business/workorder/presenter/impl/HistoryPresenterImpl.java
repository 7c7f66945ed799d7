/*
 * Keeps a capped, duplicate-free list of search keywords. Their order lives in the view, and a
 * HashSet mirrors which keywords are present so duplicate checks are quick. On construction the
 * stored JSON array is read from SharedPreferences and replayed through recordHistory, so restored
 * entries obey the same rules as new ones. saveHistories writes the view's current list back under
 * the key, and clearHistories empties the view, the set and the stored entry together.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.HistoryPresenter;
import com.cytavel.android.bos.component.datamanagement.util.JsonUtils;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.presentation.presenter.BasePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 历史记录，以 JSON 数组形式保存在 SharedPreferences 中
 */
public class HistoryPresenterImpl extends BasePresenter implements HistoryPresenter {

    private SharedPreferences preferences;
    /**
     * Mirror of the keywords the view currently shows; each add or removal on the view must be
     * matched here, or duplicate checks drift from what is displayed.
     */
    private Set<String> historySet;
    private HistoryView view;
    private String storageKey;

    public HistoryPresenterImpl(Context context, HistoryView view) {
        // The key ends with the logged-in session's guid, so each user's history is stored under
        // its own entry.
        this(context, view, "key_work_order_histories_" + DbUserSessionStore.getInstance().getLoginInfo().getGuid());
        AppMethodBeat.i(107767);
        AppMethodBeat.o(107767);
    }

    public HistoryPresenterImpl(Context context, HistoryView view, String storageKey) {
        super(context, view);
        AppMethodBeat.i(107766);
        preferences = PreferencesHelper.getPreferences(context);
        historySet = new HashSet<>();
        // view must be assigned before restoreHistories runs, because restoring calls back into
        // it.
        this.view = view;
        this.storageKey = storageKey;
        restoreHistories();
        AppMethodBeat.o(107766);
    }

    private List<String> loadHistories() {
        AppMethodBeat.i(107771);
        List<String> histories = JsonUtils.fromJson(
                preferences.getString(storageKey, "[]"),
                ArrayList.class);
        AppMethodBeat.o(107771);
        return histories;
    }

    private void restoreHistories() {
        AppMethodBeat.i(107772);
        List<String> histories = loadHistories();
        if (histories != null && !histories.isEmpty()) {
            for (String keyword : histories) {
                recordHistory(keyword, false);
            }
        } else {
            view.switchHistoryTitle(false);
        }
        AppMethodBeat.o(107772);
    }

    @Override
    public void saveHistories() {
        AppMethodBeat.i(107768);
        int size = view.getHistoryCount();
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (int i = 0; i < size; i++) {
            builder.append("\"");
            // Backslashes are escaped before quotes so the backslashes added for quotes are not
            // doubled; a keyword holding a quote is stored with a backslash in front of it. A null
            // entry becomes the text null.
            builder.append(String.valueOf(view.getHistory(i)).replace("\\", "\\\\").replace("\"", "\\\""));
            builder.append("\",");
        }
        // drop the trailing comma
        if (size > 0) {
            builder.setLength(builder.length() - 1);
        }
        builder.append("]");
        // apply() queues the write and returns without waiting for it.
        preferences.edit().putString(storageKey, builder.toString()).apply();
        AppMethodBeat.o(107768);
    }

    @Override
    public void recordHistory(@NonNull String keyword, boolean atFirst) {
        AppMethodBeat.i(107770);
        if (!historySet.contains(keyword) && !TextUtils.isEmpty(keyword)) {
            int count = view.getHistoryCount();
            // At ten entries the last one is evicted first, so an eleventh keyword replaces the
            // item at position 9 and the count stays at 10.
            if (count >= 10) {
                historySet.remove(view.getHistory(count - 1));
                view.removeHistory(count - 1);
            }
            historySet.add(keyword);
            view.switchHistoryTitle(true);
            view.addHistory(keyword, atFirst ? 1 : -1);
        }
        AppMethodBeat.o(107770);
    }

    @Override
    public void clearHistories() {
        AppMethodBeat.i(107769);
        int count = view.getHistoryCount();
        for (int i = 0; i < count; i++) {
            // Removing position 0 each time works because every removal shifts the rest down;
            // count is read once, before the loop.
            view.removeHistory(0);
        }
        historySet.clear();
        view.switchHistoryTitle(false);
        preferences.edit().remove(storageKey).apply();
        AppMethodBeat.o(107769);
    }

}
