package com.cytavel.android.bos.evehicle.storage.room.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

/**
 * Row of the user table: the signed-in user's id, key, token, phone and name.
 */
@Getter
@Setter
@Entity(tableName = "user")
public class RoomUser {
    @PrimaryKey
    @NonNull
    private String userId;
    private String key;
    private String token;
    private String phone;
    private String username;
}
