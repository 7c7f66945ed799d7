/*
 * Drives a favorites screen: it loads the favorited bikes for the selected group and the list of
 * favorite groups, and sends requests to create, rename and delete groups, save a bike remark and
 * cancel favorites in bulk. Two fields hold the shared state. groupGuid is the group filter passed
 * to every bike reload. selectedBike records which bike's detail screen was opened, so its result
 * can be compared later. Each request's PresenterCallback casts the response in onSuccess and then
 * reloads bikes, groups or both, so the view changes only after a request succeeds. Every method
 * body is bracketed by AppMethodBeat.i/o calls with matching ids for Matrix tracing.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.myfavorite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.follow.FollowBikeListCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.favorite.FavoriteBikeListCommand;
import com.cytavel.android.bos.bicycle.model.api.request.favorite.AddFavoriteGroupRequest;
import com.cytavel.android.bos.bicycle.model.api.request.favorite.AddRemarkFavoritRequest;
import com.cytavel.android.bos.bicycle.model.api.request.favorite.BatchCancelFavoritRequest;
import com.cytavel.android.bos.bicycle.model.api.request.favorite.DeleteFavoriteGroupRequest;
import com.cytavel.android.bos.bicycle.model.api.request.favorite.FavoriteGroupListRequest;
import com.cytavel.android.bos.bicycle.model.api.request.favorite.ModifyFavoriteGroupRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.AddFavoriteGroupResponse;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.FavoriteBikeListResponse;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.FavoriteGroupListResponse;
import com.cytavel.android.bos.bicycle.model.entity.favorite.FavoriteBikeItem;
import com.cytavel.android.bos.bicycle.model.entity.favorite.MyFavoriteGroupItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.favorite.FavoriteListView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.myfavorite.FavoriteMapActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MyFavoritePresenterImpl extends AbstractMustLoginPresenterImpl
  implements FavoriteBikeListCommand.FavoriteBikeListCallback, FavoriteListView
{
  /**
   * Set only by addBike before the detail screen opens; handleResultIntent reads it when that
   * screen returns.
   */
  private FavoriteBikeItem selectedBike;
  /**
   * Current group filter, passed to FollowBikeListCommand on every load; set by removeBike and
   * reset to null when the selected group is deleted.
   */
  private String groupGuid;
  private FavoriteListView.FavoriteListCallback view;

  public MyFavoritePresenterImpl(Context context, FavoriteListView.FavoriteListCallback view)
  {
    super(context, view);
    AppMethodBeat.i(90424);
    this.view = view;
    // A page view is recorded once per presenter, not once per resume.
    UbtReporter.recordPageView(context, UbtPageConfig.myFavoritePage);
    AppMethodBeat.o(90424);
  }

  @Override
  public void loadFavorites()
  {
    AppMethodBeat.i(90426);
    // The loading indicator shown here is hidden in onFavoriteBikeListLoaded, the callback this
    // presenter receives from the command.
    this.view.showLoading();
    new FollowBikeListCommand(this.context, this.groupGuid, this).execute();
    AppMethodBeat.o(90426);
  }

  @Override
  public void refreshList()
  {
    AppMethodBeat.i(90434);
    // Fetches the favorite groups; on success the response data goes to the view's showGroups as a
    // raw List.
    new FavoriteGroupListRequest().buildCmd(this.context, new PresenterCallback(this)
    {
      @Override
      public void onSuccess(BaseApiResponse response)
      {
        AppMethodBeat.i(90419);
        onGroupsLoaded((FavoriteGroupListResponse)response);
        AppMethodBeat.o(90419);
      }

      public void onGroupsLoaded(FavoriteGroupListResponse response)
      {
        AppMethodBeat.i(90418);
        MyFavoritePresenterImpl.this.view.showGroups((List)response.getData());
        AppMethodBeat.o(90418);
      }
    }).execute();
    AppMethodBeat.o(90434);
  }

  @Override
  public void handleResultIntent(int requestCode, int resultCode, Intent data)
  {
    AppMethodBeat.i(90430);
    // Any result other than RESULT_OK leaves the list unchanged. Every early return
    // closes the trace with the same id it opened with.
    if (resultCode != Activity.RESULT_OK)
    {
      AppMethodBeat.o(90430);
      return;
    }
    // Runs only for the request code that addBike passes to the detail screen, and only after
    // addBike has stored selectedBike.
    if ((requestCode == 1004) && (this.selectedBike != null) && (data != null))
    {
      // A missing extra yields -100. If the detail screen reports status 3 for a bike stored with
      // status 2, showBikeCount receives that bike's id and 3; an equal status does nothing.
      int bikeStatus = data.getIntExtra("bikeStatus", -100);
      if (bikeStatus != this.selectedBike.getBikeStatus())
        this.view.showBikeCount(this.selectedBike.getBikeId(), bikeStatus);
    }
    AppMethodBeat.o(90430);
  }

  @Override
  public void onFavoriteBikeListLoaded(FavoriteBikeListResponse response)
  {
    AppMethodBeat.i(90427);
    this.view.hideLoading();
    this.view.showBikeList(response);
    AppMethodBeat.o(90427);
  }

  @Override
  public void addBike(FavoriteBikeItem bike)
  {
    AppMethodBeat.i(90428);
    // A null bike is ignored, so selectedBike keeps its previous value.
    if (bike == null)
    {
      AppMethodBeat.o(90428);
      return;
    }
    this.selectedBike = bike;
    // The cast requires the presenter's context to be an Activity, because the result comes back
    // through handleResultIntent.
    BikeDetailActivity2.startForResult((Activity)this.context, bike.getBikeId(), false, 1004, 0);
    AppMethodBeat.o(90428);
  }

  @Override
  public void updateBikeNote(FavoriteBikeItem bike, String remark)
  {
    AppMethodBeat.i(90436);
    // Saves the remark against the favorite's guid, then reloads the bike list so the new remark
    // is shown.
    new AddRemarkFavoritRequest().setGuid(bike.getGuid()).setRemark(remark).buildCmd(this.context, false, new PresenterCallback(this)
    {
      @Override
      public void onSuccess(BaseApiResponse response)
      {
        AppMethodBeat.i(90423);
        onRemarkSaved((EmptyApiResponse)response);
        AppMethodBeat.o(90423);
      }

      public void onRemarkSaved(EmptyApiResponse response)
      {
        AppMethodBeat.i(90422);
        MyFavoritePresenterImpl.this.loadFavorites();
        AppMethodBeat.o(90422);
      }
    }).execute();
    AppMethodBeat.o(90436);
  }

  @Override
  public void addGroup(MyFavoriteGroupItem groupItem)
  {
    AppMethodBeat.i(90432);
    // Sends a delete request for the given group; nothing changes locally until the server
    // confirms it.
    new DeleteFavoriteGroupRequest().setGuid(groupItem.getGuid()).buildCmd(this.context, false, new PresenterCallback(this)
    {
      @Override
      public void onSuccess(BaseApiResponse response)
      {
        AppMethodBeat.i(90415);
        onGroupDeleted((EmptyApiResponse)response);
        AppMethodBeat.o(90415);
      }

      public void onGroupDeleted(EmptyApiResponse response)
      {
        AppMethodBeat.i(90414);
        // If the deleted group was the active filter, the filter is cleared and bikes are reloaded
        // with a null group. The view's showFailure first receives the R.string.my_favorite_all
        // text.
        if (TextUtils.equals(groupItem.getGuid(), MyFavoritePresenterImpl.this.groupGuid))
        {
          MyFavoritePresenterImpl.this.groupGuid = null;
          MyFavoritePresenterImpl.this.view.showFailure(ResourceUtils.getString(R.string.my_favorite_all));
          MyFavoritePresenterImpl.this.loadFavorites();
        }
        // The group list is refreshed after every successful delete, whether or not the deleted
        // group was the one selected.
        MyFavoritePresenterImpl.this.refreshList();
        AppMethodBeat.o(90414);
      }
    }).execute();
    AppMethodBeat.o(90432);
  }

  @Override
  public void removeBike(String groupGuid)
  {
    AppMethodBeat.i(90425);
    // Stores the group as the new filter before reloading, so later reloads and the map screen use
    // the same group.
    this.groupGuid = groupGuid;
    loadFavorites();
    AppMethodBeat.o(90425);
  }

  @Override
  public void showBikes(List<FavoriteBikeItem> bikes)
  {
    AppMethodBeat.i(90435);
    // A null or empty selection sends no request and shows a tip message instead.
    if ((bikes != null) && (!bikes.isEmpty()))
    {
      // One guid per selected item, in list order, all sent in a single batch request.
      List<String> guids = new ArrayList<>();
      for (FavoriteBikeItem item : bikes)
        guids.add(item.getGuid());
      new BatchCancelFavoritRequest().setFollowGuids(guids).buildCmd(this.context, false, new PresenterCallback(this)
      {
        @Override
        public void onSuccess(BaseApiResponse response)
        {
          AppMethodBeat.i(90421);
          onBikesRemoved((EmptyApiResponse)response);
          AppMethodBeat.o(90421);
        }

        public void onBikesRemoved(EmptyApiResponse response)
        {
          AppMethodBeat.i(90420);
          // After the batch succeeds, the bike list is reloaded and the view's empty state is
          // shown.
          MyFavoritePresenterImpl.this.loadFavorites();
          MyFavoritePresenterImpl.this.view.showEmptyState();
          AppMethodBeat.o(90420);
        }
      }).execute();
    }
    else
    {
      this.view.showMessage(ResourceUtils.getString(R.string.my_favorite_batch_operate_cancel_null_tips));
    }
    AppMethodBeat.o(90435);
  }

  @Override
  public void renameGroupItem(MyFavoriteGroupItem groupItem, String groupName)
  {
    AppMethodBeat.i(90433);
    // An empty or null name is dropped silently, with no request and no message.
    if (!TextUtils.isEmpty(groupName))
    {
      new ModifyFavoriteGroupRequest().setGuid(groupItem.getGuid()).setFollowGroupName(groupName).buildCmd(this.context, false, new PresenterCallback(this)
      {
        @Override
        public void onSuccess(BaseApiResponse response)
        {
          AppMethodBeat.i(90417);
          onGroupRenamed((EmptyApiResponse)response);
          AppMethodBeat.o(90417);
        }

        public void onGroupRenamed(EmptyApiResponse response)
        {
          AppMethodBeat.i(90416);
          MyFavoritePresenterImpl.this.refreshList();
          AppMethodBeat.o(90416);
        }
      }).execute();
    }
    AppMethodBeat.o(90433);
  }

  @Override
  public void searchFavorites(String groupName)
  {
    AppMethodBeat.i(90431);
    // Creates a group with the given name; an empty name is ignored. On success only the group
    // list is refreshed, not the bikes.
    if (!TextUtils.isEmpty(groupName))
    {
      new AddFavoriteGroupRequest().setFollowGroupName(groupName).buildCmd(this.context, new PresenterCallback(this)
      {
        @Override
        public void onSuccess(BaseApiResponse response)
        {
          AppMethodBeat.i(90413);
          onGroupAdded((AddFavoriteGroupResponse)response);
          AppMethodBeat.o(90413);
        }

        public void onGroupAdded(AddFavoriteGroupResponse response)
        {
          AppMethodBeat.i(90412);
          MyFavoritePresenterImpl.this.refreshList();
          AppMethodBeat.o(90412);
        }
      }).execute();
    }
    AppMethodBeat.o(90431);
  }

  @Override
  public void clearFavorites()
  {
    AppMethodBeat.i(90429);
    // Opens the map screen for the current group filter, which is null when no group is selected.
    FavoriteMapActivity.start(this.context, this.groupGuid);
    AppMethodBeat.o(90429);
  }
}
