/*
 * Presents a single DAO as a StorageHandle; the class only keeps the DAO it is given and declares
 * no methods of its own.
 */
package com.cytavel.android.bos.evehicle.storage.room.provider;

import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;
import com.cytavel.android.bos.evehicle.storage.room.dao.BaseDao;

public class RoomStoreAdapter implements StorageHandle {

    private BaseDao dao;

    public RoomStoreAdapter(BaseDao dao) {
        this.dao = dao;
    }

}
