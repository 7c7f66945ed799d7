/*
 * Declares the operations on a favorite-bikes list: adding bikes and groups, removing a bike by
 * id, renaming a group, editing a bike note, searching, clearing, reloading, and handling activity
 * results by request and result codes. A nested interface extends the activity, error, loading and
 * message contracts. It adds ways to show a count, a raw list response, groups, an empty state and
 * a failure message.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.favorite;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.model.api.response.favorite.FavoriteBikeListResponse;
import com.cytavel.android.bos.bicycle.model.entity.favorite.FavoriteBikeItem;
import com.cytavel.android.bos.bicycle.model.entity.favorite.MyFavoriteGroupItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface FavoriteListView extends ActivityResultHandler {

    void addBike(FavoriteBikeItem favoriteBikeItem);

    void addGroup(MyFavoriteGroupItem myFavoriteGroupItem);

    void clearFavorites();

    void handleResultIntent(int requestCode, int resultCode, Intent data);

    void loadFavorites();

    void refreshList();

    void removeBike(String id);

    void renameGroupItem(MyFavoriteGroupItem groupItem, String newName);

    void searchFavorites(String keyword);

    void showBikes(List<FavoriteBikeItem> list);

    void updateBikeNote(FavoriteBikeItem bikeItem, String note);

    public interface FavoriteListCallback extends ActivityView, ErrorView, LoadingStateView, MessageView {

        /**
         * Receives the count both as display text and as an int, so an implementation can render
         * one and branch on the other.
         */
        void showBikeCount(String count, int bikeCount);

        void showBikeList(FavoriteBikeListResponse response);

        void showEmptyState();

        void showFailure(String message);

        void showGroups(List<MyFavoriteGroupItem> groups);
    }
}
