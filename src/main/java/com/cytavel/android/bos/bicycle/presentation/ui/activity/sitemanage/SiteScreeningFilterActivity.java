/*
 * Screen for choosing site filter options, opened by another activity for a result. init binds the
 * views, attaches a MultiChoiceListAdapter to the site-type list and creates the presenter, which
 * loads the filters and pushes them back through showGroup and setLoading. The toggle, the list
 * rows, the submit view and the base class's right action each forward to one presenter call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.uimodel.FilterGroupItem;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.SiteScreeningFilterPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteFilterPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.MultiChoiceListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SiteScreeningFilterActivity
        extends BaseBackActivity
        implements SiteFilterPresenter.SiteFilterView {
    @BindView(2131428777)
    TextView showDisableSiteTV;
    @BindView(2131428776)
    ToggleButton showDisableSiteToggleBtn;
    private MultiChoiceListAdapter siteTypeAdapter;
    @BindView(2131428794)
    ListView siteTypeListView;
    private SiteFilterPresenter presenter;

    /**
     * Started with startActivityForResult, so the caller receives this screen's result in its
     * onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        AppMethodBeat.i(94089);
        activity.startActivityForResult(new Intent(activity, SiteScreeningFilterActivity.class), requestCode);
        AppMethodBeat.o(94089);
    }

    /**
     * Replaces the list's contents with the group's sub-items and redraws it; a null group leaves
     * the list as it was.
     */
    @Override
    public void showGroup(FilterGroupItem group) {
        AppMethodBeat.i(94094);
        if (group == null) {
            AppMethodBeat.o(94094);
            return;
        }
        this.siteTypeAdapter.updateSource(group.getSubFilterItmes());
        this.siteTypeAdapter.notifyDataSetChanged();
        AppMethodBeat.o(94094);
    }

    /**
     * Checks the toggle to match showDisabled and picks the matching label: true shows
     * info_show_disable_site, and false shows info_show_enable_site.
     */
    @Override
    public void setLoading(boolean showDisabled) {
        AppMethodBeat.i(94096);
        this.showDisableSiteToggleBtn.setChecked(showDisabled);
        TextView textView = this.showDisableSiteTV;
        int textRes;
        if (showDisabled) {
            textRes = R.string.info_show_disable_site;
        } else {
            textRes = R.string.info_show_enable_site;
        }
        textView.setText(getString(textRes));
        AppMethodBeat.o(94096);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_site_screening_filter;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94090);
        super.init();
        // Views must be bound before the adapter is attached to siteTypeListView. The adapter must
        // exist before the presenter is created and loadFilters runs, because the presenter's
        // showGroup callback dereferences it.
        ButterKnife.bind(this);
        this.siteTypeAdapter = new MultiChoiceListAdapter();
        this.siteTypeListView.setAdapter(this.siteTypeAdapter);
        this.presenter = new SiteScreeningFilterPresenterImpl(this, this);
        this.presenter.loadFilters();
        AppMethodBeat.o(94090);
    }

    /**
     * The base class's right action resets the filters through the presenter.
     */
    @Override
    protected void onRightAction() {
        AppMethodBeat.i(94093);
        this.presenter.resetFilters();
        AppMethodBeat.o(94093);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * A tap on the toggle applies the filters through the presenter; this method does not change
     * the toggle or its label itself.
     */
    @OnClick({2131428776})
    public void showDisableSiteClick() {
        AppMethodBeat.i(94092);
        this.presenter.applyFilters();
        AppMethodBeat.o(94092);
    }

    /**
     * Toggles the selection of the tapped row, passing both its position and its item, then
     * redraws the list so the new check state appears.
     */
    @OnItemClick({2131428794})
    public void siteTypeItemClick(int position) {
        AppMethodBeat.i(94091);
        MultiChoiceListAdapter adapter = this.siteTypeAdapter;
        adapter.toggleItem(position, (SelectItemData) adapter.getItem(position));
        this.siteTypeAdapter.notifyDataSetChanged();
        AppMethodBeat.o(94091);
    }

    /**
     * The submit tap hands over to presenter.showFilters.
     */
    @OnClick({2131428846})
    public void submitClick() {
        AppMethodBeat.i(94095);
        this.presenter.showFilters();
        AppMethodBeat.o(94095);
    }
}
