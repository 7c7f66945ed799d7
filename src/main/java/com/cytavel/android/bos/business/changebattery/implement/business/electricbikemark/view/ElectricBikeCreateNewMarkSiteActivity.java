/*
 * Form for creating a new mark site. launch packs a mark type and an optional bike list into the
 * intent, and init reads them, shows the type's name and hands both to a MarkSiteAddPresenter.
 * Taps on the image grid, the address row and the submit button all go to the presenter. The
 * presenter reports back through MarkSiteEditCallback with the address to show and the image URLs
 * to add. Submit passes the address text, the description and the grid's current image URLs as
 * they stand on screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.moped.config.mark.ElectricBikeMarkSiteSelectType;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command.MarkSiteAddPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.MarkSiteEditView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

public class ElectricBikeCreateNewMarkSiteActivity extends BusinessChangeBatteryBaseBackActivity implements MarkSiteEditView.MarkSiteEditCallback,
        ImageBatchListener {

    /**
     * These extra keys are shared by launch and init, so a rename must change both through these
     * constants.
     */
    private static final String EXTRA_MARK_TYPE = "markType";
    private static final String EXTRA_BIKE_LIST = "bikeList";
    @BindView(2131429173)
    TextView addressTv;
    @BindView(2131427908)
    EditText descriptionInput;
    @BindView(2131428071)
    ImageBatchView imageBatchView;
    @BindView(2131429387)
    TextView markTypeTv;
    /**
     * Created in init and nulled in onDestroy.
     */
    private MarkSiteEditView presenter;

    public static void launch(Context context, int code, List<BikeMarkEntryTypeBean> markBikeList) {
        AppMethodBeat.i(105953);
        Intent intent = new Intent(context, ElectricBikeCreateNewMarkSiteActivity.class);
        intent.putExtra(EXTRA_MARK_TYPE, code);
        // A null or empty list, or JSON that serializes to an empty string, adds no extra, and
        // init then passes null as the list.
        if (!CollectionUtils.isEmpty(markBikeList)) {
            String markBikeListStr = JacksonUtils.toJson(markBikeList);
            if (!TextUtils.isEmpty(markBikeListStr)) {
                intent.putExtra(EXTRA_BIKE_LIST, markBikeListStr);
            }
        }
        // Started with startActivity, so no result comes back to the caller.
        context.startActivity(intent);
        AppMethodBeat.o(105953);
    }

    @Override
    public void addImageShowUrl(String url) {
        AppMethodBeat.i(105958);
        // The presenter pushes each image URL here to show it in the grid.
        imageBatchView.addImage(url);
        AppMethodBeat.o(105958);
    }

    @OnClick(2131429245)
    public void changeAddress() {
        AppMethodBeat.i(105955);
        // Tapping the address row opens the gallery through the presenter, with this activity as
        // the host.
        presenter.startGallery(this);
        AppMethodBeat.o(105955);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_electric_bike_create_new_mark;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(105954);
        super.init();
        ButterKnife.bind(this);
        // -1 and null stand when the intent or an extra is missing. The -1 is still passed on to
        // the name lookup and to the presenter.
        int markType = -1;
        List<BikeMarkEntryTypeBean> markBikeListF = null;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_MARK_TYPE)) {
                markType = intent.getIntExtra(EXTRA_MARK_TYPE, -1);
            }
            if (intent.hasExtra(EXTRA_BIKE_LIST)) {
                String markBikeListStr = intent.getStringExtra(EXTRA_BIKE_LIST);
                if (!TextUtils.isEmpty(markBikeListStr)) {
                    markBikeListF = JacksonUtils.fromJsonTypeRef(markBikeListStr, new TypeReference<List<BikeMarkEntryTypeBean>>() {});
                }
            }
        }
        markTypeTv.setText(ElectricBikeMarkSiteSelectType.getMarkSiteNameByCode(markType));
        // The grid reports taps back through this activity's ImageBatchListener methods,
        // startGetPhoto and showPhotoDialog.
        imageBatchView.setCallback(this);
        presenter = new MarkSiteAddPresenter(this, this);
        presenter.showTypeList(markType, markBikeListF);
        AppMethodBeat.o(105954);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(105962);
        // Results go straight to the presenter: the intent first, then the codes.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(105962);
    }

    @Override
    public void onAddressRefresh(String address) {
        AppMethodBeat.i(105957);
        // A null or empty address sets the view to an empty string. This text is what submit later
        // reads back as the address.
        addressTv.setText(TextUtils.isEmpty(address) ? "" : address);
        AppMethodBeat.o(105957);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(105963);
        super.onCreate(savedInstanceState);
        // The null check covers the case where init has not run by the time this body executes.
        if (presenter != null) {
            presenter.onCreate();
        }
        AppMethodBeat.o(105963);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(105964);
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(105964);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(105961);
        super.onResume();
        presenter.onResume();
        AppMethodBeat.o(105961);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showPhotoDialog(List<String> imageUrls, String imageUrl, int position, List<String> sourceUrls) {
        AppMethodBeat.i(105960);
        // Only the full URL list and the tapped position are used to open the viewer.
        PhotoViewDialog.create(this, imageUrls, position).show();
        AppMethodBeat.o(105960);
    }

    @Override
    public void startGetPhoto() {
        AppMethodBeat.i(105959);
        // The grid's add-photo request opens the camera through the presenter.
        presenter.startCamera(this);
        AppMethodBeat.o(105959);
    }

    @OnClick(2131429542)
    public void submit() {
        AppMethodBeat.i(105956);
        // Reads the values as they are currently displayed. The address is whatever
        // onAddressRefresh last wrote, not a separately stored value.
        presenter.showSiteInfo(addressTv.getText().toString(), descriptionInput.getText().toString(),
                imageBatchView.getImageShowUrls());
        AppMethodBeat.o(105956);
    }
}
