/*
 * Supplies storage handles backed by the Room database. Each getHandle call wraps the database's
 * park point DAO in a new RoomStoreAdapter, so handles share one database but never share an
 * adapter instance.
 */
package com.cytavel.android.bos.evehicle.storage.room.provider;

import com.cytavel.android.bos.evehicle.storage.access.StorageProvider;
import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RoomStorageProvider implements StorageProvider {

    AppRoomDatabase database;

    public RoomStorageProvider(AppRoomDatabase database) {
        this.database = database;
    }

    @Override
    public StorageHandle getHandle() {
        AppMethodBeat.i(124396);
        RoomStoreAdapter adapter = new RoomStoreAdapter(database.parkPointDao());
        AppMethodBeat.o(124396);
        return adapter;
    }

}
