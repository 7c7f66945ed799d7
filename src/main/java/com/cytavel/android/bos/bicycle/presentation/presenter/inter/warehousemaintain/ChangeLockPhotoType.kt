package com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain

/**
 * The three photos the lock change takes: the bike head, the lock and the frame.
 */
enum class ChangeLockPhotoType {
    Head,
    Lock,
    Frame
}
