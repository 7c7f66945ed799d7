/*
 * Declares a command whose callback receives coverage ranges as a List of CoverageRange in one
 * call.
 */
package com.cytavel.android.bos.bicycle.command.callback.grid;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.CoverageRange;

import java.util.List;

/**
 * Command for coverage ranges.
 */
public interface CoverageView extends ApiCommand {

    interface CoverageCallback extends ApiCallback {
        void onCoverageLoaded(List<CoverageRange> ranges);
    }
}
