/*
 * Renders one maintenance-history record as a vertical stack of labeled rows. Each constructor
 * installs a photo callback that opens a PhotoViewDialog on the tapped image, then init inflates
 * the item layout into this view and binds the annotated fields with ButterKnife. setDataSource
 * walks the bean field by field, filling and showing each row it handles when data is present and
 * hiding it otherwise, so rebinding the view with another bean clears stale rows.
 * changeImageItemTitle, changeItemTitle and setValidityGone adjust titles or hide rows that
 * setDataSource also sets, so they take effect only when called after it.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainProcessFault;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.UserFaultType;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.model.entity.MaintainGarage;
import com.cytavel.android.bos.moped.model.entity.MaintainHistoryItemBean;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.moped.presentation.ui.adapter.FaultTypeTagAdapter;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MaintainHistoryView
  extends LinearLayout
{
  @BindView(2131427903)
  ImageBatchView ibvAfterFixImages;
  @BindView(2131427908)
  ImageBatchView ibvQrcodeImages;
  @BindView(2131428283)
  LinearLayout manualLabelLay;
  @BindView(2131429564)
  TextView tvProjectTitle;
  /**
   * Passed only to maintainImageBatchView in setDataSource; the QR-code and after-fix image views
   * never receive it.
   */
  private ImageBatchListener imageBatchViewCallback;
  @BindView(2131428917)
  TagFlowLayout falsePositivesFaultTagFlowLayout;
  /**
   * Filled through a converter in setDataSource that maps each BikeMarkType to a level and a
   * display name.
   */
  @BindView(2131428914)
  BikeFaultTagView bikeTagFlowLayout;
  @BindView(2131428239)
  LinearLayout llAfterFixImages;
  @BindView(2131428270)
  LinearLayout llIncludeStore;
  @BindView(2131428294)
  LinearLayout llQrcodeImages;
  @BindView(2131428297)
  LinearLayout llRepairItems;
  @BindView(2131428278)
  LinearLayout maintainAddressLayout;
  @BindView(2131429409)
  TextView maintainAddressTv;
  @BindView(2131427907)
  ImageBatchView maintainImageBatchView;
  @BindView(2131428279)
  LinearLayout maintainImagesLayout;
  @BindView(2131428281)
  LinearLayout maintainNoteLayout;
  @BindView(2131429413)
  TextView maintainNoteTv;
  @BindView(2131428282)
  LinearLayout maintainStatusTimeLayout;
  @BindView(2131429414)
  TextView maintainStatusTv;
  @BindView(2131429415)
  TextView maintainTimeTv;
  @BindView(2131428264)
  LinearLayout falsePositivesFaultLayout;
  @BindView(2131428315)
  LinearLayout userFaultLayout;
  @BindView(2131428932)
  TagFlowLayout userFaultTagFlowLayout;
  @BindView(2131428318)
  LinearLayout verificationFaultLayout;
  @BindView(2131428934)
  TagFlowLayout verificationFaultTagFlowLayout;
  @BindView(2131428280)
  LinearLayout maintainItemsLayout;
  @BindView(2131428923)
  TagFlowLayout maintainItemsTagFlowLayout;
  @BindView(2131428291)
  LinearLayout operatorsLayout;
  @BindView(2131429487)
  TextView operatorsTv;
  @BindView(2131429775)
  TextView tvUnvalidityResult;
  @BindView(2131429606)
  TextView tvRepairTime;
  @BindView(2131428284)
  LinearLayout markedLayout;
  @BindView(2131429429)
  TextView markedTv;
  @BindView(2131428246)
  LinearLayout bikeStatusLayout;
  @BindView(2131429170)
  TextView bikeStatusTv;
  @BindView(2131429293)
  TextView entryTypeTv;
  @BindView(2131429693)
  TextView storageTimeTv;
  @BindView(2131429162)
  TextView bikeOldNoTv;
  @BindView(2131429568)
  TextView tvQrcodeImages;
  @BindView(2131429098)
  TextView tvAfterFixImages;
  @BindView(2131429266)
  TextView tvDetailTitle;
  @BindView(2131429354)
  TextView tvIncludeStore;
  @BindView(2131429184)
  TextView tvBuildFactory;
  @BindView(2131429607)
  TextView tvRepairTitle;
  @BindView(2131429533)
  TextView tvPhotoItem;
  @BindView(2131429349)
  TextView idleTimeTv;
  @BindView(2131428305)
  LinearLayout storageTimeLayout;
  @BindView(2131428247)
  LinearLayout bikeTagLayout;
  @BindView(2131429790)
  TextView tvValidity;
  @BindView(2131428313)
  LinearLayout llUnvalidity;
  @BindView(2131428317)
  LinearLayout llValidity;
  @BindView(2131428269)
  LinearLayout idleTimeLayout;
  @BindView(2131428263)
  LinearLayout entryTypeLayout;
  @BindView(2131428245)
  LinearLayout bikeOldNoLayout;
  @BindView(2131428250)
  LinearLayout llBuildFactory;
  
  /**
   * The three constructors differ only in their super call; each builds the same callback and then
   * calls init.
   */
  public MaintainHistoryView(Context context)
  {
    super(context);
    AppMethodBeat.i(54210);
    // Opens the dialog on bigUrls at the tapped position and ignores showUrls and text, so it
    // needs the big-image list that setDataSource sets alongside the thumbnails.
    this.imageBatchViewCallback = new ImageBatchListener()
    {
      @Override
      public void showPhotoDialog(List<String> showUrls, String text, int position, List<String> bigUrls)
      {
        AppMethodBeat.i(54209);
        PhotoViewDialog.create(MaintainHistoryView.this.getContext(), bigUrls, position).show();
        AppMethodBeat.o(54209);
      }
      
      @Override
      public void startGetPhoto() {}
    };
    init(context);
    AppMethodBeat.o(54210);
  }
  
  public MaintainHistoryView(Context context, @Nullable AttributeSet attributeSet)
  {
    super(context, attributeSet);
    AppMethodBeat.i(54211);
    this.imageBatchViewCallback = new ImageBatchListener()
    {
      @Override
      public void showPhotoDialog(List<String> showUrls, String text, int position, List<String> bigUrls)
      {
        AppMethodBeat.i(54209);
        PhotoViewDialog.create(MaintainHistoryView.this.getContext(), bigUrls, position).show();
        AppMethodBeat.o(54209);
      }
      
      @Override
      public void startGetPhoto() {}
    };
    init(context);
    AppMethodBeat.o(54211);
  }
  
  public MaintainHistoryView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr)
  {
    super(context, attributeSet, defStyleAttr);
    AppMethodBeat.i(54212);
    this.imageBatchViewCallback = new ImageBatchListener()
    {
      @Override
      public void showPhotoDialog(List<String> showUrls, String text, int position, List<String> bigUrls)
      {
        AppMethodBeat.i(54209);
        PhotoViewDialog.create(MaintainHistoryView.this.getContext(), bigUrls, position).show();
        AppMethodBeat.o(54209);
      }
      
      @Override
      public void startGetPhoto() {}
    };
    init(context);
    AppMethodBeat.o(54212);
  }
  
  /**
   * Wraps each fault in a TagItem marked selected, so the adapter draws every tag in its selected
   * style. A null or empty input yields an empty list, never null; two faults yield two selected
   * tags in input order.
   */
  private static List<TagItem<MaintainChildFaultItem>> getTagItemListByDataList(List<MaintainChildFaultItem> dataList)
  {
    AppMethodBeat.i(54218);
    ArrayList<TagItem<MaintainChildFaultItem>> tagItems = new ArrayList<>();
    if (!CollectionUtils.isEmpty(dataList))
    {
      for (MaintainChildFaultItem faultItem : dataList)
      {
        TagItem<MaintainChildFaultItem> tagItem = new TagItem<>();
        tagItem.setData(faultItem);
        tagItem.setSelected(true);
        tagItems.add(tagItem);
      }
    }
    AppMethodBeat.o(54218);
    return tagItems;
  }
  
  private void init(Context context)
  {
    AppMethodBeat.i(54213);
    // Inflating with this as the root attaches the layout's children to this LinearLayout, and
    // that must happen before ButterKnife.bind, which looks up the bound ids among those children.
    LayoutInflater.from(context).inflate(R.layout.business_moped_item_maintain_history, this);
    ButterKnife.bind(this);
    AppMethodBeat.o(54213);
  }
  
  /**
   * setDataSource calls this itself, so a custom title set before it is overwritten.
   */
  public void changeImageItemTitle(String title)
  {
    AppMethodBeat.i(54217);
    this.tvPhotoItem.setText(title);
    AppMethodBeat.o(54217);
  }
  
  /**
   * Switches the project, detail and photo titles to the broken-item wording; setDataSource resets
   * the photo title, so this must follow it for all three changes to remain.
   */
  public void changeItemTitle()
  {
    AppMethodBeat.i(54216);
    this.tvProjectTitle.setText(ResourceUtils.getString(R.string.broken_item));
    this.tvDetailTitle.setText(ResourceUtils.getString(R.string.detail_item));
    this.tvPhotoItem.setText(ResourceUtils.getString(R.string.broken_title_maintain_image));
    AppMethodBeat.o(54216);
  }
  
  public void setDataSource(MaintainHistoryItemBean bean)
  {
    AppMethodBeat.i(54214);
    // Only the thumbnail URL is passed here, and no big-image list is set for the QR-code view.
    ImageItem qrCodeImage = bean.getQrCodeImage();
    if (qrCodeImage != null)
    {
      this.llQrcodeImages.setVisibility(View.VISIBLE);
      List<String> urls = new ArrayList<>();
      urls.add(bean.getQrCodeImage().getThumbnail());
      this.ibvQrcodeImages.setImageShowUrls(urls);
    }
    else
    {
      this.llQrcodeImages.setVisibility(View.GONE);
    }
    if (bean.getCompleteImage() != null)
    {
      this.llAfterFixImages.setVisibility(View.VISIBLE);
      List<String> urls = new ArrayList<>();
      urls.add(bean.getCompleteImage().getThumbnail());
      this.ibvAfterFixImages.setImageShowUrls(urls);
    }
    else
    {
      this.llAfterFixImages.setVisibility(View.GONE);
    }
    // The row is hidden only when both values are empty; if just one is present, the missing one
    // shows as blank text because null is mapped to "".
    if (TextUtils.isEmpty(bean.getManageStatusName()) && TextUtils.isEmpty(bean.getCreateDateName()))
    {
      this.maintainStatusTimeLayout.setVisibility(View.GONE);
    }
    else
    {
      this.maintainStatusTimeLayout.setVisibility(View.VISIBLE);
      this.maintainStatusTv.setText(bean.getManageStatusName() == null ? "" : bean.getManageStatusName());
      this.maintainTimeTv.setText(bean.getCreateDateName() == null ? "" : bean.getCreateDateName());
    }
    if (!TextUtils.isEmpty(bean.getAddress()))
    {
      this.maintainAddressLayout.setVisibility(View.VISIBLE);
      this.maintainAddressTv.setText(bean.getAddress());
    }
    else
    {
      this.maintainAddressLayout.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(bean.getDepotName()))
    {
      this.llIncludeStore.setVisibility(View.VISIBLE);
      this.tvIncludeStore.setText(bean.getDepotName());
    }
    else
    {
      this.llIncludeStore.setVisibility(View.GONE);
    }
    // Tags are converted and filled before the layout is made visible; an empty or null tag list
    // hides the whole tag row.
    if (!CollectionUtils.isEmpty(bean.getBikeTag()))
    {
      this.bikeTagFlowLayout.setConvertedData(bean.getBikeTag(), new BikeFaultTagView.FaultTagConverter<BikeMarkType>()
      {
        @Override
        public int getFaultTagLevel(BikeMarkType type)
        {
          AppMethodBeat.i(54206);
          int level = type.getLevel();
          AppMethodBeat.o(54206);
          return level;
        }
        
        @Override
        public String getFaultTagName(BikeMarkType type)
        {
          AppMethodBeat.i(54205);
          String name = type.getName();
          AppMethodBeat.o(54205);
          return name;
        }
      });
      this.bikeTagLayout.setVisibility(View.VISIBLE);
    }
    else
    {
      this.bikeTagLayout.setVisibility(View.GONE);
    }
    // Manual labels only control this row's visibility; their contents are not filled here.
    if (!CollectionUtils.isEmpty(bean.getManualLabels()))
    {
      this.manualLabelLay.setVisibility(View.VISIBLE);
    }
    else
    {
      this.manualLabelLay.setVisibility(View.GONE);
    }
    // manage status 6 uses the broken-body image title
    changeImageItemTitle(ResourceUtils.getString(6 == bean.getManageStatus() ? R.string.bike_broken_image_body_tag : R.string.title_maintain_image));
    // Thumbnails and original URLs both come from the same image list, so a tapped position in the
    // thumbnails lines up with the same index in the big-image list the callback opens.
    if (!CollectionUtils.isEmpty(bean.getImages()))
    {
      this.maintainImagesLayout.setVisibility(View.VISIBLE);
      this.maintainImageBatchView.setCallback(this.imageBatchViewCallback);
      this.maintainImageBatchView.setImageShowUrls(ImageItem.getThumbnailUrls(bean.getImages()));
      this.maintainImageBatchView.setBigImageShowUrls(ImageItem.getOriginalImageUrls(bean.getImages()));
    }
    else
    {
      this.maintainImagesLayout.setVisibility(View.GONE);
    }
    // The user-reported fault types go straight to a FaultTypeTagAdapter without the selected-tag
    // wrapping used for the other fault groups.
    List<UserFaultType> userFault = bean.getUserFault();
    if (!CollectionUtils.isEmpty(userFault))
    {
      this.userFaultLayout.setVisibility(View.VISIBLE);
      FaultTypeTagAdapter userFaultAdapter = new FaultTypeTagAdapter(userFault);
      this.userFaultTagFlowLayout.setAdapter(userFaultAdapter);
    }
    else
    {
      this.userFaultLayout.setVisibility(View.GONE);
    }
    // A missing process fault hides both the verification row and the false-positive row;
    // otherwise the confirm and error lists each decide their own row.
    MaintainProcessFault processFault = bean.getProcessFault();
    if (processFault != null)
    {
      List<MaintainChildFaultItem> confirmFault = processFault.getConfirmFault();
      if (!CollectionUtils.isEmpty(confirmFault))
      {
        this.verificationFaultLayout.setVisibility(View.VISIBLE);
        // The same SelectableTagAdapter configuration is used for the confirm, error and maintain
        // groups, so all three tag groups look alike.
        SelectableTagAdapter<MaintainChildFaultItem> confirmAdapter = new SelectableTagAdapter<>(R.layout.business_moped_item_maintain_fault, R.drawable.business_moped_shape_bg_b_radius_5, 0, getTagItemListByDataList(confirmFault), false, ResourceUtils.getColor(R.color.color_W), ResourceUtils.getColor(R.color.color_D));
        this.verificationFaultTagFlowLayout.setAdapter(confirmAdapter);
      }
      else
      {
        this.verificationFaultLayout.setVisibility(View.GONE);
      }
      List<MaintainChildFaultItem> errorFault = processFault.getErrorFault();
      if (!CollectionUtils.isEmpty(errorFault))
      {
        this.falsePositivesFaultLayout.setVisibility(View.VISIBLE);
        SelectableTagAdapter<MaintainChildFaultItem> errorAdapter = new SelectableTagAdapter<>(R.layout.business_moped_item_maintain_fault, R.drawable.business_moped_shape_bg_b_radius_5, 0, getTagItemListByDataList(errorFault), false, ResourceUtils.getColor(R.color.color_W), ResourceUtils.getColor(R.color.color_D));
        this.falsePositivesFaultTagFlowLayout.setAdapter(errorAdapter);
      }
      else
      {
        this.falsePositivesFaultLayout.setVisibility(View.GONE);
      }
    }
    else
    {
      this.verificationFaultLayout.setVisibility(View.GONE);
      this.falsePositivesFaultLayout.setVisibility(View.GONE);
    }
    // The bos list is preferred and the plain maintain list is used only when the bos list is null
    // or empty. For example, an empty bos list and three maintain faults show those three.
    List<MaintainChildFaultItem> maintainFault;
    if (CollectionUtils.isEmpty(bean.getBosMaintainFault()))
    {
      maintainFault = bean.getMaintainFault();
    }
    else
    {
      maintainFault = bean.getBosMaintainFault();
    }
    if (!CollectionUtils.isEmpty(maintainFault))
    {
      this.maintainItemsLayout.setVisibility(View.VISIBLE);
      SelectableTagAdapter<MaintainChildFaultItem> maintainAdapter = new SelectableTagAdapter<>(R.layout.business_moped_item_maintain_fault, R.drawable.business_moped_shape_bg_b_radius_5, 0, getTagItemListByDataList(maintainFault), false, ResourceUtils.getColor(R.color.color_W), ResourceUtils.getColor(R.color.color_D));
      this.maintainItemsTagFlowLayout.setAdapter(maintainAdapter);
    }
    else
    {
      this.maintainItemsLayout.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(bean.getBikeStatusName()))
    {
      this.bikeStatusLayout.setVisibility(View.VISIBLE);
      this.bikeStatusTv.setText(bean.getBikeStatusName());
    }
    else
    {
      this.bikeStatusLayout.setVisibility(View.GONE);
    }
    // Without garage data both the storage-time row and the marked row are hidden.
    MaintainGarage garage = bean.getGarage();
    if (garage != null)
    {
      Long inTime = garage.getInTime();
      if (inTime != null)
      {
        this.storageTimeLayout.setVisibility(View.VISIBLE);
        // inTime is read as milliseconds since the epoch, which is what Date(long) expects, and
        // formatted with the pattern string from resources.
        this.storageTimeTv.setText(DateTimeUtils.formatDate(new Date(inTime.longValue()), getResources().getString(R.string.maintain_storage_time_format)));
      }
      else
      {
        this.storageTimeLayout.setVisibility(View.GONE);
      }
      Integer markStatus = garage.getMarkStatus();
      // A null or zero status hides the row, 1 shows the yes string, and any other non-zero value
      // shows no; a status of 2, for example, displays no.
      if (markStatus != null && markStatus.intValue() != 0)
      {
        this.markedLayout.setVisibility(View.VISIBLE);
        this.markedTv.setText(markStatus.intValue() == 1 ? R.string.yes : R.string.no);
      }
      else
      {
        this.markedLayout.setVisibility(View.GONE);
      }
    }
    else
    {
      this.storageTimeLayout.setVisibility(View.GONE);
      this.markedLayout.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(bean.getIdleTimeStr()))
    {
      this.idleTimeLayout.setVisibility(View.VISIBLE);
      this.idleTimeTv.setText(bean.getIdleTimeStr());
    }
    else
    {
      this.idleTimeLayout.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(bean.getOldBikeNo()))
    {
      this.bikeOldNoLayout.setVisibility(View.VISIBLE);
      this.bikeOldNoTv.setText(bean.getOldBikeNo());
    }
    else
    {
      this.bikeOldNoLayout.setVisibility(View.GONE);
    }
    // The cause is preferred, and the maintenance description is used only when the cause is null
    // or empty; if both are empty the note row is hidden.
    String cause = bean.getCause();
    if (TextUtils.isEmpty(cause)) {
      cause = bean.getMaintainDesc();
    }
    if (!TextUtils.isEmpty(cause))
    {
      this.maintainNoteLayout.setVisibility(View.VISIBLE);
      this.maintainNoteTv.setText(cause);
    }
    else
    {
      this.maintainNoteLayout.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(bean.getFromTypeName()))
    {
      this.entryTypeLayout.setVisibility(View.VISIBLE);
      this.entryTypeTv.setText(bean.getFromTypeName());
    }
    else
    {
      this.entryTypeLayout.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(bean.getWorkerName()))
    {
      this.operatorsLayout.setVisibility(View.VISIBLE);
      this.operatorsTv.setText(bean.getWorkerName());
    }
    else
    {
      this.operatorsLayout.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(bean.getBuildBikeFactoryName()))
    {
      this.llBuildFactory.setVisibility(View.VISIBLE);
      this.tvBuildFactory.setText(bean.getBuildBikeFactoryName());
    }
    else
    {
      this.llBuildFactory.setVisibility(View.GONE);
    }
    // The validity and unvalidity rows are set independently, so both can show at once;
    // setValidityGone hides them after this runs.
    if (!TextUtils.isEmpty(bean.getValidityString()))
    {
      this.llValidity.setVisibility(View.VISIBLE);
      this.tvValidity.setText(bean.getValidityString());
    }
    else
    {
      this.llValidity.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(bean.getUnValidityResult()))
    {
      this.llUnvalidity.setVisibility(View.VISIBLE);
      this.tvUnvalidityResult.setText(bean.getUnValidityResult());
    }
    else
    {
      this.llUnvalidity.setVisibility(View.GONE);
    }
    // Joins the materials as name, multi string, amount, with the so_on string between entries and
    // none after the last. Materials A with amount 2 and B with amount 1 give A, multi, 2, so_on,
    // B, multi, 1.
    if (!CollectionUtils.isEmpty(bean.getMaterials()))
    {
      this.llRepairItems.setVisibility(View.VISIBLE);
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < bean.getMaterials().size(); i++)
      {
        MaterialBean material = (MaterialBean)bean.getMaterials().get(i);
        // Only entries before the last get the trailing so_on separator, so a single material
        // produces just its name, multi string and amount.
        if (i < bean.getMaterials().size() - 1)
        {
          builder.append(material.getMaterialName());
          builder.append(ResourceUtils.getString(R.string.multi));
          builder.append(material.getAmount());
          builder.append(ResourceUtils.getString(R.string.so_on));
        }
        else
        {
          builder.append(material.getMaterialName());
          builder.append(ResourceUtils.getString(R.string.multi));
          builder.append(material.getAmount());
        }
      }
      // The joined text goes into tvRepairTime, the text view inside the repair-items row.
      this.tvRepairTime.setText(builder);
    }
    else
    {
      this.llRepairItems.setVisibility(View.GONE);
    }
    AppMethodBeat.o(54214);
  }
  
  /**
   * setDataSource shows these rows again whenever their strings are non-empty, so this has a
   * lasting effect only when called after it.
   */
  public void setValidityGone()
  {
    AppMethodBeat.i(54215);
    this.llValidity.setVisibility(View.GONE);
    this.llUnvalidity.setVisibility(View.GONE);
    AppMethodBeat.o(54215);
  }
}
