/*
 * Creates a new electric-bike mark site. The static start method packs the mark type, cause text,
 * photo list, bike list (as JSON) and task flags into the Intent. init unpacks them into the bound
 * views and a MarkCreatePresenterImpl. The activity serves as the presenter's view (showAddress,
 * showPhoto, showPhotoDialog) and as the image widget's listener. Changing the address, requesting
 * a photo, submitting and activity results are all forwarded to the presenter, which exists only
 * between init and onDestroy.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markcreate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.markcreate.create.MarkCreatePresenter;
import com.cytavel.android.bos.moped.business.electricbikemark.markcreate.create.MarkCreatePresenterImpl;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteSelectType;
import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * 电单车新建标点页面
 */

public class ElectricBikeCreateNewMarkSiteActivity extends BaseBackActivity implements MarkCreatePresenter.MarkCreateView, ImageBatchListener {

    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.ibiv_image)
    ImageBatchView imageBatchView;
    @BindView(R.id.tv_mark_type)
    TextView markTypeTv;
    @BindView(R.id.et_input_description)
    EditText descriptionInput;
    /**
     * Built in init and set to null in onDestroy; onCreate and onDestroy null-check it, while the
     * click handlers, startGetPhoto, onActivityResult and onResume call it directly.
     */
    private MarkCreatePresenter presenter;
    /**
     * Filled from the 'imageList' extra and used only to seed the image widget; submit reads the
     * widget's current URLs instead.
     */
    private List<String> imageUrls;

    /**
     * The bike list travels as a JSON string. A null or empty list, or a serialization that yields
     * an empty string, adds no 'bikeList' extra, so init leaves its bike list null. The civil flag
     * is stored under 'mNewFindBike' and read back in init as isPolice. A page-view event is
     * tracked after the launch.
     */
    public static void start(Context context, int markType, List<BikeMarkEntryTypeBean> bikeList, String cause,
                             ArrayList<String> imageList, boolean civil, String taskGuid) {
        // Each method body is bracketed by a matching AppMethodBeat.i / AppMethodBeat.o pair with
        // the same id for Matrix method tracing.
        AppMethodBeat.i(43419);
        Intent intent = new Intent(context, ElectricBikeCreateNewMarkSiteActivity.class);
        intent.putExtra("markType", markType);
        intent.putExtra("cause", cause);
        intent.putExtra("mNewFindBike", civil);
        intent.putExtra("mTaskGuid", taskGuid);
        intent.putStringArrayListExtra("imageList", imageList);
        if (!CollectionUtils.isEmpty(bikeList)) {
            String temp = JacksonUtils.toJson(bikeList);
            if (!TextUtils.isEmpty(temp)) {
                intent.putExtra("bikeList", temp);
            }
        }
        context.startActivity(intent);

        UbtUtil.trackEvent(context, BosTrackingEvents.ebikeMarkSpotCreatePv);
        AppMethodBeat.o(43419);
    }

    @Override
    public void showAddress(String address) {
        AppMethodBeat.i(43423);
        // A null or empty address is shown as a blank field.
        addressTv.setText(TextUtils.isEmpty(address) ? "" : address);
        AppMethodBeat.o(43423);
    }

    @Override
    public void showPhoto(String photo) {
        AppMethodBeat.i(43424);
        // Appends to the widget; init calls this once per URL passed in 'imageList'.
        imageBatchView.addImage(photo);
        AppMethodBeat.o(43424);
    }

    @OnClick(R.id.tv_change_address)
    public void changeAddress() {
        AppMethodBeat.i(43421);
        presenter.chooseAddress(this);
        UbtUtil.trackEvent(this, BosTrackingEvents.ebikeMarkSpotLocateClick);
        AppMethodBeat.o(43421);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_create_new_mark;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(43420);
        super.init();
        // Binding must come before anything below, because showPhoto, setText and the presenter
        // all use the bound views.
        ButterKnife.bind(this);
        // Fallbacks when there is no Intent: mark type -1, no bikes, not police, empty task id.
        String taskGuid = "";
        boolean isPolice = false;
        int markSiteType = -1;
        List<BikeMarkEntryTypeBean> bikeList = null;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("markType")) {
                markSiteType = intent.getIntExtra("markType", -1);
            }
            if (intent.hasExtra("imageList")) {
                imageUrls = intent.getStringArrayListExtra("imageList");
                if (!CollectionUtils.isEmpty(imageUrls)) {
                    for (String each : imageUrls) {
                        showPhoto(each);
                    }
                }
            }
            if (intent.hasExtra("cause")) {
                // start always puts 'cause', even when it is null, so hasExtra is true. The null
                // check then turns a null cause into an empty field.
                descriptionInput.setText(intent.getStringExtra("cause") == null ? "" : intent.getStringExtra("cause"));
            }
            if (intent.hasExtra("bikeList")) {
                String temp = intent.getStringExtra("bikeList");
                if (!TextUtils.isEmpty(temp)) {
                    // The anonymous TypeReference keeps the generic element type, so Jackson
                    // rebuilds BikeMarkEntryTypeBean objects rather than plain maps.
                    bikeList = JacksonUtils.fromJsonTypeRef(temp, new TypeReference<List<BikeMarkEntryTypeBean>>() {
                    });
                }
            }
            isPolice = intent.getBooleanExtra("mNewFindBike", false);
            // Null when the extra is absent; it is handed to the presenter as is.
            taskGuid = intent.getStringExtra("mTaskGuid");
        }
        // With no markType extra, the name is looked up for code -1.
        markTypeTv.setText(ElectricBikeMarkSiteSelectType.getMarkSiteNameByCode(markSiteType));
        imageBatchView.setCallback(this);
        // The presenter is created only after the views are bound and the callback is set. The
        // activity is passed both as Context and as the MarkCreateView.
        presenter = new MarkCreatePresenterImpl(this, isPolice, taskGuid, this);
        presenter.setEntryTypes(markSiteType, bikeList);
        AppMethodBeat.o(43420);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(43428);
        // All result handling is delegated to the presenter, which uses requestCode to tell which
        // of its launches returned.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(43428);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(43429);
        super.onCreate(savedInstanceState);
        // presenter is set only by init, so this lifecycle call is forwarded only if init has
        // already run by this point.
        if (presenter != null) {
            presenter.onCreate();
        }
        AppMethodBeat.o(43429);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(43430);
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(43430);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(43427);
        super.onResume();
        presenter.onResume();
        AppMethodBeat.o(43427);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window-focus changes to Matrix tracing instead of using the i/o bracket.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showPhotoDialog(List<String> imageUrls, String url, int index, List<String> imagePath) {
        AppMethodBeat.i(43426);
        // Only the URL list and index are used; the url and imagePath arguments are not read.
        PhotoViewDialog.create(this, imageUrls, index).show();
        AppMethodBeat.o(43426);
    }

    @Override
    public void startGetPhoto() {
        AppMethodBeat.i(43425);
        // Invoked by the image widget through the ImageBatchListener set in init; the actual
        // picking is left to the presenter.
        presenter.pickPhoto(this);
        AppMethodBeat.o(43425);
    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        AppMethodBeat.i(43422);
        // Sends the address as currently displayed, the typed description and the widget's current
        // image URLs, so any photos added or removed after start are included.
        presenter.submit(addressTv.getText().toString(), descriptionInput.getText().toString(), imageBatchView.getImageShowUrls());
        AppMethodBeat.o(43422);
    }
}
