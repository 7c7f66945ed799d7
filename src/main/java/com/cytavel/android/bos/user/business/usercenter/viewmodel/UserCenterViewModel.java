/*
 * Builds the user-center screen state as LiveData: a fixed menu list, a greeting line and the
 * loaded user info. loadItems publishes the menu list immediately and then starts UserInfoCommand
 * with this object as its callback. When the command reports success, onUserInfoLoaded fills
 * greeting and userInfo. The failure, cancel and not-logged-in callbacks do nothing, so in those
 * cases greeting and userInfo keep their previous value or stay unset.
 */
package com.cytavel.android.bos.user.business.usercenter.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;
import com.cytavel.android.bos.user.business.usercenter.command.UserInfoCommand;
import com.cytavel.android.bos.user.business.usercenter.callback.UserInfoContract;
import com.cytavel.android.bos.user.business.usercenter.model.entity.UserCenterInfo;
import com.cytavel.android.bos.user.business.usercenter.model.entity.UserCenterItem;
import com.cytavel.android.bos.user.util.WebUrls;

import java.util.ArrayList;
import java.util.List;

public class UserCenterViewModel extends AndroidViewModel implements UserInfoContract.UserInfoCallback {
  /**
   * Holds the Application passed to the constructor, so the command started in loadItems gets an
   * application context rather than an activity.
   */
  private Context context;

  private MutableLiveData<List<UserCenterItem>> items = new MutableLiveData<>();
  private MutableLiveData<String> greeting = new MutableLiveData<>();
  private MutableLiveData<UserCenterInfo> userInfo = new MutableLiveData<>();

  public UserCenterViewModel(@NonNull Application application) {
    super(application);
    this.context = application;
  }

  /**
   * "pro" gets a URL with no environment segment; any other tag is put into the path, so "test"
   * gives .../AppPlatformAdminH5/test/latest/index.html.
   */
  private String buildWorkflowUrl(String env) {
    return "pro".equals(env) ? "http://m.company.example/AppPlatformAdminH5/latest/index.html" :
        String.format("http://m.company.example/AppPlatformAdminH5/%s/latest/index.html", env);
  }

  /**
   * Unlike the other menu entries, the workflow item gets no click tracking event.
   */
  private UserCenterItem buildWorkflowItem(int businessType){
    UserCenterItem workflow = new UserCenterItem();
    workflow.setIconResId(R.mipmap.bos_ui_seal);
    workflow.setText("工作流");
    workflow.setUrl(buildWorkflowUrl(UserAppComponent.getInstance().getEnvTag()));
    workflow.setBusinessType(businessType);
    return workflow;
  }

  /**
   * Chooses the displayed name by priority: user name for full-time staff, otherwise the real name
   * if real-name certified, otherwise the encrypted phone; a null info gives an empty string
   * instead of a formatted greeting.
   */
  private String buildGreeting(UserCenterInfo userInfo) {
    return userInfo == null ? "" :
        String.format("哈啰，%s",
            userInfo.isFullTimeJob() ? userInfo.getUserName() :
                userInfo.isCertRealName() ? userInfo.getRealName() : userInfo.getEncryptPhone());
  }

  /**
   * The list order is question, feedback, workflow, the item built from 1, then settings.
   * businessType is copied onto each of these items except the one built from 1.
   */
  public void loadItems(int businessType) {
    List<UserCenterItem> list = new ArrayList<>();

    UserCenterItem question = new UserCenterItem();
    question.setIconResId(R.drawable.business_user_question);
    question.setText("问题咨询");
    question.setBusinessType(businessType);
    question.setUrl(WebUrls.getBosUrl());
    question.setBtnEvent(UserClickTrackingEvents.USER_CENTER_PROBLEM_FEEDBACK);
    list.add(question);

    // Business type 3 drops the feedback entry, giving four items instead of five.
    if (businessType !=3) {
      UserCenterItem feedback = new UserCenterItem();
      feedback.setIconResId(R.drawable.business_user_feedback);
      feedback.setText("意见反馈");
      feedback.setUrl("/app/feedbackagent");
      feedback.setBusinessType(businessType);
      feedback.setBtnEvent(UserClickTrackingEvents.USER_CENTER_FEEDBACK);
      list.add(feedback);
    }

    list.add(buildWorkflowItem(businessType));
    list.add(new UserCenterItem(1));

    UserCenterItem item = new UserCenterItem();
    item.setIconResId(R.drawable.business_user_settings);
    item.setText("设置");
    item.setBusinessType(businessType);
    item.setUrl("/app/settings");
    item.setBtnEvent(UserClickTrackingEvents.USER_CENTER_SETTINGS);
    list.add(item);

    // The menu is published synchronously on the calling thread, before the user info request is
    // even started.
    items.setValue(list);

    // Each call starts a new request, so calling loadItems repeatedly also reloads user info each
    // time.
    new UserInfoCommand(context, this).execute();
  }

  @Override
  public void onUserInfoLoaded(UserCenterInfo userInfo) {
    // The greeting is set before userInfo, so an observer of userInfo that reads greeting already
    // sees the matching text.
    greeting.setValue(buildGreeting(userInfo));
    this.userInfo.setValue(userInfo);
  }

  public LiveData<List<UserCenterItem>> getItems() {
    return items;
  }

  public LiveData<String> getGreeting() {
    return greeting;
  }

  public MutableLiveData<UserCenterInfo> getUserInfo() {
    return userInfo;
  }

  @Override
  public void onFailed(int errorCode, String errorMsg) {
  }

  @Override
  public void onCanceled() {
  }

  @Override
  public void notLoginOrTokenInvalidError() {
  }
}
