/*
 * Binds the nested add-member panel's views and callbacks onto its fields and methods, and undoes
 * that binding later. The constructor looks up each required view in the inflated layout, stores
 * the five field views on the target, and attaches one text watcher and four click listeners that
 * call the panel's methods. Each listened-to view is also kept in a field here, so that unbind()
 * can detach exactly those listeners. unbind() may run only once after construction; it clears the
 * target's fields, removes the listeners and drops its own references.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.grid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridInformationActivity$GridTeamMemberAddView_ViewBinding
        implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value is how unbind() detects that it
     * was already called.
     */
    private GridInformationActivity.GridTeamMemberAddView target;

    /**
     * The watcher and the view it was added to are kept as a pair so that unbind() can remove this
     * exact watcher instance rather than every watcher on the field.
     */
    private TextWatcher telNumberWatcher;
    private View telNumberView;
    private View deleteView;
    private View commitView;
    private View searchView;
    private View cancelView;

    /**
     * Each AppMethodBeat.i call is matched by an AppMethodBeat.o call with the same number on
     * every exit path, so Matrix tracing sees balanced method entry and exit.
     */
    @UiThread
    public GridInformationActivity$GridTeamMemberAddView_ViewBinding(final GridInformationActivity.GridTeamMemberAddView target, View source) {
        AppMethodBeat.i(93018);
        this.target = target;

        View view;
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.fl_grid_team_member_add, "field 'containerLayout'", FrameLayout.class);
        // The description string appears only in the exception Butter Knife throws when the id is
        // missing from the layout or the view has the wrong type; findRequiredView throws rather
        // than returning null.
        view = Utils.findRequiredView(source, R.id.et_add_member_search_tel_number, "field 'searchTelNumberEt' and method 'onSearchTelNumberTextChange'");
        target.searchTelNumberEt = Utils.castView(view, R.id.et_add_member_search_tel_number, "field 'searchTelNumberEt'", EditText.class);
        telNumberView = view;
        // Only afterTextChanged forwards anything, because the target method is bound to the
        // AFTER_TEXT_CHANGED callback; the other two callbacks are required by the interface and
        // do nothing.
        telNumberWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                AppMethodBeat.i(93013);
                target.onSearchTelNumberTextChange(editable);
                AppMethodBeat.o(93013);
            }
        };
        ((TextView) view).addTextChangedListener(telNumberWatcher);
        view = Utils.findRequiredView(source, R.id.ib_delete, "field 'delBtn' and method 'deleteSearchInput'");
        target.delBtn = Utils.castView(view, R.id.ib_delete, "field 'delBtn'", ImageButton.class);
        deleteView = view;
        // Butter Knife's debouncing listener blocks further debounced clicks until the main thread
        // re-enables them on its next pass, so a rapid double tap reaches deleteSearchInput once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93014);
                target.deleteSearchInput();
                AppMethodBeat.o(93014);
            }
        });
        target.searchResultTv = Utils.findRequiredViewAsType(source, R.id.tv_add_member_search_result, "field 'searchResultTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_member_commit, "field 'commitBtn' and method 'onClickCommit'");
        target.commitBtn = Utils.castView(view, R.id.tv_add_member_commit, "field 'commitBtn'", TextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93015);
                target.onClickCommit();
                AppMethodBeat.o(93015);
            }
        });
        // This view and the cancel view below are bound to methods only, so the target gets no
        // field for them; the local field exists just for unbind().
        view = Utils.findRequiredView(source, R.id.tv_add_member_search, "method 'onClickSearch'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93016);
                target.onClickSearch();
                AppMethodBeat.o(93016);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_member_cancel, "method 'onClickCancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(93017);
                target.onClickCancel();
                AppMethodBeat.o(93017);
            }
        });
        AppMethodBeat.o(93018);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93019);
        GridInformationActivity.GridTeamMemberAddView target = this.target;
        if (target == null) {
            // The trace exit call is made before the throw so that the entry and exit calls stay
            // paired even on this failure path.
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93019);
            throw localIllegalStateException;
        }
        this.target = null;

        target.containerLayout = null;
        target.searchTelNumberEt = null;
        target.delBtn = null;
        target.searchResultTv = null;
        target.commitBtn = null;

        ((TextView) telNumberView).removeTextChangedListener(telNumberWatcher);
        telNumberWatcher = null;
        telNumberView = null;

        deleteView.setOnClickListener(null);
        deleteView = null;

        commitView.setOnClickListener(null);
        commitView = null;

        searchView.setOnClickListener(null);
        searchView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

        AppMethodBeat.o(93019);
    }
}
