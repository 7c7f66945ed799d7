/*
 * Drives a screen that creates or edits a depot revision: picking a type, browsing categories,
 * collecting materials with counts and submitting them. getPointTypes or setPointType fixes
 * pointType, and setPointType also loads the depot catalogue. Each expanded group then loads
 * materials either from the depot (showCatelogueChildren) or from an existing revision's details
 * (showCatelogueSelection), filtered to the group's child categories. revisionGuid, set through
 * setTitleText, marks an existing revision, and clearMatches or submitMatch cache its header in
 * revision. Materials also arrive as RecordBean events while the presenter is registered between
 * onCreate and onDestroy, and showMatchedMaterials validates the list and sends an
 * AddRevisionRequest.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.CatelogueChildBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotMaterialsBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotMaterialsData;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MatchPointMaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.PointTypeBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RevisionBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RevisionDetailListBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.AddRevisionRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.DepotCatelogueListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetDepotMaterialsRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetRevisionCategoryListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetRevisionDetailListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetRevisionRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.DepotCatelogueListResponse;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDepotMaterialsResponse;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetRevisionDetailListResponse;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetRevisionResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.PointMatchContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DepotRevisionPresenter extends BaseLoginPresenter implements PointMatchContract {

    private PointMatchContract.PointMatchView view;
    private String depotGuid;
    //当前选择的类型
    private PointTypeBean pointType;
    /**
     * Revision fetched by clearMatches or rebuilt by submitMatch. When it is non-null,
     * showMatchedMaterials submits against its guid and type instead of pointType.
     */
    private RevisionBean revision;
    /**
     * Guid of an existing revision, set through setTitleText. A non-empty value is what the
     * boolean passed to showDepotCatelogueList reports.
     */
    private String revisionGuid;
    /**
     * Materials collected from RecordBean events. The list is emptied whenever setPointType
     * switches type, and getMatchedMaterials hands out this same list.
     */
    private List<MatchPointMaterialBean> matchedMaterials;

    public DepotRevisionPresenter(Context context, PointMatchContract.PointMatchView view, String depotGuid) {
        super(context, view);

        AppMethodBeat.i(46758);
        this.view = view;
        this.depotGuid = depotGuid;
        matchedMaterials = new ArrayList();
        matchedMaterials.clear();
        AppMethodBeat.o(46758);
    }

    // Keeps the materials whose second category matches one of the children, in the children's order
    private List<DepotMaterialsBean> filterDepotMaterials(List<DepotMaterialsBean> matchedMaterials, List<CatelogueChildBean> childBeans) {
        AppMethodBeat.i(46769);
        List<DepotMaterialsBean> tmpChildList = new ArrayList();
        for (int i = 0; i < childBeans.size(); i++) {
            List<DepotMaterialsBean> childItems = new ArrayList();
            int inCategoryId = childBeans.get(i).getCategoryId();
            for (DepotMaterialsBean bean : matchedMaterials) {
                // A material is added once per matching child, so two children with the same
                // category id would list it twice; a material matching no child is dropped.
                if (inCategoryId == bean.getSecondCategory()) {
                    childItems.add(bean);
                }
            }
            tmpChildList.addAll(childItems);
        }
        AppMethodBeat.o(46769);
        return tmpChildList;
    }

    private void loadDepotCatelogues(int revisionType) {
        AppMethodBeat.i(46763);
        // Type 1 skips the request and shows a null catalogue list, the same null that the failure
        // path below shows.
        if (1 == revisionType) {
            view.showDepotCatelogueList(null, !TextUtils.isEmpty(revisionGuid));
        } else {
            DepotCatelogueListRequest request = new DepotCatelogueListRequest();
            request.setDepotGuid(depotGuid);
            request.buildCmd(context, new PresenterCommandCallback(this) {
                public boolean handleCataloguesFailure(DepotCatelogueListResponse response) {
                    AppMethodBeat.i(46739);
                    // Falls back to a null list, then lets the base callback handle the error and
                    // returns whether it did.
                    view.showDepotCatelogueList(null, !TextUtils.isEmpty(revisionGuid));
                    boolean handled = super.onApiFailed(response);
                    AppMethodBeat.o(46739);
                    return handled;
                }

                public void handleCatelogues(DepotCatelogueListResponse response) {
                    AppMethodBeat.i(46738);
                    view.showDepotCatelogueList(response.getData(), !TextUtils.isEmpty(revisionGuid));
                    AppMethodBeat.o(46738);
                }

                @Override
                public boolean onApiFailed(BaseApiResponse response) {
                    AppMethodBeat.i(46740);
                    boolean handled = handleCataloguesFailure((DepotCatelogueListResponse) response);
                    AppMethodBeat.o(46740);
                    return handled;
                }

                @Override
                public void onApiSuccess(BaseApiResponse response) {
                    AppMethodBeat.i(46741);
                    handleCatelogues((DepotCatelogueListResponse) response);
                    AppMethodBeat.o(46741);
                }
            }).execute();
        }
        AppMethodBeat.o(46763);
    }

    // Keeps the materials whose second category matches one of the children, in the children's order
    private List<MatchPointMaterialBean> filterMatchPointMaterials(List<MatchPointMaterialBean> matchPointMaterialBeans, List<CatelogueChildBean> childBeans) {
        AppMethodBeat.i(46770);
        List<MatchPointMaterialBean> tmpChildList = new ArrayList();
        for (int i = 0; i < childBeans.size(); i++) {
            List<MatchPointMaterialBean> childItems = new ArrayList();
            int inCategory = childBeans.get(i).getCategoryId();
            for (MatchPointMaterialBean bean : matchPointMaterialBeans) {
                // Same rule as filterDepotMaterials. For example, children with ids [7, 9] and
                // items with second categories 9, 7, 5 yield the 7 item, then the 9 item, and drop
                // the 5 item.
                if (inCategory == bean.getSecondCategory()) {
                    childItems.add(bean);
                }
            }
            tmpChildList.addAll(childItems);
        }
        AppMethodBeat.o(46770);
        return tmpChildList;
    }

    @Override
    public List<PointTypeBean> getPointTypes() {
        AppMethodBeat.i(46760);
        // Three fixed types with codes 1, 3 and 4. The first is flagged and also becomes
        // pointType, so calling this once gives showMatchedMaterials a type even before
        // setPointType runs.
        PointTypeBean bean0 = new PointTypeBean(getString(R.string.business_moped_day_check), 1, true);
        PointTypeBean bean1 = new PointTypeBean(getString(R.string.business_moped_month_check), 3, false);
        PointTypeBean bean2 = new PointTypeBean(getString(R.string.business_moped_year_check), 4, false);
        List<PointTypeBean> dataList = new ArrayList();
        dataList.add(bean0);
        dataList.add(bean1);
        dataList.add(bean2);
        pointType = bean0;
        view.initTypeText(pointType);
        AppMethodBeat.o(46760);
        return dataList;
    }

    @Override
    public void showCatelogueChildren(final int groupPosition, int firstCategory, final List<CatelogueChildBean> childBeans) {
        AppMethodBeat.i(46764);
        // Loads all depot materials of the tapped first-level category, then narrows them to this
        // group's child categories.
        GetDepotMaterialsRequest request = new GetDepotMaterialsRequest();
        request.setDepotGuid(depotGuid);
        request.setFirstCategory(firstCategory);
        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback(this) {
            public boolean handleDepotMaterialsFailure(GetDepotMaterialsResponse response) {
                AppMethodBeat.i(46743);
                // On failure the group's selection is cleared in the view before the base error
                // handling runs.
                view.itemClearSelected(groupPosition);
                boolean handled = super.onApiFailed(response);
                AppMethodBeat.o(46743);
                return handled;
            }

            public void handleDepotMaterials(GetDepotMaterialsResponse response) {
                AppMethodBeat.i(46742);
                view.hideLoading();
                // A null response or an empty list leaves the view's list unchanged; only the
                // loading indicator is hidden.
                if (response != null && !CollectionUtils.isEmpty(((DepotMaterialsData) response.getData()).getList())) {
                    List<DepotMaterialsBean> tmpDataList = filterDepotMaterials(((DepotMaterialsData) response.getData()).getList(), childBeans);
                    List<MatchPointMaterialBean> selectedMaterialsBeanList = new ArrayList();
                    for (DepotMaterialsBean bean : tmpDataList) {
                        MatchPointMaterialBean matchPointMaterialBean = new MatchPointMaterialBean();
                        // Each converted item starts with a null revision, so showMatchedMaterials
                        // rejects it under type 1 or start type 1 until a count is set.
                        matchPointMaterialBean.setRevision(null);
                        matchPointMaterialBean.setMaterialGuid(bean.getMaterialGuid());
                        matchPointMaterialBean.setMaterialName(bean.getMaterialName());
                        matchPointMaterialBean.setFirstCategory(bean.getFirstCategory());
                        matchPointMaterialBean.setSecondCategory(bean.getSecondCategory());
                        matchPointMaterialBean.setMaterialName(bean.getMaterialName());
                        selectedMaterialsBeanList.add(matchPointMaterialBean);
                    }
                    view.refreshMaterialsList(selectedMaterialsBeanList);
                }
                AppMethodBeat.o(46742);
            }

            @Override
            public boolean onApiFailed(BaseApiResponse response) {
                AppMethodBeat.i(46744);
                boolean handled = handleDepotMaterialsFailure((GetDepotMaterialsResponse) response);
                AppMethodBeat.o(46744);
                return handled;
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46745);
                handleDepotMaterials((GetDepotMaterialsResponse) response);
                AppMethodBeat.o(46745);
            }
        }).execute();
        AppMethodBeat.o(46764);
    }

    @Override
    public void updateItemText(int type, String title) {
        AppMethodBeat.i(46762);
        // Unlike setPointType, this only replaces pointType, built from the title and type; it
        // neither reloads catalogues nor clears matchedMaterials.
        pointType = new PointTypeBean(title, type);
        AppMethodBeat.o(46762);
    }

    @Override
    public void setPointType(PointTypeBean pointType) {
        AppMethodBeat.i(46761);
        this.pointType = pointType;
        // Reloads the catalogue list for the new type and drops materials collected under the
        // previous type.
        loadDepotCatelogues(pointType.getType());
        matchedMaterials.clear();
        AppMethodBeat.o(46761);
    }

    @Override
    public void setTitleText(String title) {
        // The given string is stored as revisionGuid, the key for the later detail-list, revision
        // and category-list requests.
        this.revisionGuid = title;
    }

    @Override
    public void showMatchedMaterials(String title, List<MatchPointMaterialBean> matchedMaterials, int startType) {
        AppMethodBeat.i(46768);
        // Checks run in order: a non-empty name, then a non-empty material list, then the per-item
        // count check, then a type to submit with.
        if (TextUtils.isEmpty(title)) {
            view.showError(ResourceUtils.getString(R.string.match_point_name_cant_null));
            AppMethodBeat.o(46768);
            return;
        }
        if (!CollectionUtils.isEmpty(matchedMaterials)) {
            // Counts are required when startType is 1 or the current type is 1, and type 1 also
            // rejects a count of 0. For example, under type 3 with startType 2 nothing is checked,
            // while under type 1 an item with count 0 stops the submission.
            if (1 == startType || 1 == pointType.getType()) {
                int i = 0;
                for (i = 0; i < matchedMaterials.size(); i++) {
                    Integer revision = matchedMaterials.get(i).getRevision();
                    if (revision == null) {
                        // Only the first failing item is highlighted and reported; the items after
                        // it are not checked.
                        view.itemHighLight(i);
                        view.showError(ResourceUtils.getFormattedString(R.string.business_moped_material_number_warning, matchedMaterials.get(i).getMaterialName()));
                        AppMethodBeat.o(46768);
                        return;
                    } else if (1 == pointType.getType() && revision.intValue() == 0) {
                        view.itemHighLight(i);
                        view.showError(ResourceUtils.getFormattedString(R.string.business_moped_material_number_warning, matchedMaterials.get(i).getMaterialName()));
                        AppMethodBeat.o(46768);
                        return;
                    }
                }
            }
            AddRevisionRequest request = new AddRevisionRequest();
            // The city guid comes from the stored last city in the maintain preferences, or an
            // empty string if none was stored.
            request.setCityGuid(PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", ""));
            request.setDepotGuid(depotGuid);
            request.setDetailList(matchedMaterials);
            request.setRevisionName(title);
            request.setStatus(startType);
            RevisionBean revisionBean = this.revision;
            // An existing revision's guid, type and type name take precedence over the selected
            // pointType.
            if (revisionBean != null) {
                request.setGuid(revisionBean.getGuid());
                request.setRevisionType(this.revision.getRevisionType());
                request.setRevisionTypeName(this.revision.getRevisionTypeName());
                request.setStatus(startType);
            } else if (this.pointType == null) {
                view.showError(ResourceUtils.getString(R.string.please_select_revision_type));
                AppMethodBeat.o(46768);
                return;
            } else {
                request.setRevisionType(this.pointType.getType());
                request.setRevisionTypeName(this.pointType.getTitle());
            }
            view.showLoading();
            request.buildCmd(context, false, new PresenterCommandCallback(this) {
                public void handleSubmitResult(EmptyApiResponse response) {
                    AppMethodBeat.i(46756);
                    view.hideLoading();
                    // Success only finishes the screen; unlike the approval flow, no event is
                    // posted.
                    view.finish();
                    AppMethodBeat.o(46756);
                }

                @Override
                public void onApiSuccess(BaseApiResponse response) {
                    AppMethodBeat.i(46757);
                    handleSubmitResult((EmptyApiResponse) response);
                    AppMethodBeat.o(46757);
                }
            }).execute();
            AppMethodBeat.o(46768);
            return;
        }
        // Reached only when the materials list is null or empty.
        view.showError(ResourceUtils.getString(R.string.match_point_cant_null));
        AppMethodBeat.o(46768);
    }

    @Override
    public PointTypeBean getSelectedPointType() {
        return pointType;
    }

    @Override
    public void showCatelogueSelection(final int groupPosition, int firstCategory, final List<CatelogueChildBean> childBeans) {
        AppMethodBeat.i(46767);
        // For an existing revision, loads its stored detail items of this first-level category
        // rather than raw depot materials, and filters them the same way.
        GetRevisionDetailListRequest request = new GetRevisionDetailListRequest();
        request.setGuid(revisionGuid);
        request.setFirstCategory(firstCategory);
        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback(this) {
            public boolean handleRevisionDetailsFailure(GetRevisionDetailListResponse response) {
                AppMethodBeat.i(46753);
                view.itemClearSelected(groupPosition);
                boolean handled = super.onApiFailed(response);
                AppMethodBeat.o(46753);
                return handled;
            }

            public void handleRevisionDetails(GetRevisionDetailListResponse response) {
                AppMethodBeat.i(46752);
                view.hideLoading();
                if (response != null && !CollectionUtils.isEmpty(((RevisionDetailListBean) response.getData()).getList())) {
                    // These items are already MatchPointMaterialBean, so they keep the counts
                    // stored with the revision.
                    view.refreshMaterialsList(filterMatchPointMaterials(((RevisionDetailListBean) response.getData()).getList(), childBeans));
                }
                AppMethodBeat.o(46752);
            }

            @Override
            public boolean onApiFailed(BaseApiResponse response) {
                AppMethodBeat.i(46754);
                boolean handled = handleRevisionDetailsFailure((GetRevisionDetailListResponse) response);
                AppMethodBeat.o(46754);
                return handled;
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46755);
                handleRevisionDetails((GetRevisionDetailListResponse) response);
                AppMethodBeat.o(46755);
            }
        }).execute();
        AppMethodBeat.o(46767);
    }

    @Override
    public void clearMatches() {
        AppMethodBeat.i(46765);
        // Fetches the revision by revisionGuid and caches it in revision for later submission.
        GetRevisionRequest request = new GetRevisionRequest();
        request.setGuid(revisionGuid);
        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback(this) {
            public void handleRevision(GetRevisionResponse response) {
                AppMethodBeat.i(46746);
                view.hideLoading();
                // Caching here means a following showMatchedMaterials call submits against this
                // revision's guid and type.
                revision = response.getData();
                view.waitingMessageShow(revision);
                AppMethodBeat.o(46746);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46747);
                handleRevision((GetRevisionResponse) response);
                AppMethodBeat.o(46747);
            }
        }).execute();
        AppMethodBeat.o(46765);
    }

    @Override
    public void submitMatch() {
        AppMethodBeat.i(46766);
        // Fetches the revision's category list by revisionGuid; the response carries both the
        // revision header fields and the categories.
        GetRevisionCategoryListRequest request = new GetRevisionCategoryListRequest();
        request.setGuid(revisionGuid);
        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback(this) {
            public boolean handleRevisionCategoriesFailure(DepotCatelogueListResponse response) {
                AppMethodBeat.i(46749);
                view.showDepotCatelogueList(null, !TextUtils.isEmpty(revisionGuid));
                boolean handled = super.onApiFailed(response);
                AppMethodBeat.o(46749);
                return handled;
            }

            public void handleRevisionCategories(DepotCatelogueListResponse response) {
                AppMethodBeat.i(46748);
                // Rebuilds revision from the header fields of the response, replacing any revision
                // cached earlier.
                revision = new RevisionBean();
                revision.setGuid(response.getData().getGuid());
                revision.setRevisionType(response.getData().getRevisionType());
                revision.setRevisionName(response.getData().getRevisionName());
                revision.setRevisionTypeName(response.getData().getRevisionTypeName());
                revision.setStatus(response.getData().getStatus());
                view.hideLoading();
                view.waitingMessageShow(revision);
                view.showDepotCatelogueList(response.getData(), !TextUtils.isEmpty(revisionGuid));
                AppMethodBeat.o(46748);
            }

            @Override
            public boolean onApiFailed(BaseApiResponse response) {
                AppMethodBeat.i(46750);
                boolean handled = handleRevisionCategoriesFailure((DepotCatelogueListResponse) response);
                AppMethodBeat.o(46750);
                return handled;
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46751);
                handleRevisionCategories((DepotCatelogueListResponse) response);
                AppMethodBeat.o(46751);
            }
        }).execute();
        AppMethodBeat.o(46766);
    }

    @Override
    public List<MatchPointMaterialBean> getMatchedMaterials() {
        return matchedMaterials;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(46771);
        super.onCreate();
        // The guard keeps a repeated onCreate from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AppMethodBeat.o(46771);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46772);
        // Unregisters before super.onDestroy so that no RecordBean reaches a torn-down presenter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        AppMethodBeat.o(46772);
    }

    @Subscribe
    public void onReceiveRecordBean(RecordBean recordBean) {
        AppMethodBeat.i(46759);
        MatchPointMaterialBean selectedMaterialsBean = new MatchPointMaterialBean();
        selectedMaterialsBean.setRevision(null);
        selectedMaterialsBean.setMaterialGuid(recordBean.getMaterialsGuid());
        selectedMaterialsBean.setMaterialName(recordBean.getMaterialsName());
        matchedMaterials.add(selectedMaterialsBean);
        view.refreshMaterialsList(selectedMaterialsBean);
        AppMethodBeat.o(46759);
    }
}
