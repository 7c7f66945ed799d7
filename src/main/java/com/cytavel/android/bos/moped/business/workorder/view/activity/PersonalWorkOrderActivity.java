/*
 * Hosts one EbikeMyWorkOrderFragment for a given person and day. init reads the user name, phone,
 * order date and guid from the intent, titles the screen with the name and puts the fragment into
 * fl_container. The activity registers with the default EventBus in init and unregisters in
 * onDestroy; while it is registered, a WorkOrderEmptyEvent closes it. The right title image places
 * a call when the intent carried a phone number.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.application.MopedAppComponent;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.basicability.business.mobilecall.MobileCallHelper;
import com.cytavel.android.bos.moped.business.workorder.event.WorkOrderEmptyEvent;
import com.cytavel.android.bos.moped.business.workorder.view.fragment.EbikeMyWorkOrderFragment;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalWorkOrderActivity extends BaseBackActivity
{
    /**
     * Extra keys for the launch intent; openActivity and init repeat these values as literals, so
     * they must change together.
     */
    private static final String ORDER_DATE = "order_date";
    private static final String USER_GUID = "user_guid";
    private static final String USER_NAME = "user_name";
    private static final String USER_PHONE = "user_phone";
    private String mGuid;
    private long mOrderDate;
    private String mUserName;
    private String mUserPhone;
    /**
     * Tag given to the fragment placed in init.
     */
    private final String WORK_ORDER_TAG = "check_work_order_tag";

    public PersonalWorkOrderActivity()
    {
    }

    /**
     * An orderDate of 0 stands for the current time: init replaces it with now.
     */
    public static void openActivity(Context context, String userName, String userPhone, long orderDate, String userGuid)
    {
        AppMethodBeat.i(50798);
        Intent intent = new Intent(context, PersonalWorkOrderActivity.class);
        intent.putExtra("user_name", userName);
        intent.putExtra("user_phone", userPhone);
        intent.putExtra("order_date", orderDate);
        intent.putExtra("user_guid", userGuid);
        context.startActivity(intent);
        AppMethodBeat.o(50798);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_moped_activity_personal_work_order;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(50799);
        super.init();
        // Registered here and unregistered in onDestroy. The two calls must stay paired, or the
        // bus keeps delivering to a finished activity.
        EventBus.getDefault().register(this);
        this.mUserName = getIntent().getStringExtra("user_name");
        this.mUserPhone = getIntent().getStringExtra("user_phone");
        this.mOrderDate = getIntent().getLongExtra("order_date", 0L);
        this.mGuid = getIntent().getStringExtra("user_guid");
        setTitle(this.mUserName);
        // A missing date extra reads as 0 and also falls back to now, so the fragment never
        // receives 0.
        if (this.mOrderDate == 0L)
            this.mOrderDate = DateTimeUtils.currentTimeMillis();
        // Arguments go to the fragment in this order: date, the literal 2, name, phone and guid.
        FragmentTransactions.replace(this, EbikeMyWorkOrderFragment.newInstance(this.mOrderDate, 2, this.mUserName, this.mUserPhone, this.mGuid), "check_work_order_tag", R.id.fl_container);
        AppMethodBeat.o(50799);
    }

    /**
     * Any WorkOrderEmptyEvent posted while this activity is registered finishes it. The event's
     * contents are not checked.
     */
    @Subscribe
    public void onCloseEventArrive(WorkOrderEmptyEvent event)
    {
        AppMethodBeat.i(50801);
        finish();
        AppMethodBeat.o(50801);
    }

    @Override
    protected void onDestroy()
    {
        AppMethodBeat.i(50802);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(50802);
    }

    @Override
    protected void onRightImgAction()
    {
        AppMethodBeat.i(50800);
        super.onRightImgAction();
        // A call is attempted only when the intent supplied a phone number. The helper receives
        // the signed-in user's phone, read from the user database, together with this screen's
        // guid.
        if (!TextUtils.isEmpty(this.mUserPhone))
            MobileCallHelper.makeCallByUserId(MopedAppComponent.getInstance().getUserDBAccessor().getCurrentUser().getUserPhone(), this.mGuid);
        AppMethodBeat.o(50800);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
