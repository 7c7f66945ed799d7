/*
 * Loads the header and a paged material list for one revision identified by a guid, checks the
 * user's edited list, and submits it. Material pages come either from a preference cache written
 * by appendMatchedMaterials or from the server, 30 at a time. pageIndex11 is the page to request
 * and loadedPage is the last page that succeeded. The constructor starts both loads at once, so
 * the view must already accept callbacks. After a successful save, the cached list and its page
 * count for the guid are removed.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MatchPointMaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RevisionBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.AddRevisionRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetRevisionPageRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetRevisionSimpleRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetInventoryRevisionPageResponse;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetRevisionResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.MatchMaterialContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class RevisionPresenter extends BaseLoginPresenter implements MatchMaterialContract {

    private              MatchMaterialView view;
    private              String            revisionGuid;
    /**
     * Page to fetch next from the server. It starts at 1, is reset to 1 by loadMatchData, is
     * raised by refreshMatchData, and jumps to the cached page count when the cache is used.
     */
    private              int               pageIndex11 = 1;
    /**
     * Null until the header request succeeds; submission is refused while it is null.
     */
    private              RevisionBean      revision;
    /**
     * Last page that loaded successfully. A failed fetch rolls pageIndex11 back to this value.
     */
    private              int               loadedPage  = 1;
    /**
     * When true, submission also requires every item to carry a non-null revision value.
     */
    private              boolean           checkNumbers;

    public RevisionPresenter(Context context, MatchMaterialView view, String guid, boolean checkNumbers) {
        super(context, view);
        this.view = view;
        this.revisionGuid = guid;
        this.checkNumbers = checkNumbers;
        // Both loads start here. The header fills revision, which setMatchedMaterials needs before
        // it will submit.
        loadRevision();
        loadMaterials();
    }

    private void loadRevision() {
        GetRevisionSimpleRequest request = new GetRevisionSimpleRequest();
        request.setGuid(revisionGuid);
        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback<GetRevisionResponse>(this) {
            @Override
            public void onApiSuccess(GetRevisionResponse response) {
                handleRevisionSimple(response);
            }

            @Override
            public void onFailed(int i, String errorMessage) {
                super.onFailed(i, errorMessage);
            }

            void handleRevisionSimple(GetRevisionResponse response) {
                // Stored for setMatchedMaterials, which copies the depot guid, type, type name,
                // name and guid from it.
                revision = response.getData();
                view.hideLoading();
                view.refreshHeaderView(revision);
            }
        }).execute();
    }

    // Uses the locally cached materials when they cover the requested page, otherwise asks the server
    private void loadMaterials() {
        // The cache keeps the list under the guid and its page count under guid + "_PAGE_INDEX".
        // The count reads as 0 when none was saved.
        int cPage = PreferenceUtil.getCachePrefs(context).getInt(revisionGuid + "_PAGE_INDEX", 0);
        // Example: with 45 cached items the count is 2. A fresh load (pageIndex11 is 1) uses the
        // cache and moves both page fields to 2, so the next refreshMatchData asks the server for
        // page 3.
        if (PreferenceUtil.getCachePrefs(context).contains(revisionGuid) && cPage >= pageIndex11) {
            loadMaterialsFromCache();
            pageIndex11 = cPage;
            loadedPage = cPage;
        } else {
            loadMaterialsFromServer();
        }
    }

    private void loadMaterialsFromCache() {
        view.showLoading();
        // The empty-string default is not reached here, because loadMaterials checks contains
        // first.
        String json = PreferenceUtil.getCachePrefs(context).getString(revisionGuid, "");
        List<MatchPointMaterialBean> items = JacksonUtils.fromJsonTypeRef(json, new TypeReference<List<MatchPointMaterialBean>>() {
        });
        // A null or empty parse result leaves the shown list unchanged, but the loading state is
        // still ended.
        if (items != null && !items.isEmpty()) {
            view.clearData();
            view.refreshMaterialsList(items);
        }
        view.hideLoading();
        view.onLoadFinish();
    }

    private void loadMaterialsFromServer() {
        GetRevisionPageRequest request = new GetRevisionPageRequest();
        request.setGuid(revisionGuid);
        request.setPageIndex(pageIndex11);
        // The page size of 30 is also the threshold the success path uses to decide whether more
        // pages exist.
        request.setPageSize(30);
        view.showLoading();
        request.buildCmd(context, new PresenterCommandCallback<GetInventoryRevisionPageResponse>(this) {
            @Override
            public void onApiSuccess(GetInventoryRevisionPageResponse response) {
                handleRevisionPage(response);
            }

            @Override
            public void onFailed(int i, String errorMessage) {
                super.onFailed(i, errorMessage);
                view.onLoadFinish();
                // Example: if page 3 fails after page 2 loaded, pageIndex11 returns to 2, so the
                // next refreshMatchData asks for page 3 again.
                pageIndex11 = loadedPage;
            }

            void handleRevisionPage(GetInventoryRevisionPageResponse response) {
                view.hideLoading();
                view.onLoadFinish();
                loadedPage = pageIndex11;
                // Page 1 replaces the list; later pages are passed without clearing it first.
                if (pageIndex11 == 1) {
                    view.clearData();
                }
                view.refreshMaterialsList(response.getData().getDetailList());
                // Load-more stays on only when this page was full. A page of 30 items enables it,
                // while 29 items or an empty list disables it.
                view.onLoadMoreEnable(!CollectionUtils.isEmpty(response.getData().getDetailList()) && response.getData().getDetailList().size() >= 30);
            }
        }).execute();
    }

    @Override
    public void loadMatchData() {
        pageIndex11 = 1;
        loadMaterials();
    }

    @Override
    public void setMatchedMaterials(List<MatchPointMaterialBean> items) {
        if (!CollectionUtils.isEmpty(items)) {
            // With number checking on, the first item lacking a revision value is highlighted, and
            // the submit stops there.
            if (checkNumbers) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getRevision() == null) {
                        view.itemHighLight(i);
                        view.showError(ResourceUtils.getFormattedString(R.string.business_moped_material_number_warning, items.get(i).getMaterialName()));
                        return;
                    }
                }
            }
            for (int i = 0; i < items.size(); i++) {
                // Items with zero difference need no remark. Any other difference needs a
                // non-empty user remark, and the first item missing one is scrolled to and
                // reported.
                if (items.get(i).getDiff() == 0) {
                    continue;
                }
                if (TextUtils.isEmpty(items.get(i).getUserRemark())) {
                    view.scrollToSet(i);
                    view.showError(ResourceUtils.getFormattedString(R.string.business_moped_please_input_loss_reason, items.get(i).getMaterialName()));
                    return;
                }
            }
            // Needs the header from loadRevision; until it arrives the submit is refused with an
            // error.
            if (revision == null) {
                view.showError(ResourceUtils.getString(R.string.please_select_revision_type));
                return;
            }
            AddRevisionRequest request = new AddRevisionRequest();
            // The city guid comes from the maintain preferences and is an empty string when none
            // is stored.
            request.setCityGuid(PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", ""));
            request.setDepotGuid(revision.getDepotGuid());
            request.setDetailList(items);
            request.setRevisionType(revision.getRevisionType());
            request.setRevisionTypeName(revision.getRevisionTypeName());
            request.setRevisionName(revision.getRevisionName());
            request.setStatus(2);
            if (revision != null) {
                request.setGuid(revision.getGuid());
            }
            view.showLoading();
            request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
                @Override
                public void onApiSuccess(EmptyApiResponse response) {
                    handleSaveResponse(response);
                }

                void handleSaveResponse(EmptyApiResponse response) {
                    view.hideLoading();
                    // The view is finished first. Then the cached list and page count for this
                    // guid are dropped, so a later screen for the same guid loads from the server.
                    view.finish();
                    if (PreferenceUtil.getCachePrefs(context).contains(revisionGuid)) {
                        PreferenceUtil.getCacheEditor(context).remove(revisionGuid).remove(revisionGuid + "_PAGE_INDEX").commit();
                    }
                }
            }).execute();
        } else {
            view.showError(ResourceUtils.getString(R.string.match_point_cant_null));
        }
    }

    @Override
    public void refreshMatchData() {
        // Raised before the request and restored to loadedPage on failure. This path always goes
        // to the server and skips the cache.
        pageIndex11++;
        loadMaterialsFromServer();
    }

    // Caches the edited list together with the number of pages it spans
    @Override
    public void appendMatchedMaterials(List<MatchPointMaterialBean> items) {
        if (!CollectionUtils.isEmpty(items)) {
            // The page count is the ceiling of size / 30. For example, 61 items give 2 full pages
            // plus remainder 1, so 3 pages.
            int top = items.size() / 30;
            int reminder = items.size() % 30;
            if (reminder != 0) {
                top += 1;
            }
            // The list and its page count are written in one commit so they stay together. An
            // empty list writes nothing and leaves any older cache in place.
            PreferenceUtil.getCacheEditor(context).putString(revisionGuid, JacksonUtils.toJson(items))
                    .putInt(revisionGuid + "_PAGE_INDEX", top)
                    .commit();
        }
    }
}
