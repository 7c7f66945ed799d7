/*
 * Keeps a per-user list of recent entries, capped at 10, in step with a view that holds the
 * visible list. The view's list gives order and count, and historySet mirrors its contents to
 * reject duplicates. The constructor restores the stored JSON array into the view, and addHistory2
 * inserts with de-duplication and eviction. saveHistory writes the view's current entries back as
 * a JSON string array, and clearHistory empties the view, the set and the stored value together.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.util.JsonUtils;
import com.cytavel.android.bos.moped.application.MopedAppComponent;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.HistoryPresenter;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.base.BasePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WorkOrderHistoryPresenter extends BasePresenter implements HistoryPresenter
{
    /**
     * Mirror of the entries shown in the view, used for the duplicate check; it is updated on
     * every add, eviction and clear so that it matches the view.
     */
    private Set<String> historySet;
    private SharedPreferences preferences;
    private String historyKey;
    private HistoryPresenter.HistoryView view;

    public WorkOrderHistoryPresenter(Context context, HistoryPresenter.HistoryView view)
    {
        // The key ends with the logged-in user's guid, so each user gets a separate stored
        // history.
        this(context, view, "key_work_order_histories_" + MopedAppComponent.getInstance().getUserDBAccessor().getUserInfo().getGuid());
        AppMethodBeat.i(50643);
        AppMethodBeat.o(50643);
    }

    public WorkOrderHistoryPresenter(Context context, HistoryPresenter.HistoryView view, String historyKey)
    {
        super(context, view);
        AppMethodBeat.i(50642);
        // preferences, historySet, view and key are all set before restoreHistory, which reads the
        // key, fills the set and calls back into the view.
        this.preferences = PreferenceUtil.getMopedMaintainPrefs(context);
        this.historySet = new HashSet();
        this.view = view;
        this.historyKey = historyKey;
        restoreHistory();
        AppMethodBeat.o(50642);
    }

    private List<String> loadHistory()
    {
        AppMethodBeat.i(50647);
        // A missing key parses as the empty array "[]".
        List history = JsonUtils.fromJson(this.preferences.getString(this.historyKey, "[]"), ArrayList.class);
        AppMethodBeat.o(50647);
        return history;
    }

    private void restoreHistory()
    {
        AppMethodBeat.i(50648);
        List<String> history = loadHistory();
        if ((history != null) && (!history.isEmpty()))
        {
            Iterator<String> iterator = history.iterator();
            while (iterator.hasNext())
            {
                String entry = iterator.next();
                // Restored entries go through the same add path with prepend false, so duplicates
                // in stored data are dropped and the cap of 10 still holds.
                addHistory2(entry, false);
            }
            AppMethodBeat.o(50648);
            return;
        }
        // With nothing stored, the history title is hidden.
        this.view.switchHistoryTitle(false);
        AppMethodBeat.o(50648);
    }

    @Override
    public void addHistory2(@NonNull String entry, boolean prepend)
    {
        AppMethodBeat.i(50646);
        // Entries that are empty or already shown are ignored.
        if ((!this.historySet.contains(entry)) && (!TextUtils.isEmpty(entry)))
        {
            int i = this.view.getHistoryCount();
            // Keep at most 10 entries
            if (i >= 10)
            {
                // Evicts the last entry: with 10 shown, index 9 is removed from both set and view,
                // so the count never passes 10.
                i--;
                this.historySet.remove(this.view.getHistory(i));
                this.view.removeHistory(i);
            }
            this.historySet.add(entry);
            this.view.switchHistoryTitle(true);
            // Position 1 is passed when prepend is set, and -1 otherwise.
            this.view.addHistory(entry, prepend ? 1 : -1);
            AppMethodBeat.o(50646);
            return;
        }
        AppMethodBeat.o(50646);
    }

    @Override
    public void clearHistory()
    {
        AppMethodBeat.i(50645);
        int i = this.view.getHistoryCount();
        // Index 0 is removed each time because every removal shifts the rest down; removing index
        // j would skip every other entry.
        for (int j = 0; j < i; j++)
            this.view.removeHistory(0);
        this.historySet.clear();
        this.view.switchHistoryTitle(false);
        this.preferences.edit().remove(this.historyKey).apply();
        AppMethodBeat.o(50645);
    }

    @Override
    public void saveHistory()
    {
        AppMethodBeat.i(50644);
        int i = this.view.getHistoryCount();
        StringBuilder builder = new StringBuilder("[");
        for (int j = 0; j < i; j++)
            builder.append("\"").append(String.valueOf(this.view.getHistory(j)).replace("\\", "\\\\").replace("\"", "\\\"")).append("\",");
        // Strip the trailing comma
        if (i > 0)
            builder.setLength(-1 + builder.length());
        builder.append("]");
        // With no entries this stores "[]".
        this.preferences.edit().putString(this.historyKey, builder.toString()).apply();
        AppMethodBeat.o(50644);
    }
}
