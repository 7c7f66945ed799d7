/*
 * Builds, entirely in code, one vertical list entry for a battery box: a header row, a content row
 * (delete icon, box code, battery count, expand arrow), a divider and a battery container. The
 * views are created once by the constructor, and `updateBoxInfo` fills them for one bean, so the
 * same widget can be re-filled. A bean whose box number is "generation" shows only the header with
 * its generation text; any other bean shows the box rows with one `BatteryItemView` per battery,
 * collapsed until the arrow is tapped. Confirming the delete dialog sends an unbind request built
 * from the `action` value, so `setAction` should run before the user can confirm.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.AbstractOperatorCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BatteryBoxInfoBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BatteryInfoBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.OrderUnBindRelayBoxRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;
import com.cytavel.android.bos.component.platform.util.DialogFactory;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.mapbundle.PrefsUtil;

import java.util.List;

public class BoxItemWidget extends LinearLayout {
    private Context context;
    private RelativeLayout contentLayout;
    private View divider;
    private LinearLayout generationLayout;
    private LinearLayout batteryContainer;
    private ImageView deleteIcon;
    private TextView boxCodeText;
    private TextView amountText;
    private TextView generationText;
    /**
     * Passed to the unbind request's constructor when the request is built, so it takes whatever
     * value `setAction` last stored; it stays null if `setAction` was never called.
     */
    private String action;
    
    /**
     * Called only after the unbind request succeeds, so the owner can reload or remove this entry.
     */
    public interface ActionCallback {
        void onComplete();
    }

    public BoxItemWidget(Context context) {
        super(context);
        this.context = context;
        initViews();
        
    }

    /**
     * Adds four children in a fixed vertical order: header row, content row, divider, then battery
     * container; `updateBoxInfo` later shows or hides them by mode.
     */
    private void initViews() {
        setOrientation(VERTICAL);

        // A 15 dp inset shared by the header text, the delete icon's left edge and all four sides
        // of the expand arrow.
        int padding = DpUtils.dpToPx(getContext(), 15);

         generationLayout = new LinearLayout(getContext());
        generationLayout.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams titleGeneration = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DpUtils.dpToPx(getContext(), 40));
        generationLayout.setLayoutParams(titleGeneration);
        generationLayout.setGravity(Gravity.CENTER_VERTICAL);

        generationText = new TextView(getContext());
        generationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        generationText.setTextColor(Color.parseColor(""));
        // Only half the inset is used on the right, which keeps the separator line close to the
        // generation label.
        generationText.setPadding(padding, 0, padding / 2, 0);

        View generationLine = new View(getContext());
        // A 1 px line with MATCH_PARENT width, placed after the label, fills the rest of the
        // header row.
        generationLine.setLayoutParams(new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        generationLine.setBackgroundColor(Color.parseColor(""));

        generationLayout.addView(generationText);
        generationLayout.addView(generationLine);
        addView(generationLayout);

        // 第一行：删除 + 箱编码 + 电池箱数量
        contentLayout = new RelativeLayout(getContext());
        LinearLayout.LayoutParams firstRowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(contentLayout,firstRowParams);

        // 删除按钮
        deleteIcon = new ImageView(getContext());
        deleteIcon.setImageResource(R.drawable.business_changebattery_group);
        deleteIcon.setPadding(padding, 0, DpUtils.dpToPx(getContext(), 10), 0);
        RelativeLayout.LayoutParams deleteParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // If an anchor named in this view's rules is missing, RelativeLayout aligns the view to
        // the parent instead.
        deleteParams.alignWithParent = true;

        deleteParams.addRule(RelativeLayout.CENTER_VERTICAL);
        contentLayout.addView(deleteIcon, deleteParams);
        // The id is set after `addView` but before any layout pass, so the RIGHT_OF rule on the
        // box code text can still find it.
        deleteIcon.setId(R.id.id_box_item_widget_delete);

        // 箱编码
        boxCodeText = new TextView(getContext());
        boxCodeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        boxCodeText.setTextColor(Color.BLACK);
        RelativeLayout.LayoutParams boxCodeParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        boxCodeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        boxCodeParams.addRule(RelativeLayout.RIGHT_OF, R.id.id_box_item_widget_delete);
        contentLayout.addView(boxCodeText, boxCodeParams);

        ImageView expandIcon = new ImageView(getContext());
        expandIcon.setImageResource(R.drawable.business_changebattery_arrow_down);
        expandIcon.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams expandParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        expandParams.alignWithParent = true;
        expandParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // Paired with the CENTER_VERTICAL rule above, this keeps the arrow at the row's right
        // side.
        expandParams.addRule(RelativeLayout.ALIGN_RIGHT);
        contentLayout.addView(expandIcon, expandParams);
        // The amount text below uses this id in a LEFT_OF rule, so the count sits just left of the
        // arrow.
        expandIcon.setId(R.id.id_box_item_widget_num);

        amountText = new TextView(getContext());
        amountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        amountText.setTextColor(Color.BLACK);
        RelativeLayout.LayoutParams amountParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        amountParams.addRule(RelativeLayout.CENTER_VERTICAL);
        amountParams.addRule(RelativeLayout.LEFT_OF, R.id.id_box_item_widget_num);
        contentLayout.addView(amountText, amountParams);

        divider = new View(getContext());
        divider.setBackgroundColor(Color.parseColor(""));
        addView(divider, new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, 1));

        // 电池列表
        batteryContainer = new LinearLayout(getContext());
        batteryContainer.setOrientation(VERTICAL);
        // Holds one `BatteryItemView` per battery; `updateBoxInfo` clears it and rebuilds it on
        // every call.
        addView(batteryContainer, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        // 绑定点击事件
        expandIcon.setOnClickListener(v -> {
            // Open or closed is read from the container's visibility instead of a separate flag,
            // so it stays correct after `updateBoxInfo` collapses the container.
            if (batteryContainer.getVisibility() == View.GONE) {
                batteryContainer.setVisibility(View.VISIBLE);
                expandIcon.setImageResource(R.drawable.business_changebattery_arrow_up);
            } else {
                batteryContainer.setVisibility(View.GONE);
                expandIcon.setImageResource(R.drawable.business_changebattery_arrow_down);
            }
        });
    }

    /*
     * 删除接口
     */
    private void submitUnbind(String orderNo, String boxNo,ActionCallback callback) {
        // The request is built from the current `action` field, so changing it with `setAction`
        // affects later deletes and not requests already sent.
        OrderUnBindRelayBoxRequest request = new OrderUnBindRelayBoxRequest(action);
        request.setOrderNo(orderNo);
        request.setRelayBoxNo(boxNo);
        // The user type comes from the stored "userRolePosition" preference; -1 is sent when that
        // key was never saved.
        request.setUserType(PrefsUtil.getPreferences(getContext()).getInt("userRolePosition",-1));
        request.buildCmd(getContext(), false, new AbstractOperatorCallback<OperatorResponse>() {
            @Override
            public void onError(int code, String msg) {

                // On failure, only the server's message is shown and the callback is not called,
                // so the list stays as it was.
                ToastMaster.showToast(msg);
            }

            @Override
            public void onSuccess(OperatorResponse data) {

                ToastMaster.showToast("");
                // A null callback is allowed; in that case the success toast is shown and nothing
                // else happens.
                if(callback != null){
                    callback.onComplete();
                }
            }
        }).execute();
    }

    /**
     * Resets the widget for one bean; a null bean only clears the old battery rows and leaves the
     * other views as they were.
     */
    public void updateBoxInfo(BatteryBoxInfoBean boxBean, String orderNo,ActionCallback callback) {
        // 清空旧数据
        batteryContainer.removeAllViews();

        if (boxBean == null) return;
        // The isEmpty check keeps a null box number from reaching `equals`; an exact match with
        // "generation" switches to header-only mode.
        if(!TextUtils.isEmpty(boxBean.getBoxNo()) &&  boxBean.getBoxNo().equals("generation")){
            generationLayout.setVisibility(VISIBLE);
            generationText.setText(boxBean.getGeneration());
            batteryContainer.setVisibility(GONE);
            divider.setVisibility(GONE);
            contentLayout.setVisibility(GONE);
        }else{
            generationLayout.setVisibility(GONE);
            batteryContainer.setVisibility(VISIBLE);
            contentLayout.setVisibility(VISIBLE);
            divider.setVisibility(VISIBLE);
            // Concatenating with an empty string turns the amount into display text, e.g. 3
            // becomes "3".
            amountText.setText(boxBean.getAmount()+ "");
            // The box number is put into the localized `change_battery_box_code` format string
            // instead of being shown raw.
            boxCodeText.setText(String.format(getResources().getString(R.string.change_battery_box_code), boxBean.getBoxNo()));

            // The container was made visible a few lines above and is hidden again here, so each
            // fill starts collapsed until the arrow is tapped.
            batteryContainer.setVisibility(GONE);
            // 动态添加电池信息
            List<BatteryInfoBean> batteryList = boxBean.getBatteryInfoList();
            // With a null or empty list, the container stays empty and expanding shows nothing.
            if (batteryList != null && batteryList.size() > 0) {
                for (int i = 0; i < batteryList.size(); i++) {
                    BatteryInfoBean batteryInfo = batteryList.get(i);

                    // A fresh `BatteryItemView` is built for each battery; the `removeAllViews`
                    // call at the top keeps rows from an earlier bean from piling up.
                    BatteryItemView batteryView = new BatteryItemView(getContext());

                    batteryView.setBatteryCodes(
                            batteryInfo.getBatteryNo(),
                            batteryInfo.getCompanyNo()
                    );

                    LayoutParams batteryParams = new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT);
                    batteryContainer.addView(batteryView,batteryParams);
                }

            }
            // 绑定删除按钮点击事件
            deleteIcon.setOnClickListener(v -> {
                // Replacing the listener on each call ties the click to the latest order number,
                // bean and callback, so a re-filled widget never unbinds an earlier box.
                DialogFactory.createDialog(this.context, "", "", "",
                        "", new DialogView.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The network call runs only when the user confirms; cancel and
                                // dismiss do nothing.
                                submitUnbind(orderNo,boxBean.getBoxNo(),callback);
                            }
                        }, new DialogView.CancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, new DialogView.DismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        });
            });
        }
    }

    /**
     * Must be set before the user confirms a delete, because `submitUnbind` reads the field at
     * that moment.
     */
    public void setAction(String action){
        this.action = action;
    }

}
