/*
 * Connects SettingActivity's package-private view fields and handler methods to the views in its
 * layout. The constructor looks up each required view under the given root, casts it to the
 * field's type and stores it on the activity. For interactive views it attaches a debounced click
 * listener or a checked-change listener that calls the matching activity method. Each view that
 * carries a listener is also kept in a field, so unbind can detach it later. The expected order is
 * one construction and at most one unbind; unbind nulls every field again, and a second call
 * throws.
 */
package com.cytavel.android.bos.user.business.settings.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SettingActivity_ViewBinding
  implements Unbinder
{
  /**
   * Non-null from construction until unbind. A null value marks the binding as already cleared.
   */
  private SettingActivity target;
  /**
   * Views that carry a listener are kept here for unbind. Fields bound only for display are not
   * held by the binding.
   */
  private View view7f0b00aa;
  private View view7f0b00ab;
  private View view7f0b00b1;
  private View view7f0b00b3;
  private View view7f0b00b7;
  private View view7f0b00ba;
  private View view7f0b0100;
  private View view7f0b0131;
  private View view7f0b0143;
  private View view7f0b015a;
  private View view7f0b0182;
  private View view7f0b0045;
  
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity paramSettingActivity)
  {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(paramSettingActivity, paramSettingActivity.getWindow().getDecorView());
    AppMethodBeat.i(101691);
    AppMethodBeat.o(101691);
  }
  
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity paramSettingActivity, View paramView)
  {
    AppMethodBeat.i(101692);
    this.target = paramSettingActivity;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method, so the error says which binding failed.
    View localView = Utils.findRequiredView(paramView, R.id.logout, "field 'logout' and method 'logout'");
    // castView fails with an error naming the field if the view is not a TextView, instead of a
    // bare ClassCastException later on.
    paramSettingActivity.logout = Utils.castView(localView, R.id.logout, "field 'logout'", TextView.class);
    this.view7f0b00b7 = localView;
    // DebouncingOnClickListener drops clicks that arrive before a re-enable it posts after each
    // handled click. A fast double tap therefore calls logout only once.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(101679);
        paramSettingActivity.logout();
        AppMethodBeat.o(101679);
      }
    });
    paramSettingActivity.appVersion = Utils.findRequiredViewAsType(paramView, R.id.app_version, "field 'appVersion'", TextView.class);
    paramSettingActivity.currentUserNameTV = Utils.findRequiredViewAsType(paramView, R.id.current_username, "field 'currentUserNameTV'", TextView.class);
    // The lookup and the cast are separate steps because the same view object is also kept for the
    // listener.
    localView = Utils.findRequiredView(paramView, R.id.map_location_follow, "field 'mapLocationFollow' and method 'onMapLocationFollowChange'");
    paramSettingActivity.mapLocationFollow = Utils.castView(localView, R.id.map_location_follow, "field 'mapLocationFollow'", ToggleButton.class);
    this.view7f0b00ba = localView;
    ((CompoundButton)localView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
    {
      @Instrumented
      public void onCheckedChanged(CompoundButton paramAnonymousCompoundButton, boolean paramAnonymousBoolean)
      {
        AppMethodBeat.i(101683);
        // ClickTracker.track receives the button before the activity handler runs. This listener
        // also fires when code calls setChecked with a new state, not only on user taps.
        ClickTracker.track(paramAnonymousCompoundButton);
        paramSettingActivity.onMapLocationFollowChange(paramAnonymousBoolean);
        AppMethodBeat.o(101683);
      }
    });
    paramSettingActivity.mapLocationFollowValueTV = Utils.findRequiredViewAsType(paramView, R.id.map_location_follow_value, "field 'mapLocationFollowValueTV'", TextView.class);
    paramSettingActivity.cacheSizeTv = Utils.findRequiredViewAsType(paramView, R.id.tv_cache_size, "field 'cacheSizeTv'", TextView.class);
    paramSettingActivity.saveInspectPhotoLayout = Utils.findRequiredViewAsType(paramView, R.id.save_inspect_photo_layout, "field 'saveInspectPhotoLayout'", RelativeLayout.class);
    paramSettingActivity.saveInspectPhotoValue = Utils.findRequiredViewAsType(paramView, R.id.save_inspect_photo_value, "field 'saveInspectPhotoValue'", TextView.class);
    localView = Utils.findRequiredView(paramView, R.id.save_inspect_photo_task, "field 'saveInspectPhotoTask' and method 'onSaveInspectPhotoChanged'");
    paramSettingActivity.saveInspectPhotoTask = Utils.castView(localView, R.id.save_inspect_photo_task, "field 'saveInspectPhotoTask'", ToggleButton.class);
    this.view7f0b0100 = localView;
    ((CompoundButton)localView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
    {
      @Instrumented
      public void onCheckedChanged(CompoundButton paramAnonymousCompoundButton, boolean paramAnonymousBoolean)
      {
        AppMethodBeat.i(101684);
        ClickTracker.track(paramAnonymousCompoundButton);
        paramSettingActivity.onSaveInspectPhotoChanged(paramAnonymousBoolean);
        AppMethodBeat.o(101684);
      }
    });
    // The verify-name row serves as both a bound field and a click target, so it is stored twice,
    // once on the activity and once here.
    localView = Utils.findRequiredView(paramView, R.id.verifiy_name, "field 'mLVerifiName' and method 'verifiUserName'");
    paramSettingActivity.mLVerifiName = Utils.castView(localView, R.id.verifiy_name, "field 'mLVerifiName'", LinearLayout.class);
    this.view7f0b0182 = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(101685);
        paramSettingActivity.verifiUserName();
        AppMethodBeat.o(101685);
      }
    });
    paramSettingActivity.mVerifiState = Utils.findRequiredViewAsType(paramView, R.id.verifi_state, "field 'mVerifiState'", TextView.class);
    paramSettingActivity.mPhoneNumber = Utils.findRequiredViewAsType(paramView, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    // As with the other toggles, a programmatic setChecked from refreshTaskVoiceNotify also
    // arrives here and reaches onTaskVoiceNotifyChanged.
    localView = Utils.findRequiredView(paramView, R.id.task_voice_notify, "field 'mTaskVoiceNotify' and method 'onTaskVoiceNotifyChanged'");
    paramSettingActivity.mTaskVoiceNotify = Utils.castView(localView, R.id.task_voice_notify, "field 'mTaskVoiceNotify'", ToggleButton.class);
    this.view7f0b0131 = localView;
    ((CompoundButton)localView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
    {
      @Instrumented
      public void onCheckedChanged(CompoundButton paramAnonymousCompoundButton, boolean paramAnonymousBoolean)
      {
        AppMethodBeat.i(101686);
        ClickTracker.track(paramAnonymousCompoundButton);
        // onTaskVoiceNotifyChanged is package-private in the activity, which this class can call
        // because it is in the same package.
        paramSettingActivity.onTaskVoiceNotifyChanged(paramAnonymousBoolean);
        AppMethodBeat.o(101686);
      }
    });
    paramSettingActivity.mTaskNotifyValue = Utils.findRequiredViewAsType(paramView, R.id.task_voice_notify_value, "field 'mTaskNotifyValue'", TextView.class);
    // This field is a plain View, so there is no cast and no listener. Taps on the credit card
    // entry are handled through the separate tv_bind_credit_card view bound further down.
    paramSettingActivity.llBindCreditCard = Utils.findRequiredView(paramView, R.id.ll_bind_credit_card, "field 'llBindCreditCard'");
    localView = Utils.findRequiredView(paramView, R.id.ll_net_detect, "field 'btnNetDetect' and method 'netDetect'");
    // btnNetDetect is typed View, so the looked-up view is assigned without castView.
    paramSettingActivity.btnNetDetect = localView;
    this.view7f0b00b3 = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(101687);
        paramSettingActivity.netDetect();
        AppMethodBeat.o(101687);
      }
    });
    // This view and the ones after it are bound only for their click methods. They have no
    // activity field and are kept only in this class, so their listeners can be removed.
    localView = Utils.findRequiredView(paramView, R.id.ll_bind_phone_number, "method 'gotoBindPhone'");
    this.view7f0b00aa = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(101688);
        paramSettingActivity.gotoBindPhone();
        AppMethodBeat.o(101688);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.ll_clear_cache, "method 'clearCache'");
    this.view7f0b00ab = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(101689);
        paramSettingActivity.clearCache();
        AppMethodBeat.o(101689);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.tv_offline_map, "method 'openOfflineMapSetting'");
    this.view7f0b015a = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(101690);
        paramSettingActivity.openOfflineMapSetting();
        AppMethodBeat.o(101690);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.tv_bind_credit_card, "method 'gotoBindCreditCard'");
    this.view7f0b0143 = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(101680);
        paramSettingActivity.gotoBindCreditCard();
        AppMethodBeat.o(101680);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.ll_modify_gesture, "method 'modifyGesture'");
    this.view7f0b00b1 = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(101681);
        paramSettingActivity.modifyGesture();
        AppMethodBeat.o(101681);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.check_update, "method 'checkUpdate'");
    this.view7f0b0045 = localView;
    // Every anonymous listener captures paramSettingActivity. Each view therefore holds a path to
    // the activity until unbind clears the listeners.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View paramAnonymousView)
      {
        AppMethodBeat.i(101682);
        paramSettingActivity.checkUpdate();
        AppMethodBeat.o(101682);
      }
    });
    AppMethodBeat.o(101692);
  }
  
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(101693);
    SettingActivity localSettingActivity = this.target;
    // A second unbind finds target null and throws "Bindings already cleared." After the
    // AppMethodBeat.o call, none of the later clearing runs again.
    if (localSettingActivity == null)
    {
      IllegalStateException localObject = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(101693);
      throw localObject;
    }
    // target is cleared before anything else, so any later call fails at the check above even if a
    // step below throws.
    this.target = null;
    // After these lines the activity's view fields are null. A handler or refresh callback that
    // ran after unbind would throw a NullPointerException.
    localSettingActivity.logout = null;
    localSettingActivity.appVersion = null;
    localSettingActivity.currentUserNameTV = null;
    localSettingActivity.mapLocationFollow = null;
    localSettingActivity.mapLocationFollowValueTV = null;
    localSettingActivity.cacheSizeTv = null;
    localSettingActivity.saveInspectPhotoLayout = null;
    localSettingActivity.saveInspectPhotoValue = null;
    localSettingActivity.saveInspectPhotoTask = null;
    localSettingActivity.mLVerifiName = null;
    localSettingActivity.mVerifiState = null;
    localSettingActivity.mPhoneNumber = null;
    localSettingActivity.mTaskVoiceNotify = null;
    localSettingActivity.mTaskNotifyValue = null;
    localSettingActivity.llBindCreditCard = null;
    localSettingActivity.btnNetDetect = null;
    // Removing each listener breaks the link from view to listener to activity. Nulling the stored
    // view then lets this object drop its own references.
    this.view7f0b00b7.setOnClickListener(null);
    this.view7f0b00b7 = null;
    ((CompoundButton)this.view7f0b00ba).setOnCheckedChangeListener(null);
    this.view7f0b00ba = null;
    ((CompoundButton)this.view7f0b0100).setOnCheckedChangeListener(null);
    this.view7f0b0100 = null;
    this.view7f0b0182.setOnClickListener(null);
    this.view7f0b0182 = null;
    ((CompoundButton)this.view7f0b0131).setOnCheckedChangeListener(null);
    this.view7f0b0131 = null;
    this.view7f0b00b3.setOnClickListener(null);
    this.view7f0b00b3 = null;
    this.view7f0b00aa.setOnClickListener(null);
    this.view7f0b00aa = null;
    this.view7f0b00ab.setOnClickListener(null);
    this.view7f0b00ab = null;
    this.view7f0b015a.setOnClickListener(null);
    this.view7f0b015a = null;
    this.view7f0b0143.setOnClickListener(null);
    this.view7f0b0143 = null;
    this.view7f0b00b1.setOnClickListener(null);
    this.view7f0b00b1 = null;
    this.view7f0b0045.setOnClickListener(null);
    this.view7f0b0045 = null;
    AppMethodBeat.o(101693);
  }
}
