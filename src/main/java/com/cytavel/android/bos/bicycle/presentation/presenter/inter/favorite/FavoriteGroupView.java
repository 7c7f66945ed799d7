/*
 * Declares group loading, selection by name, and renaming and follow toggling by id. Its nested
 * interface extends LifecycleErrorView rather than the separate activity, error and loading
 * contracts that the other favorite views use.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.favorite;

import com.cytavel.android.bos.bicycle.model.entity.favorite.MyFavoriteGroupItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView;

import java.util.List;

public interface FavoriteGroupView extends ActivityResultHandler {

    void loadGroups();

    void onGroupSelected(String groupName);

    void renameGroup(String id, String newName);

    void setGroupFollowed(String id, boolean followed);

    public interface FavoriteGroupCallback extends LifecycleErrorView {

        void onChangeFollowSuccess(boolean success);

        void setFavoriteGroupList(List<MyFavoriteGroupItem> groups);
    }
}
