/*
 * Collects a new repair order and submits it in one or two steps. prepareDraft stores a draft; if
 * the draft carries image paths, they go through uploadImages first and are swapped for the
 * uploaded URLs before createRepairOrder is called. Without images the draft goes straight to
 * creation. Both stages report through the single messages stream. MediatorLiveData only observes
 * its sources while it has an active observer, so a UI must observe getMessages for either request
 * to run. The submittable flag separately combines a non-empty remark with agreement.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderActionRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.evehicle.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class EvehicleRepairOrderCreateViewModel extends BaseViewModel
{
    @Inject
    Lazy<RepairOrderActionRepository> repositoryProvider;

    /**
     * Mutable holder shared by both stages; the upload observer rewrites imageUrls in place before
     * the same object is submitted.
     */
    public static class RepairOrderDraft
    {
        private String orderId;

        private String bikeModelGuid;

        private List<Integer> faultIds;

        private List<String> imageUrls;

        private String remark;

        public RepairOrderDraft(String orderId, String bikeModelGuid, List<Integer> faultIds, List<String> imageUrls, String remark)
        {
            this.orderId = orderId;
            this.bikeModelGuid = bikeModelGuid;
            this.faultIds = faultIds;
            this.imageUrls = imageUrls;
            this.remark = remark;
        }
    }

    /**
     * Second order id passed to createRepairOrder, separate from the draft's own orderId.
     */
    private String orderId;

    private ObservableField<List<BaseEvehicleFliterItemBean>> faultItems = new ObservableField<>();

    private boolean remarkFilled;

    private boolean agreed;

    private ObservableBoolean submittable = new ObservableBoolean();

    /**
     * Most recent draft. The upload observer reads this field rather than the value the trigger
     * emitted, so a newer prepareDraft replaces what gets submitted.
     */
    private RepairOrderDraft draft;

    private MutableLiveData<RepairOrderDraft> imageUploadTrigger = new MutableLiveData<>();

    private MutableLiveData<RepairOrderDraft> submitTrigger = new MutableLiveData<>();

    private LiveData<Resource<List<ImageItem>>> imageUploadResult;

    private LiveData<Resource<Object>> submitResult;

    final MediatorLiveData<Resource<String>> messages = new MediatorLiveData<>();

    @Inject
    public EvehicleRepairOrderCreateViewModel(@NonNull Application application)
    {
        super(application);
        // switchMap drops an earlier upload's LiveData when a new draft is pushed, so only the
        // latest request reports back.
        imageUploadResult = Transformations.switchMap(imageUploadTrigger, new Function<RepairOrderDraft, LiveData<Resource<List<ImageItem>>>>()
        {
            @Override
            public LiveData<Resource<List<ImageItem>>> apply(RepairOrderDraft draft)
            {
                return repositoryProvider.get().uploadImages(draft.imageUrls);
            }
        });
        submitResult = Transformations.switchMap(submitTrigger, new Function<RepairOrderDraft, LiveData<Resource<Object>>>()
        {
            @Override
            public LiveData<Resource<Object>> apply(RepairOrderDraft draft)
            {
                // The draft's orderId and the field set by setOrderId are passed as the first and
                // second arguments.
                return repositoryProvider.get().createRepairOrder(draft.orderId, orderId, draft.bikeModelGuid,
                        draft.faultIds, draft.imageUrls, draft.remark);
            }
        });
        loadFaultItems();

        // 图片上传
        messages.addSource(imageUploadResult, new Observer<Resource<List<ImageItem>>>()
        {
            @Override
            public void onChanged(@Nullable Resource<List<ImageItem>> f1)
            {
                List<ImageItem> data = f1.getData();
                // Statuses other than 1 and 2 are ignored, so intermediate states post nothing to
                // messages.
                switch (f1.getStatus())
                {
                    case 1:
                        // Success needs a non-empty result and, when the draft listed paths, one
                        // uploaded item per path. For example, three paths with two items returned
                        // ends in the upload-failure message.
                        if (!EvehicleUtils.isEmpty(data)
                                // 批量上传时，所有图片都上传成功，否则全部失败
                                && (EvehicleUtils.isEmpty(draft.imageUrls)
                                || data.size() == draft.imageUrls.size()))
                        {
                            // 图片上传成功，继续提交工单
                            draft.imageUrls = null;
                            // Clearing the field first makes saveImageUrls build a new list, so
                            // the list the caller passed to prepareDraft is not emptied and
                            // refilled.
                            saveImageUrls(data);
                            // Submission reuses the same draft, now carrying uploaded URLs instead
                            // of local paths.
                            submitTrigger.setValue(draft);
                        }
                        else
                        {
                            messages.setValue(Resource.errorWithMessage(null, "图片上传失败"));
                        }
                        break;
                    case 2:
                        messages.setValue(Resource.errorWithMessage(null, f1.getMessage().toString()));
                        break;
                }
            }

            private void saveImageUrls(List<ImageItem> data)
            {
                if (draft.imageUrls == null)
                {
                    draft.imageUrls = new ArrayList<>();
                }
                draft.imageUrls.clear();
                for (ImageItem imageItem : data)
                {
                    draft.imageUrls.add(imageItem.getUrl());
                }
            }
        });

        // 工单提交
        messages.addSource(submitResult, new Observer<Resource<Object>>()
        {
            @Override
            public void onChanged(@Nullable Resource<Object> f1)
            {
                switch (f1.getStatus())
                {
                    case 1:
                        // Completion is posted as Resource.loading("ok"), which differs from the
                        // success(null) that prepareDraft posts at the start.
                        messages.setValue(Resource.loading("ok"));
                        break;
                    case 2:
                        messages.setValue(Resource.errorWithMessage(null, f1.getMessage().toString()));
                        break;
                }
            }
        });
    }

    private void loadFaultItems()
    {
        List<BaseEvehicleFliterItemBean> faults = new ArrayList<>();
        String[] faultTexts = getApplication().getResources().getStringArray(R.array.business_evehicle_repair_order_fault_text);
        for (int i = 0; i < faultTexts.length; i++)
        {
            // Ids are 1-based positions in the string array: with three texts, the items get ids
            // 1, 2 and 3.
            faults.add(BaseEvehicleFliterItemBean.valueOf(i + 1, faultTexts[i]));
        }
        faultItems.set(faults);
    }

    public EvehicleRepairOrderCreateViewModel setOrderId(String orderId)
    {
        this.orderId = orderId;
        return this;
    }

    public void onRemarkChanged(Editable editable)
    {
        // Only emptiness is checked, so a remark of spaces counts as filled here.
        remarkFilled = !TextUtils.isEmpty(editable.toString());
        updateSubmittable();
    }

    public void prepareDraft(String orderId, String bikeModelGuid, List<Integer> faultIds, List<String> imageUrls, String remark)
    {
        draft = new RepairOrderDraft(orderId, bikeModelGuid, faultIds, imageUrls, remark);
        // Posts a success with no data before either request starts.
        messages.setValue(Resource.success(null));
        // An image list that EvehicleUtils.isEmpty accepts skips the upload and goes straight to
        // submission.
        MutableLiveData<RepairOrderDraft> trigger = EvehicleUtils.isEmpty(imageUrls) ? submitTrigger : imageUploadTrigger;
        trigger.setValue(draft);
    }

    public void setAgreed(boolean agreed)
    {
        this.agreed = agreed;
        updateSubmittable();
    }

    public ObservableField<List<BaseEvehicleFliterItemBean>> getFaultItems()
    {
        return faultItems;
    }


    public ObservableBoolean getSubmittable()
    {
        return submittable;
    }

    public void updateSubmittable()
    {
        // Both a remark and agreement are required; either one alone leaves the flag false.
        submittable.set(remarkFilled && agreed);
    }

    public MutableLiveData<Resource<String>> getMessages()
    {
        return messages;
    }
}
