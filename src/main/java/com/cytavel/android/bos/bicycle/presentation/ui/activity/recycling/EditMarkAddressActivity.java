/*
 * Shows a form for a mark with an address line, a description box, a photo strip and a mark-type
 * badge, in a create or an edit mode chosen by the isCreateModel extra. One start overload sends
 * an existing RecyclingItem as JSON for editing. The other sends bike numbers, JSON entry types
 * and optional task identifiers for creating. init builds the presenter, fills the form from the
 * extras of the chosen mode and sets the title and button text to match. Button taps and every
 * activity result go to the presenter, and camera results with request code 100 also add the
 * captured photo to the strip.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling.EditRecycleAddressPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingEntryView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to the presenter as both host and RecyclingEntryCallback. The presenter can update
 * the address line through showAddress, and init also calls showAddress directly in edit mode.
 */
public class EditMarkAddressActivity extends BaseBackActivity implements RecyclingEntryView.RecyclingEntryCallback {

    private RecyclingEntryView presenter;

    @BindView(R.id.address)
    TextView addressTV;

    @BindView(R.id.input_description)
    EditText inputDescTV;

    @BindView(R.id.ibiv_image)
    ImageBatchView imageBatchView;

    @BindView(R.id.change_address)
    TextView changeAddress;

    @BindView(R.id.submit)
    TextView submitTV;

    @BindView(R.id.mark_type)
    TextView markTypeTV;

    /**
     * File path chosen when the camera is launched. onActivityResult reads this field instead of
     * the result intent to find the captured photo.
     */
    private String photoPath;

    /**
     * Edit-mode entry: the item is sent as JSON with isCreateModel false, so init takes the
     * recyclingItem branch and hides the change-address button.
     */
    public static void start(Context context, RecyclingItem item, int markType) {
        AppMethodBeat.i(93545);
        Intent intent = new Intent(context, EditMarkAddressActivity.class);
        String bg = JacksonUtils.toJson(item);
        intent.putExtra("recyclingItem", bg);
        intent.putExtra("isCreateModel", false);
        intent.putExtra("markType", markType);
        context.startActivity(intent);
        AppMethodBeat.o(93545);
    }

    /**
     * Create-mode entry. The entry-type list is sent only when it is not empty, and taskGuid only
     * when it is not null. taskType is always put, so a null taskType reaches init as null.
     */
    public static void start(Context context, ArrayList<String> bikeNos, List<BikeMarkEntryTypeBean> list, int markType, String taskGuid, String taskType) {
        AppMethodBeat.i(93544);
        Intent intent = new Intent(context, EditMarkAddressActivity.class);
        intent.putStringArrayListExtra("bikeNos", bikeNos);
        if (!CollectionUtils.isEmpty(list)) {
            String entrytypes = JacksonUtils.toJson(list);
            intent.putExtra("bikeMarkEntryType", entrytypes);
        }
        intent.putExtra("isCreateModel", true);
        intent.putExtra("markType", markType);
        if (taskGuid != null) {
            intent.putExtra("extra_task_guid", taskGuid);
        }

        intent.putExtra("extra_task_type", taskType);
        context.startActivity(intent);
        AppMethodBeat.o(93544);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_edit_recycle_address;
    }

