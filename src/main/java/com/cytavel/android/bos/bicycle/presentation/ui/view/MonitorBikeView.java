/*
 * Shows one bike's details in a map pop-up and turns button taps into action codes for a
 * host-supplied Callback. setBikeInfo must run first. It stores the bike, its form, the
 * appointment status and the read-only flag, fills the tag flow and text rows, and decides which
 * buttons appear and what the right one says. The three click handlers later read those same
 * fields. Each tap ends in Callback.action with the stored bike, and the centre button first
 * builds a menu from bikeForm, appointmentStatus and the bike's status.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.config.screening.RidingStatusEnum;
import com.cytavel.android.bos.bicycle.helper.BikeTagHelper;
import com.cytavel.android.bos.bicycle.helper.MonitorHelper;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.uimodel.PopInfo;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeMarkFlowAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.PopWindowDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MonitorBikeView extends LinearLayout {
    private boolean readOnly;
    private MapPointBike bikeInfo;
    /**
     * Form value 1 selects the location button, the battery row, and the pause and history menu
     * entries; any other value selects the appointment entries and the history button.
     */
    private int bikeForm;
    private Callback callback;


    /**
     * ButterKnife.bind in init fills these fields from the inflated layout, which is why they are
     * not private.
     */
    @BindView(R.id.bike_no)
    TextView bikeNoTV;
    @BindView(R.id.riding_status_tv)
    TextView ridingStatusTV;
    @BindView(R.id.bike_status_tv)
    TextView bikeStatusTV;
    @BindView(R.id.tv_electric)
    TextView electricTv;
    @BindView(R.id.bike_status)
    TagFlowLayout bikeStatusTF;
    @BindView(R.id.tv_right_btn)
    TextView rightBtn;
    @BindView(R.id.tv_left_btn)
    TextView leftBtn;
    @BindView(R.id.tv_center_btn)
    TextView centerBtn;
    @BindView(R.id.bike_pos_type)
    TextView bikePosTypeTV;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    /**
     * These are the values accepted as appointmentStatus. clickCenterBtn offers an appointment
     * entry for NO and a cancel entry for YES. Any other value, including the initial 0, gets
     * neither entry.
     */
    public static int APPOINTMENT_STATUS_NO = 1;//无预约
    public static int APPOINTMENT_STATUS_YES = 2;//自己预约
    public static int APPOINTMENT_STATUS_YES_NOT_ME = 3;//他人锁定
    public static int APPOINTMENT_STATUS_NO_SUPPORT = 4;//不支持预约

    private int appointmentStatus = 0;

    public MonitorBikeView(Context context) {
        super(context);
        init(context);
    }

    public MonitorBikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MonitorBikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as the root attaches the layout inside this LinearLayout, so
        // bind must follow inflate or the @BindView lookups find nothing.
        View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_monitor_bike_pop, this);

        ButterKnife.bind(this, view);
    }

    /**
     * 改变预约状态
     */
    public void changeAppointmentStatus(int appointmentStatus) {
        // Only the field changes and no view is redrawn; the new value takes effect at the next
        // centre-button tap.
        this.appointmentStatus = appointmentStatus;
    }


    @OnClick(R.id.tv_center_btn)
    public void clickCenterBtn() {
        // The menu holds an appointment or pause entry if any applies, then maintenance history
        // for form 1, and always ends with navigation. For example, form 0 with status NO gives
        // appointment then navigation, and form 1 with bike status 2 gives pause, history,
        // navigation.
        List<PopInfo> menuOptions = new ArrayList<>();
        if (bikeForm != 1) {
            if (appointmentStatus == APPOINTMENT_STATUS_NO_SUPPORT) {
                //不做处理
            } else if (appointmentStatus == APPOINTMENT_STATUS_NO) {
                //无预约 --》预约
                menuOptions.add(new PopInfo(getResources().getString(R.string.btn_appointment), 2));
            } else if (appointmentStatus == APPOINTMENT_STATUS_YES) {
                //自己预约的车 --》取消预约
                menuOptions.add(new PopInfo(getResources().getString(R.string.btn_cancel_appointment), 1));
            }
        } else {
            // bikeInfo must already be set here. Status 3 gets the cancel-pause entry, status 2
            // gets the pause entry, and any other status gets neither.
            if (bikeInfo.getBikeStatus() == 3) {
                menuOptions.add(new PopInfo(getResources().getString(R.string.cancel_pause), 3));
            } else if (bikeInfo.getBikeStatus() == 2) {
                menuOptions.add(new PopInfo(getResources().getString(R.string.pause_vehicle), 3));
            }
        }
        if (bikeForm == 1) {
            menuOptions.add(new PopInfo(ResourceUtils.getString(R.string.bike_maintain_history), 5));
        }
        menuOptions.add(new PopInfo(getResources().getString(R.string.btn_navi_amap), 4));

        PopWindowDialog dialog = new PopWindowDialog(getContext(), menuOptions);
        dialog.setListener(new PopWindowDialog.ItemSelectListener() {
            @Override
            public void onItemClick(int pos, int tag) {
                // Dispatch is on pos. Values 1 and 2 both send the appointment code, with cancel
                // true for 1 and false for 2. Value 3 sends pause with cancel true only while the
                // bike status is 3, and 4 and 5 send navigation and maintenance with cancel false.
                // A null callback makes every choice a no-op.
                switch (pos) {
                    case 1:
                        if (callback != null) {
                            callback.action(Callback.ACTION_CODE_APPOINTMENT, bikeInfo, true);
                        }
                        break;
                    case 2:
                        if (callback != null) {
                            callback.action(Callback.ACTION_CODE_APPOINTMENT, bikeInfo, false);
                        }
                        break;
                    case 3:
                        if (callback != null) {
                            callback.action(Callback.ACTION_CODE_PAUSE_VEHICLE, bikeInfo, bikeInfo.getBikeStatus() == 3);
                        }
                        break;
                    case 4:
                        if (callback != null) {
                            callback.action(Callback.ACTION_CODE_NAVIGATION, bikeInfo, false);
                        }
                        break;
                    case 5:
                        if (callback != null) {
                            callback.action(Callback.ACTION_CODE_MAINTAIN, bikeInfo, false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
    }

    @OnClick(R.id.tv_left_btn)
    public void clickLeftBtn() {
        if (callback != null) {
            callback.action(Callback.ACTION_CODE_BELL, bikeInfo, false);
        }
    }

    @OnClick(R.id.tv_right_btn)
    public void clickRightBtn() {
        if (callback != null) {
            // One button has two meanings: form 1 reports a location request and any other form a
            // maintenance request, matching the label set in setBikeInfo.
            callback.action(bikeForm == 1 ? Callback.ACTION_CODE_LOCATION : Callback.ACTION_CODE_MAINTAIN, bikeInfo, false);
        }
    }

    public void setBikeInfo(MapPointBike bikeInfo, boolean readOnly, int appointmentStatus, int bikeForm) {
        this.readOnly = readOnly;//不可操作，隐藏所有按钮
        this.appointmentStatus = appointmentStatus;
        this.bikeInfo = bikeInfo;
        this.bikeForm = bikeForm;

        List<BikeTag> bikeTags = new ArrayList<>();
        // Alert tags come first and manual labels follow. getAlertTypes must not return null,
        // since ArrayList.addAll throws on a null collection.
        List<BikeTag> alertTypes = bikeInfo.getAlertTypes();
        bikeTags.addAll(alertTypes);

        List<String> manualLabels = bikeInfo.getManualLabels();

        if (!CollectionUtils.isEmpty(manualLabels)) {
            List<BikeTag> manualLabelBikeTags = new ArrayList<>();

            // Blank or null labels are skipped and each remaining label becomes a level-2 tag, so
            // ["A", "", "B"] yields two tags.
            for (String label : manualLabels) {
                if (!TextUtils.isEmpty(label)) {
                    BikeTag bikeTag = new BikeTag();
                    bikeTag.setName(label);
                    bikeTag.setLevel(2);
                    manualLabelBikeTags.add(bikeTag);
                }
            }

            bikeTags.addAll(manualLabelBikeTags);
        }

        BikeMarkFlowAdapter bikeMarkFlowAdapter = new BikeMarkFlowAdapter(BikeTagHelper.toBikeMarkTypes(bikeTags, false));
        bikeMarkFlowAdapter.setTitleTextEnabled(true);
        bikeStatusTF.setAdapter(bikeMarkFlowAdapter);

        //车辆编号
        bikeNoTV.setText(getResources().getString(R.string.item_bike_no_2, TextJoiner.joinWithSlash(bikeInfo.getBikeId(), bikeInfo.getAliasNo())));
        //骑行状态
        ridingStatusTV.setText(RidingStatusEnum.getTypeStr(bikeInfo.getRunType()));
        //车辆状态
        bikeStatusTV.setText(BikeTagHelper.getBikeStatusText(getContext(), bikeInfo.getBikeStatus()));
        // Read-only hides all three buttons, and the visibility checks below then skip relabelling
        // the right button.
        rightBtn.setVisibility(readOnly ? GONE : VISIBLE);
        leftBtn.setVisibility(readOnly ? GONE : VISIBLE);
        centerBtn.setVisibility(readOnly ? GONE : VISIBLE);

        if (bikeForm == 1) {
            if (rightBtn.getVisibility() == VISIBLE) {
                rightBtn.setText(R.string.position);
            }
            electricTv.setVisibility(VISIBLE);
            // The battery text uses the integer part of the electric value, or a fixed unknown
            // text when the value is null.
            electricTv.setText(bikeInfo.getElectric() != null ?
                    getResources().getString(R.string.remaining_electric_format, bikeInfo.getElectric().intValue()) :
                    getResources().getString(R.string.electric_unknown));
        } else {
            if (rightBtn.getVisibility() == VISIBLE) {
                rightBtn.setText(R.string.bike_maintain_history);
            }
            electricTv.setVisibility(GONE);
        }

        //驻车类型、驻车时间
        bikePosTypeTV.setText(MonitorHelper.getPosTypeText(getContext(), bikeInfo.getPosType()) + "/" + bikeInfo.getPosTime());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void showSchoolBikeTag(boolean show) {
        // Text, colour and background are set only when showing. Hiding changes just the
        // visibility and keeps the last styling.
        if (show) {
            mTvLeft.setText(R.string.business_bicycle_tv_number_left_school);
            mTvLeft.setTextColor(ResourceUtils.getColor(R.color.color_FF00C5D4));
            mTvLeft.setBackgroundResource(R.drawable.business_bicycle_shape_blue_blue_stroke_r20);
        }
        mTvLeft.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * These are the actions reported to the host. cancel is true only for the pos 1 appointment
     * choice and for a pause on a bike whose status is 3, and false for every other call.
     */
    public interface Callback {
        int ACTION_CODE_BELL = 1;
        int ACTION_CODE_MAINTAIN = 2;
        int ACTION_CODE_APPOINTMENT = 3;
        int ACTION_CODE_NAVIGATION = 4;
        int ACTION_CODE_PAUSE_VEHICLE = 5;
        int ACTION_CODE_LOCATION = 6;

        void action(int actionCode, MapPointBike bikeInfo, boolean cancel);
    }
}
