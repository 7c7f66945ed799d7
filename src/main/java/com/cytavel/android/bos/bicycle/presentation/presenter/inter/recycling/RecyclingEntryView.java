/*
 * Declares the operations of a recycling entry screen: showing an entry item, showing entry types
 * as names plus type beans, showing tags, submitting, and handling activity results. The nested
 * interface adds only an address display to the activity, alert, error, loading and message
 * contracts.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.ArrayList;
import java.util.List;

public interface RecyclingEntryView extends ActivityResultHandler {

    void handleEntryResult(int requestCode, int resultCode, Intent data);

    void showEntry(RecyclingItem recyclingItem);

    void showEntryTypes(ArrayList<String> typeNames, List<BikeMarkEntryTypeBean> types);

    /**
     * Takes the tag set as one string alongside a separate list of tags.
     */
    void showTags(String tagSet, List<String> tags);

    void submitEntry();

    public interface RecyclingEntryCallback extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {

        void showAddress(String address);
    }
}