    /**
     * Assigned when the activity is constructed, so it already exists when init hands it to
     * imageBatchView.
     */
    private ImageBatchListener imageBatchCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
            AppMethodBeat.i(93541);
            // Request code 100 here is the value onActivityResult checks before adding photoPath
            // to the strip, so the two must be changed together.
            photoPath = PictureUtils.capturePhoto(EditMarkAddressActivity.this, 100, 1);
            AppMethodBeat.o(93541);
        }

        @Override
        public void showPhotoDialog(List<String> originImageShowUrls, String text, int index, List<String> descriptions) {
            AppMethodBeat.i(93542);
            // Opens the photo dialog on originImageShowUrls, starting at the tapped index.
            PhotoViewDialog.create(EditMarkAddressActivity.this, originImageShowUrls, index).show();
            AppMethodBeat.o(93542);
        }
    };

    @Override
    protected void init() {
        AppMethodBeat.i(93546);
        super.init();
        ButterKnife.bind(this);
        imageBatchView.setNestedScrollingEnabled(false);
        int markType = getIntent().getIntExtra("markType", 1);
        String taskGuid= getIntent().getStringExtra("extra_task_guid");
        String taskType= getIntent().getStringExtra("extra_task_type");
        // taskGuid and taskType are null unless the create-mode start put them in the intent.
        presenter = new EditRecycleAddressPresenterImpl(this, markType, this,taskGuid,taskType);
        // Defaults to create mode when the extra is absent. An intent built without either start
        // method therefore takes this branch, where bikeNos is null.
        if (getIntent().getBooleanExtra("isCreateModel", true)) {
            String serializable = getIntent().getStringExtra("bikeMarkEntryType");
            List<BikeMarkEntryTypeBean> list = new ArrayList<>();
            if (!TextUtils.isEmpty(serializable)) {
                list = JacksonUtils.fromJsonTypeRef(serializable, new org.codehaus.jackson.type.TypeReference<List<BikeMarkEntryTypeBean>>() {
                });
            }
            presenter.showEntryTypes(getIntent().getStringArrayListExtra("bikeNos"), list);
            changeAddress.setVisibility(View.VISIBLE);
            setTitle(getString(R.string.title_create_recycle_address));
            submitTV.setText(getString(R.string.btn_create_recycle_address));
        } else {
            // item may be null. showEntry receives it either way, and the form fields below are
            // filled only when it is not null.
            RecyclingItem item = JacksonUtils.fromJson(getIntent().getStringExtra("recyclingItem"), RecyclingItem.class);

            presenter.showEntry(item);
            changeAddress.setVisibility(View.GONE);
            if (item != null) {
                // Photos are set only when the item has at least one image URL.
                if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
                    imageBatchView.setImageShowUrls(ImageItem.getThumbnailUrls(item.getImageUrl()));
                    imageBatchView.setBigImageShowUrls(ImageItem.getOriginalImageUrls(item.getImageUrl()));
                }
                inputDescTV.setText(item.getRemark());
                showAddress(item.getAddress());
            }
            setTitle(getString(R.string.title_edit_recycle_address));
            submitTV.setText(getString(R.string.btn_edit_recycle_address));
        }
        imageBatchView.setCallback(imageBatchCallback);

        // Only mark types 1, 2 and 3 restyle the badge; any other value leaves it as the layout
        // defines it. For example, the default markType of 1 picks the r3 background and the
        // recycle label.
        if (markType == 1) {
            markTypeTV.setBackgroundResource(R.drawable.business_bicycle_shape_bg_r3_radius_5);
            markTypeTV.setText(getString(R.string.item_mark_type_recycle));
        } else if (markType == 2) {
            markTypeTV.setBackgroundResource(R.drawable.business_bicycle_shape_bg_b_radius_5);
            markTypeTV.setText(getString(R.string.item_mark_type_schedule));
        } else if (markType == 3) {
            markTypeTV.setBackgroundResource(R.drawable.business_bicycle_shape_bg_orange_radius_5);
            markTypeTV.setText(getString(R.string.business_bicycle_item_mark_type_maintain));
        }
        AppMethodBeat.o(93546);
    }

    @Override
    public void showAddress(String entry) {
        AppMethodBeat.i(93547);
        // The address is placed into a formatted string resource rather than shown on its own.
        addressTV.setText(getString(R.string.info_recycle_address, entry));
        AppMethodBeat.o(93547);
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        AppMethodBeat.i(93548);
        // Hands the presenter the description text as typed and the strip's current image URLs at
        // the moment of the tap.
        presenter.showTags(inputDescTV.getText().toString(), imageBatchView.getImageShowUrls());
        AppMethodBeat.o(93548);
    }

    @OnClick(R.id.change_address)
    public void onChangeAddressClick() {
        AppMethodBeat.i(93549);
        presenter.submitEntry();
        AppMethodBeat.o(93549);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93550);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleEntryResult(requestCode, resultCode, data);

        // Runs after the presenter has seen the result. For example, a capture that returns
        // RESULT_OK for request code 100 adds photoPath to the strip, while a cancelled capture or
        // an empty path adds nothing.
        if (requestCode == 100 && resultCode == RESULT_OK && !TextUtils.isEmpty(photoPath)) {
            imageBatchView.addImage(photoPath);
        }
        AppMethodBeat.o(93550);
    }

    @Override
    public void onWindowFocusChanged(boolean isFocus) {
        super.onWindowFocusChanged(isFocus);
        AppMethodBeat.at(EditMarkAddressActivity.this, isFocus);
    }
}
