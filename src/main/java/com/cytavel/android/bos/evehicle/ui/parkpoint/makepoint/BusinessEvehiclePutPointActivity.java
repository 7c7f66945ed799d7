package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.InjectableActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.DefaultPictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.PointDataInfo;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.ui.common.RequestResult;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.model.ParkPointViewBinding;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleParkPointMakePointViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.ParkPointMakePointBinding;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The put-point form: the drawn park point's address, name, keeper and phone, its range, pictures
 * and tags. Opened by the draw screen after a new outline (create mode: submit sends the create
 * request) and by the creation map for a chosen point (edit mode, extra_is_edit_mode: save sends
 * the update). A sent point closes the form with RESULT_OK.
 */
@RouterUri(path = "/rent/park/create/detail")
public class BusinessEvehiclePutPointActivity extends InjectableActivity implements PictureHandler.PictureCallback {
    private static final int REQUEST_REDRAW = 20002;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private EVehicleParkPointMakePointViewModel viewModel;
    private ParkPointMakePointBinding binding;
    private PictureHandler pictureHandler;

    /** What the form's views call: redraw the outline, submit a new point, save an edited one. */
    public class ClickHandler {
        public void onDrawClick(View view) {
            HelloRouter.buildRequest(BusinessEvehiclePutPointActivity.this, "/eb/park/creation/draw")
                    .putExtra("park_point", viewModel.getBinding())
                    .putExtra("extra_is_edit_mode", true)
                    .requestCode(REQUEST_REDRAW)
                    .start();
        }

        public void onSubmitClick(View view) {
            if (viewModel.validate(binding.imageAdder.getImageUrls())) {
                viewModel.makePoint();
            }
        }

        public void onSaveClick(View view) {
            if (viewModel.validate(binding.imageAdder.getImageUrls())) {
                viewModel.updatePoint();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(126230);
        super.onCreate(savedInstanceState);
        boolean editMode = getIntent().getBooleanExtra("extra_is_edit_mode", false);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EVehicleParkPointMakePointViewModel.class);
        viewModel.setCreateMode(!editMode);
        viewModel.setDataSource((ParkPointDataSource) getIntent().getParcelableExtra("park_point"));
        ParkPointViewBinding form = viewModel.getBinding();
        if (getIntent().hasExtra("extra_city_code")) {
            form.setCityCode(getIntent().getStringExtra("extra_city_code"));
        }
        if (getIntent().hasExtra("extra_ad_code")) {
            form.setAdCode(getIntent().getStringExtra("extra_ad_code"));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_park_point_put_point);
        setupActionBar(true, editMode ? R.string.evehicle_park_point_title_edit : R.string.evehicle_menu_rent_park_point_create);
        binding.setViewModel(viewModel);
        binding.setActionHandler(new ClickHandler());
        pictureHandler = new DefaultPictureHandler(this, this);
        binding.imageAdder.setImgAdderViewDelegate(new ImgAdderView.DefaultImgAdderDelegate(this, pictureHandler, binding.imageAdder) {
            @Override
            public void confirmRemove(int position) {
                super.confirmRemove(position);
                viewModel.getBinding().setImages(binding.imageAdder.getImageUrls());
            }
        });
        binding.tagFlowLayout.setOnTagStatusClickListener(new NormalTagFlowLayout.OnTagStatusClickListener() {
            @Override
            public void onTagStatusClick(int position, BaseEvehicleFliterItemBean bean, boolean isSelected) {
                List<String> selected = new ArrayList<>(viewModel.getBinding().getTags());
                selected.remove(bean.getTitle());
                if (isSelected) {
                    selected.add(bean.getTitle());
                }
                viewModel.getBinding().setTags(selected);
            }
        });
        observe();
        viewModel.queryPointData(form.getGuid());
        AppMethodBeat.o(126230);
    }

    private void observe() {
        viewModel.getTagList().observe(this, new Observer<RequestResult<List<String>>>() {
            @Override
            public void onChanged(@Nullable RequestResult<List<String>> result) {
                if (result == null || result.getStatus() != 1 || result.getData() == null) {
                    return;
                }
                List<String> tags = result.getData();
                List<BaseEvehicleFliterItemBean> items = new ArrayList<>();
                List<Integer> chosen = new ArrayList<>();
                for (int i = 0; i < tags.size(); i++) {
                    items.add(BaseEvehicleFliterItemBean.valueOf(i, tags.get(i)));
                    if (viewModel.getBinding().hasTag(tags.get(i))) {
                        chosen.add(i);
                    }
                }
                binding.tagFlowLayout.setData(items, R.layout.item_order_filter_text_order_status, 3);
                final List<Integer> restore = chosen;
                binding.tagFlowLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tagFlowLayout.setStatusSelectRecovery(restore);
                    }
                });
            }
        });
        viewModel.getUploadImageResult().observe(this, new Observer<RequestResult<ImageItem>>() {
            @Override
            public void onChanged(@Nullable RequestResult<ImageItem> result) {
                if (onRequest(result)) {
                    ImageItem item = result.getData();
                    binding.imageAdder.addItem(item.getUrl(), item.getThumbnail());
                    viewModel.getBinding().setImages(binding.imageAdder.getImageUrls());
                }
            }
        });
        viewModel.getPointDataResult().observe(this, new Observer<RequestResult<PointDataInfo>>() {
            @Override
            public void onChanged(@Nullable RequestResult<PointDataInfo> result) {
                if (result != null && result.getStatus() == 1 && result.getData() != null) {
                    List<String> pictures = result.getData().getPictures();
                    if (pictures != null) {
                        binding.imageAdder.setDataSourceForAdd(pictures);
                        viewModel.getBinding().setImages(pictures);
                    }
                    viewModel.getBinding().setTags(result.getData().getAreaTags());
                }
            }
        });
        Observer<RequestResult<EmptyApiResponse>> sent = new Observer<RequestResult<EmptyApiResponse>>() {
            @Override
            public void onChanged(@Nullable RequestResult<EmptyApiResponse> result) {
                if (onRequest(result)) {
                    Intent data = new Intent();
                    data.putExtra("park_point", viewModel.getBinding());
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        };
        viewModel.getMakePointResult().observe(this, sent);
        viewModel.getUpdatePointResult().observe(this, sent);
    }

    /** Shows loading and errors; true when the request succeeded. */
    private boolean onRequest(@Nullable RequestResult<?> result) {
        if (result == null) {
            return false;
        }
        switch (result.getStatus()) {
            case 4:
                showLoadingDialog(R.string.evehicle_loading, true, null);
                return false;
            case 1:
                dismissLoadingDialog();
                return true;
            case 2:
                dismissLoadingDialog();
                if (result.getMessage() != null) {
                    toastShort(result.getMessage());
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onPicture(@Nullable String picturePath) {
        if (picturePath != null) {
            viewModel.uploadImage(picturePath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(126231);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REDRAW) {
            if (resultCode == RESULT_OK && data != null) {
                ParkPointDataSource drawn = data.getParcelableExtra("park_point");
                if (drawn != null) {
                    ParkPointViewBinding form = viewModel.getBinding();
                    form.setAnchor(drawn.getAnchor());
                    form.setAnchorAddress(drawn.getAnchorAddress());
                    form.setPoints(drawn.getPoints());
                    binding.invalidateAll();
                }
            }
        } else {
            pictureHandler.onActivityResult(requestCode, resultCode, data);
        }
        AppMethodBeat.o(126231);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
