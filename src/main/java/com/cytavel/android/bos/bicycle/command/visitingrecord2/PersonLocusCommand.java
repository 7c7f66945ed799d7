/*
 * Declares a login-bound API command whose callback receives a list of PersonLocusBean entries,
 * besides the inherited failure and not-logged-in events.
 */
package com.cytavel.android.bos.bicycle.command.visitingrecord2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PersonLocusBean;

import java.util.List;

public interface PersonLocusCommand extends ApiCommand {
    interface PersonLocusCallback extends ApiCallback {
        void onPersonLocusLoaded(List<PersonLocusBean> personLocusBeanList);
    }
}
