/*
 * Manages favorite groups and follow status through network commands. onGroupSelected creates a
 * group with the given name and reloads the list on success, and loaded lists are pushed to the
 * callback view. setGroupFollowed must be called before renameGroup, because renameGroup sends the
 * stored group id together with the negation of the stored followed flag. onFavoriteActionDone
 * reports that negated flag back to the view.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.myfavorite;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.follow.ChangeFollowStatusCommand;
import com.cytavel.android.bos.bicycle.command.contract.business.favorite.FavoriteActionCommand;
import com.cytavel.android.bos.bicycle.model.api.request.favorite.AddFavoriteGroupRequest;
import com.cytavel.android.bos.bicycle.model.api.request.favorite.FavoriteGroupListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.AddFavoriteGroupResponse;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.FavoriteGroupListResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.favorite.FavoriteGroupView;

public class FavoriteBikeViewPresenterImpl extends AbstractMustLoginPresenterImpl implements FavoriteActionCommand.FavoriteActionCallback,FavoriteGroupView {
    /**
     * The same object handed to the superclass, kept with its narrower type so the list and
     * follow-change callbacks can be reached.
     */
    private FavoriteGroupView.FavoriteGroupCallback groupView;
    private String groupId;
    private boolean followed;

    public FavoriteBikeViewPresenterImpl(Context context, FavoriteGroupView.FavoriteGroupCallback view) {
        super(context, view);
        this.groupView = view;
        this.context = context;
    }

    @Override
    public void onGroupSelected(String selected) {
        // Adds a group named by the argument rather than selecting an existing one; a success
        // triggers a full list reload so the new group appears.
        new AddFavoriteGroupRequest().setFollowGroupName(selected)
                .buildCmd(context, new PresenterCallback<AddFavoriteGroupResponse>(this) {
                    @Override
                    public void onSuccess(AddFavoriteGroupResponse response) {
                        loadGroups();
                    }
                }).execute();
    }

    @Override
    public void renameGroup(String selected, String remark) {
        // Requests the opposite of the stored flag, for example followed true sends false. groupId
        // is null if setGroupFollowed was never called.
        new ChangeFollowStatusCommand(context, groupId, !followed, selected, remark, this).execute();
    }

    @Override
    public void setGroupFollowed(String groupId, boolean followed){
        this.groupId = groupId;
        // The stored state is not updated after a change, so repeating renameGroup without calling
        // this again requests the same toggle.
        this.followed = followed;
    }
    @Override
    public void loadGroups() {
        new FavoriteGroupListRequest().buildCmd(context, new PresenterCallback<FavoriteGroupListResponse>(this) {
            @Override
            public void onSuccess(FavoriteGroupListResponse response) {
                // The response data is passed to the view as is.
                groupView.setFavoriteGroupList(response.getData());
            }
        }).execute();
    }

    @Override
    public void onFavoriteActionDone() {
        // Reports the requested new state, which is the negation of the flag stored before the
        // command.
        groupView.onChangeFollowSuccess(!followed);
    }
}
