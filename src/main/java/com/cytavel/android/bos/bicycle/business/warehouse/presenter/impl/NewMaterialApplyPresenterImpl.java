/*
 * Drives the material application form. It holds the chosen repertory, the apply type and, for a
 * resubmission, the guid of the application being redone; it fills the view from server data and
 * submits the final request. A repertory comes in through setDeliveryAddress for a new application
 * or submitApplyObj for a reapply. Both load the apply types, and setDeliveryAddress also loads
 * the repertory's delivery address. Editing the address and picking accessories happen in other
 * activities started for result with request codes 1000 and 1001, and onActivityResult passes
 * their data back to the view. createApply filters and checks the list, asks for confirmation,
 * then sends either a new or a reapply request and closes with result 1002.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetNewMaterialApplyDeliveryAddressRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetNewMaterialApplyTypeRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.SubmitNewMaterialApplyRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.SubmitNewMaterialReapplyRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetNewMaterialApplyDeliveryAddressResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetNewMaterialApplyTypeResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyObj;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ApplyType;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyAccessory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.MaterialApplyType;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SubmitNewMaterialApply;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SubmitNewMaterialReapply;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.MaterialApplyPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.ModifyDeliveryAddrActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.NewAccessoryPickActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewMaterialApplyPresenterImpl extends AbstractMustLoginPresenterImpl implements MaterialApplyPresenter {

    private MaterialApplyView materialApplyView;

    /**
     * Read once from the "key_warehouse_guid" preference in the constructor and sent as the city
     * guid of every submission; it is empty when unset.
     */
    private String cityGuid;
    /**
     * Both stay null until setDeliveryAddress or submitApplyObj runs, so one of them must be
     * called before createApply.
     */
    private String repertoryGuid;
    private String repertoryName;

    /**
     * Stays 0 until selectApplyType or loadApplyTypes sets it. setAccessories does nothing for any
     * value other than 1 or 2.
     */
    private int applyType;

    /**
     * Set to true by submitApplyObj and never reset in this class, so once that has run, every
     * confirmed createApply goes to submitReapply.
     */
    private boolean isReapply = false;
    private String reapplyGuid;

    private Activity activity;

    public NewMaterialApplyPresenterImpl(Context context, MaterialApplyView view, Activity activity) {
        super(context, view);
        materialApplyView = view;
        this.activity = activity;
        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("key_warehouse_guid", "");
    }

    @Override
    public void selectApplyType(int applyType) {
        this.applyType = applyType;
    }

    @Override
    public void submitApplyObj(ApplyObj applyObj, List<MaterialApplyAccessory> accessoryList, String reapplyGuid) {
        // Loads the prefilled data of an existing application. The address and contact come
        // straight from applyObj instead of being fetched, and its apply type is passed on so the
        // matching type is preselected.
        isReapply = true;
        repertoryGuid = applyObj.getRepertoryGuid();
        repertoryName = applyObj.getRepertoryName();
        this.reapplyGuid = reapplyGuid;
        materialApplyView.showDeliveryAddress(repertoryName, applyObj.getShippingAddress(), applyObj.getShippingPersonName(), applyObj.getShippingPersonPhone());
        loadApplyTypes(applyObj.getApplyType());
        materialApplyView.showApplyList(accessoryList);
    }

    @Override
    public void setDeliveryAddress(String repertoryGuid, String repertoryName) {
        this.repertoryGuid = repertoryGuid;
        this.repertoryName = repertoryName;
        // The address request and the type request run independently, so either can finish first.
        loadDeliveryAddress();
        loadApplyTypes(null);
    }

    private void loadApplyTypes(final Integer applyTypeCode) {
        materialApplyView.showLoading();
        new GetNewMaterialApplyTypeRequest().buildCmd(context, new PresenterCallback<GetNewMaterialApplyTypeResponse>(this) {
            @Override
            public void onSuccess(GetNewMaterialApplyTypeResponse data) {
                materialApplyView.hideLoading();
                // An empty type list leaves both applyType and the view unchanged.
                if (CollectionUtils.isEmpty(data.getData())) {
                    return;
                }

                List<ApplyType> list = new ArrayList<>();
                for (MaterialApplyType entity : data.getData()) {
                    list.add(new ApplyType(entity, false));
                }
                // With a code, only the type whose code equals it is marked active; if none
                // matches, applyType keeps its earlier value and no type is active. Without a code
                // the first type is chosen: for codes [2, 1], applyType becomes 2.
                if (applyTypeCode != null) {
                    for (ApplyType applyType : list) {
                        if (applyType.getCode().equals(applyTypeCode)) {
                            NewMaterialApplyPresenterImpl.this.applyType = applyType.getCode();
                            applyType.setActive(true);
                            break;
                        }
                    }
                } else {
                    NewMaterialApplyPresenterImpl.this.applyType = list.get(0).getCode();
                    list.get(0).setActive(true);
                }
                materialApplyView.showApplyTypeList(list);
            }
        }).execute();
    }

    @Override
    public void updateRemark(String remark, String custom, String phoneNumber) {
        // 1000 is the request code that onActivityResult checks before showing the edited address.
        ModifyDeliveryAddrActivity.openActivityForResult(activity, remark, custom, phoneNumber, 1000);
    }

    @Override
    public void createApply(final String remark, final String custom, final String phoneNumber, final String repair, final List<MaterialApplyAccessory> list) {

        // Removes zero-amount rows from the caller's own list, changing it in place; amounts [0,
        // 4, 0] leave one row.
        Iterator<MaterialApplyAccessory> iter = list.iterator();
        while (iter.hasNext()) {
            MaterialApplyAccessory accessory = iter.next();
            if (accessory.getAccessoryAmount() == 0) {
                iter.remove();
            }
        }

        if (CollectionUtils.isEmpty(list)) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.warehouse_new_material_apply_add_empty));
        } else {
            for (MaterialApplyAccessory accessory : list) {
                // A positive minApply is a floor. With minApply 5 and amount 3, the tip naming
                // that accessory is shown and the method stops without asking for confirmation. A
                // minApply of 0 means no floor.
                if (accessory.getMinApply() > 0 && accessory.getAccessoryAmount() < accessory.getMinApply()) {
                    materialApplyView.showMessage(getString(R.string.warehouse_min_apply_tip, accessory.getAccessoryName()));
                    return;
                }
            }

            // The confirmation text shows remark as the shipping address, which matches how remark
            // is sent as shippingAddress; repair is what gets sent as the remark.
            materialApplyView.showAlert("", ResourceUtils.getString(R.string.warehouse_new_material_apply_confirm_submit),
                    ResourceUtils.getFormattedString(R.string.warehouse_new_material_apply_confirm_submit_address, remark),
                    ResourceUtils.getString(R.string.confirm), ResourceUtils.getString(R.string.cancel), new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // isReapply and reapplyGuid are read when the user confirms, not when
                            // createApply was called.
                            if (isReapply) {
                                submitReapply(remark, custom, phoneNumber, repair, list, reapplyGuid);
                            } else {
                                submitApply(remark, custom, phoneNumber, repair, list);
                            }
                        }
                    }, null);
        }

    }

    /**
     * 重新申领
     */
    private void submitReapply(String remark, String custom, String phoneNumber, String repair, List<MaterialApplyAccessory> list, String guid) {
        // Carries the same fields as a new application, plus the guid of the application being
        // redone.
        final SubmitNewMaterialReapply apply = new SubmitNewMaterialReapply().setGuid(guid).setCityGuid(cityGuid).setShippingAddress(remark)
                .setShippingPersonName(custom).setShippingPersonPhone(phoneNumber).setRepertoryName(repertoryName)
                .setRepertoryGuid(repertoryGuid)
                .setApplyType(applyType).setRemark(repair).setAccessorys(list);
        materialApplyView.showLoading();
        new SubmitNewMaterialReapplyRequest().setApply(apply).buildCmd(context, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onSuccess(EmptyApiResponse data) {
                materialApplyView.hideLoading();
                // 1002 is passed to the view's setResult before it finishes, and only on success.
                materialApplyView.setResult(1002);
                materialApplyView.finish();
            }
        }).execute();
    }

    /**
     * 新申请
     */
    private void submitApply(String remark, String custom, String phoneNumber, String repair, List<MaterialApplyAccessory> list) {
        // remark, custom and phoneNumber become the shipping address, person name and phone;
        // repair goes into the remark field.
        final SubmitNewMaterialApply apply = new SubmitNewMaterialApply().setCityGuid(cityGuid).setShippingAddress(remark)
                .setShippingPersonName(custom).setShippingPersonPhone(phoneNumber).setRepertoryName(repertoryName)
                .setRepertoryGuid(repertoryGuid)
                .setApplyType(applyType).setRemark(repair).setAccessorys(list);

        materialApplyView.showLoading();
        new SubmitNewMaterialApplyRequest().setApply(apply).buildCmd(context, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onSuccess(EmptyApiResponse data) {
                materialApplyView.hideLoading();
                materialApplyView.setResult(1002);
                materialApplyView.finish();
            }
        }).execute();
    }

    @Override
    public void setAccessories(List<MaterialApplyAccessory> list) {
        // Types 1 and 2 are passed through unchanged. Any other type, including the initial 0,
        // returns before the picker opens.
        int applyTypeTemp = 0;
        if (applyType == 1) {
            applyTypeTemp = 1;
        } else if (applyType == 2) {
            applyTypeTemp = 2;
        } else {
            return;
        }

        if (CollectionUtils.isEmpty(list)) {
            // With no current rows the picker opens empty. 1001 is the request code
            // onActivityResult uses to read back "accessory_list".
            NewAccessoryPickActivity.openActivityForResult(activity, applyTypeTemp, 3, 1001);
        } else {
            // Existing rows are converted to AccessoryDetail with the current type, so the picker
            // opens with their guid, name and amount already set.
            ArrayList<AccessoryDetail> accessoryList = new ArrayList<>();
            for (MaterialApplyAccessory entity : list) {
                AccessoryDetail detail = new AccessoryDetail();
                detail.setAccessoryGuid(entity.getAccessoryGuid());
                detail.setAccessoryType(applyTypeTemp);
                detail.setAccessoryName(entity.getAccessoryName());
                detail.setAccessoryAmount(entity.getAccessoryAmount());
                accessoryList.add(detail);
            }
            NewAccessoryPickActivity.openActivityForResult(activity, applyTypeTemp, accessoryList, 3, 1001);

        }
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        // The superclass handles the result first. Here, only request codes 1000 and 1001 with
        // RESULT_OK change the view.
        super.onActivityResult(data, requestCode, resultCode);
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                // The repertory name is kept, while the address, receiver name and phone are taken
                // from the returned extras.
                materialApplyView.showDeliveryAddress(repertoryName, data.getStringExtra("delivery_address"), data.getStringExtra("receiver_name"), data.getStringExtra("receiver_phone"));
            }
        } else if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned list is handed to showApplyList as it arrives, without conversion.
                ArrayList accessoryList = data.getParcelableArrayListExtra("accessory_list");
                materialApplyView.showApplyList(accessoryList);
            }
        }
    }

    /**
     * 加载配送地址
     */
    private void loadDeliveryAddress() {
        // The receiver defaults to the logged-in user, read from local storage before the request
        // is sent.
        final UserInfo user = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        new GetNewMaterialApplyDeliveryAddressRequest().setRepertoryGuid(repertoryGuid).buildCmd(context, new PresenterCallback<GetNewMaterialApplyDeliveryAddressResponse>(this) {
            @Override
            public void onSuccess(GetNewMaterialApplyDeliveryAddressResponse data) {
                // The full address is the province, city, district and street text joined with no
                // separators.
                String address = data.getData().getProvinceName() + data.getData().getCityName() + data.getData().getDistrictName() + data.getData().getShippingAddress();
                materialApplyView.showDeliveryAddress(repertoryName, address, user.getUserName(), user.getUserPhone());
            }
        }).execute();

    }
}
