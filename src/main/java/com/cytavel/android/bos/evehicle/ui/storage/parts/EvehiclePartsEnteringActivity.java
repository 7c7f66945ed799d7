package com.cytavel.android.bos.evehicle.ui.storage.parts;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.storage.SparePartsBean;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.ui.storage.CityStorageMangerOptionActivity2;
import com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel.EvehiclePartsEnteringViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.PartsEnteringBinding;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.List;

/**
 * The parts of a part scan ("/rent/store/options/scan/result", with "extra_storage_info" and the
 * scanned "spare_parts"): lists them with their count, and submit puts them in or out of storage.
 */
@RouterUri(path = {"/rent/store/options/scan/result"})
public class EvehiclePartsEnteringActivity extends BaseDataBindingActivity<EvehiclePartsEnteringViewModel, PartsEnteringBinding> {
    private StorageInfo storageInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_parts_entering_activity;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storageInfo = (StorageInfo) getIntent().getSerializableExtra("extra_storage_info");
        final List<SparePartsBean> parts = getIntent().getParcelableArrayListExtra("spare_parts");
        viewModel.setStorageInfo(storageInfo);
        viewModel.setParts(parts);
        binding.partsList.setLayoutManager(new LinearLayoutManager(this));
        binding.partsList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(parts.get(position).getSparePartsName() + " × " + parts.get(position).getSparePartsNum());
            }

            @Override
            public int getItemCount() {
                return parts.size();
            }
        });
        findViewById(R.id.business_evehicle_parts_entering_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.requestQuery();
            }
        });
        viewModel.getSubmitResult().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> result) {
                switch (result.getStatus()) {
                    case 0:
                        showLoadingDialog(R.string.loading_msg, true, null);
                        break;
                    case 1:
                        dismissLoadingDialog();
                        toastShort(storageInfo.isTypeOut() ? R.string.business_evehicle_storage_put_out_success
                                : R.string.business_evehicle_storage_put_in_success);
                        // back to the storage options, with the part scan above them closed
                        startActivity(new Intent(EvehiclePartsEnteringActivity.this, CityStorageMangerOptionActivity2.class)
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        finish();
                        break;
                    case 2:
                        dismissLoadingDialog();
                        toastShort(result.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
