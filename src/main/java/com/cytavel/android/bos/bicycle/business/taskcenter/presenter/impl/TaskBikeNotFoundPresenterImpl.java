/*
 * Collects environment photos and a remark for a bike that could not be found, then reports it.
 * openSearch starts a photo capture, and onActivityResult hands the saved path to the view once
 * the capture returns. selectFilters stores the picture list and searchKeyword stores the remark,
 * and each call refreshes the submit color. clearSearch checks that both are present and starts an
 * image upload. The upload's onResult then sends a BikeNotFoundFeedbackRequest with the uploaded
 * images, the current address and coordinates, the remark, guid and bikeNo, and it finishes the
 * view on success.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.BikeNotFoundFeedbackRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskSearchPresenter;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class TaskBikeNotFoundPresenterImpl extends AbstractMustLoginPresenterImpl implements TaskSearchPresenter, ImageItemListCallback.Listener {
    private TaskSearchPresenter.TaskSearchView view;
    private String guid;
    private String bikeNo;
    /**
     * Picture list handed in by selectFilters and uploaded as it stands by submitFeedback; a null
     * or empty list blocks submission.
     */
    private List<String> pictures;
    /**
     * Path returned by capturePhoto, kept until the camera result arrives so onActivityResult can
     * pass it to the view.
     */
    private String photoPath;
    private String remark;

    public TaskBikeNotFoundPresenterImpl(Context context, TaskSearchPresenter.TaskSearchView taskSearchView, String str, String str2) {
        super(context, taskSearchView);
        this.view = taskSearchView;
        this.guid = str;
        this.bikeNo = str2;
    }

    /**
     * Shows loading and uploads the pictures with this presenter as the upload listener, so the
     * feedback request itself is sent later from onResult, once the images are uploaded.
     */
    private void submitFeedback() {
        AppMethodBeat.i(84720);
        this.view.showLoading();
        new ImageUploadCommand(this.context, this.pictures, 38, this).execute();
        AppMethodBeat.o(84720);
    }

    private void refreshSubmitColor() {
        AppMethodBeat.i(84726);
        // Uses the same conditions that clearSearch checks, so the view gets color_CCCCCC exactly
        // when a submit would be refused with a tip, and color_FF0084FF once photos and a remark
        // are both set.
        if (this.pictures == null || this.pictures.isEmpty() || TextUtils.isEmpty(this.remark)) {
            this.view.showSearchCount(R.color.color_CCCCCC);
        } else {
            this.view.showSearchCount(R.color.color_FF0084FF);
        }
        AppMethodBeat.o(84726);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskSearchPresenter
    public void clearSearch() {
        AppMethodBeat.i(84719);
        // Photos are checked before the remark, so with neither present only the photo tip is
        // shown.
        if (this.pictures == null || this.pictures.isEmpty()) {
            this.view.showMessage(getStringById(R.string.task_take_env_photo_tips));
        } else if (TextUtils.isEmpty(this.remark)) {
            this.view.showMessage(getStringById(R.string.task_bike_not_found_comments_tips));
        } else {
            submitFeedback();
        }
        AppMethodBeat.o(84719);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskSearchPresenter
    public void openSearch(Activity activity) {
        AppMethodBeat.i(84721);
        // Request code 100 here is the code onActivityResult checks to recognise this capture's
        // result.
        this.photoPath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(84721);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskSearchPresenter
    public void searchKeyword(String str) {
        AppMethodBeat.i(84722);
        this.remark = str;
        refreshSubmitColor();
        AppMethodBeat.o(84722);
    }

    @Override // com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskSearchPresenter
    public void selectFilters(List<String> list) {
        AppMethodBeat.i(84723);
        this.pictures = list;
        refreshSubmitColor();
        AppMethodBeat.o(84723);
    }

    @Override // com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback.Listener
    public void onResult(List<ImageItem> list, int i) {
        AppMethodBeat.i(84724);
        // With no uploaded images, no feedback request is sent.
        if (list == null || list.isEmpty()) {
            AppMethodBeat.o(84724);
            return;
        }
        // Address and coordinates are read from the location manager when the upload finishes, not
        // when the photos were taken.
        String formatAddress2 = LocationManagerImpl.getInstance().getFormatAddress2();
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        new BikeNotFoundFeedbackRequest().setHandleAddress(formatAddress2).setImageInfoList(list).setHandleLat(latLng.latitude).setHandleLng(latLng.longitude).setRemark(this.remark).setGuid(this.guid).setBikeNo(this.bikeNo).buildCmd(this.context, false, new PresenterCallback(this) {
            @Override // com.cytavel.android.bos.bicycle.command.base.PresenterCallback
            public void onSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(84718);
                handleSuccess((EmptyApiResponse) baseApiResponse);
                AppMethodBeat.o(84718);
            }

            public void handleSuccess(EmptyApiResponse emptyApiResponse) {
                AppMethodBeat.i(84717);
                // Closing the screen is the only reaction to a successful report.
                TaskBikeNotFoundPresenterImpl.this.view.finish();
                AppMethodBeat.o(84717);
            }
        }).execute();
        AppMethodBeat.o(84724);
    }

    @Override // com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
    public void onActivityResult(Intent intent, int i, int i2) {
        AppMethodBeat.i(84725);
        super.onActivityResult(intent, i, i2);
        // -1 is Activity.RESULT_OK; a cancelled capture leaves the view unchanged.
        if (i2 != -1) {
            AppMethodBeat.o(84725);
            return;
        }
        if (i == 100) {
            this.view.showKeyword(this.photoPath);
        }
        AppMethodBeat.o(84725);
    }
}
