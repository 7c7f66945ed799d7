/*
 * Confirmation screen opened after a bill export succeeds. It reads the application time, content
 * and email passed as intent extras, copies them into the view model's fields for the layout to
 * show, and closes itself when the view model's trigger fires.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseInjectableActivity;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel.RevenueManagementExportViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RevenueManagementExportBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = { "/ebrevenue/management/export/done" })
public class RevenueManagementExportResultActivity extends BaseInjectableActivity<RevenueManagementExportViewModel> {

  private RevenueManagementExportBinding binding;

  // Copied from intent extras in onCreate; each one is null if the sender left out its extra.
  public String exportDate;
  public String exportContent;
  public String exportMail;

  private void bindViewModel() {
    AppMethodBeat.i(127583);

    viewModel.exportTime.set(exportDate);
    viewModel.exportTitle.set(exportContent);
    viewModel.exportEmail.set(exportMail);

    // Any emission of trigger, whatever its value, closes the screen through onBackPressed.
    viewModel.trigger.observe(this,new Observer<Object>() {
      @Override
      public void onChanged(@Nullable Object value) {
        AppMethodBeat.i(127581);
        onBackPressed();
        AppMethodBeat.o(127581);
      }
    });

    AppMethodBeat.o(127583);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    AppMethodBeat.i(127582);
    super.onCreate(savedInstanceState);
    // The extras are read before bindViewModel runs, because that method copies them into the view
    // model.
    exportDate = getIntent().getStringExtra("extra_recover_revenue_management_export_date");
    exportContent = getIntent().getStringExtra("extra_recover_revenue_management_export_content");
    exportMail = getIntent().getStringExtra("extra_recover_revenue_management_export_mail");
    binding = DataBindingUtil.setContentView(this, R.layout.business_evehicle_activity_revenue_management_export);
    binding.setViewModel(viewModel);
    // The action bar reuses the mine screen's title string.
    setupActionBar(true, R.string.business_evehicle_revenue_management_mine_title);
    bindViewModel();
    AppMethodBeat.o(127582);
  }

  @Override
  public void onWindowFocusChanged(boolean z) {
    super.onWindowFocusChanged(z);
    AppMethodBeat.at(this, z);
  }
}
