package com.syneza.data.local.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomSQLiteQuery$Companion$copyFrom$1;
import androidx.room.coroutines.FlowUtil;
import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.actions.ActionDispatcher;
import actions.StringActionTask;
import app.data.coroutines.DeviceFilesContinuation;

import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity;

import common.AppOpenAdFailedCallback;
import common.ResultContract;

import helpers.ListHashing;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

import filetasks.FileDeleteOrUpdateAdapter;
import filetasks.FileDetailsUpdateTask;
import filetasks.FileEntityTask;
import filetasks.FileIdQuery;
import filetasks.FileInsertAdapter;
import filetasks.FilesQueryTask;
import filetasks.FolderUpdateTask;
import filetasks.NameAndPathUpdateTask;

public final class FilesDao_Impl implements FilesDao {
    /**
     * Delete and update use the same adapter class, told apart only by mode 0 and 1; swapping the
     * numbers swaps the behaviour.
     */
    public final RoomDatabase db;
    public final FileInsertAdapter insertAdapter;
    public final FileDeleteOrUpdateAdapter deleteAdapter;
    public final FileDeleteOrUpdateAdapter updateAdapter;

    public FilesDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new FileInsertAdapter();
        this.deleteAdapter = new FileDeleteOrUpdateAdapter(0);
        this.updateAdapter = new FileDeleteOrUpdateAdapter(1);
    }

    /**
     * Maps one result row to FilesEntity by column name, so queries with any column order or
     * subset can use it.
     */
    public static FilesEntity readFilesEntity(SQLiteStatement statement) {
        int idIndex = SQLiteStatementUtil.a(statement, "id");
        int fileNameIndex = SQLiteStatementUtil.a(statement, "fileName");
        int filePathIndex = SQLiteStatementUtil.a(statement, "filePath");
        int unlockedFilePathIndex = SQLiteStatementUtil.a(statement, "unlockedFilePath");
        int fileExtensionIndex = SQLiteStatementUtil.a(statement, "fileExtension");
        int fileTypeIndex = SQLiteStatementUtil.a(statement, "fileType");
        int lastModifiedDateIndex = SQLiteStatementUtil.a(statement, "lastModifiedDate");
        int isFavouriteIndex = SQLiteStatementUtil.a(statement, "isFavourite");
        int isRecentIndex = SQLiteStatementUtil.a(statement, "isRecent");
        int fileSizeIndex = SQLiteStatementUtil.a(statement, "fileSize");
        int isPasswordProtectedIndex = SQLiteStatementUtil.a(statement, "isPasswordProtected");
        int isCorruptIndex = SQLiteStatementUtil.a(statement, "isCorrupt");
        int thumbnailPathIndex = SQLiteStatementUtil.a(statement, "thumbnailPath");
        // An index of -1 means the column is not in the result; numbers then default to 0 and
        // strings to null.
        long id = idIndex == -1 ? 0L : statement.getLong(idIndex);
        // Text columns also become null when the stored value is SQL NULL.
        String fileName = fileNameIndex == -1 || statement.isNull(fileNameIndex) ? null : statement.e0(fileNameIndex);
        String filePath = filePathIndex == -1 || statement.isNull(filePathIndex) ? null : statement.e0(filePathIndex);
        String unlockedFilePath = unlockedFilePathIndex == -1 || statement.isNull(unlockedFilePathIndex) ? null : statement.e0(unlockedFilePathIndex);
        String fileExtension = fileExtensionIndex == -1 || statement.isNull(fileExtensionIndex) ? null : statement.e0(fileExtensionIndex);
        String fileType = fileTypeIndex == -1 || statement.isNull(fileTypeIndex) ? null : statement.e0(fileTypeIndex);
        long lastModifiedDate = lastModifiedDateIndex == -1 ? 0L : statement.getLong(lastModifiedDateIndex);
        long isFavourite = isFavouriteIndex == -1 ? 0L : statement.getLong(isFavouriteIndex);
        long isRecent = isRecentIndex == -1 ? 0L : statement.getLong(isRecentIndex);
        long fileSize = fileSizeIndex == -1 ? 0L : statement.getLong(fileSizeIndex);
        // Flag columns are read as long and narrowed to int for the entity.
        int isPasswordProtected = (int) (isPasswordProtectedIndex == -1 ? 0L : statement.getLong(isPasswordProtectedIndex));
        int isCorrupt = (int) (isCorruptIndex != -1 ? statement.getLong(isCorruptIndex) : 0L);
        return new FilesEntity(id, fileName, filePath, unlockedFilePath, fileExtension, fileType, lastModifiedDate, isFavourite, isRecent, fileSize, isPasswordProtected, isCorrupt, thumbnailPathIndex == -1 || statement.isNull(thumbnailPathIndex) ? null : statement.e0(thumbnailPathIndex));
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object deleteFile(FilesEntity filesEntity, Continuation continuation) {
        // Suspending calls pass false,true for writes and true,false for reads; keep that pairing
        // when adding methods.
        return DBUtil.d(this.db, continuation, new FileEntityTask(this, filesEntity, 1), false, true);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final void deleteFileByPath(String path) {
        DBUtil.c(this.db, false, true, new StringActionTask(path, 2));
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final void deleteFiles(List list) {
        // One placeholder per path, so paths stay bound arguments instead of text; three paths
        // give "IN (?,?,?)".
        StringBuilder builder = ListHashing.newStringBuilder("DELETE FROM device_files_table WHERE filePath IN (");
        int size = list.size();
        // An empty list produces "IN ()".
        for (int i = 0; i < size; i++) {
            builder.append("?");
            if (i < size - 1) {
                builder.append(",");
            }
        }
        builder.append(")");
        String string = builder.toString();
        DBUtil.c(this.db, false, true, new ActionDispatcher(2, string, list));
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object findFileByName(String fileName, Continuation continuation) {
        return DBUtil.d(this.db, continuation, new StringActionTask(fileName, 3), true, false);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final FilesEntity findFileByPath(String path) {
        // Blocking read on the calling thread, unlike the suspending methods that take a
        // Continuation.
        return (FilesEntity) DBUtil.c(this.db, true, false, new StringActionTask(path, 1));
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final List getAllFiles() {
        return (List) DBUtil.c(this.db, true, false, new ResultContract(6));
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object insertFile(FilesEntity filesEntity, Continuation continuation) {
        return DBUtil.d(this.db, continuation, new FileEntityTask(this, filesEntity, 2), false, true);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object insertFiles(ArrayList list, DeviceFilesContinuation continuation) {
        return DBUtil.d(this.db, continuation, new ActionDispatcher(3, this, list), false, true);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final FlowUtil$createFlow$$inlined$map$1 observeFileById(long fileId) {
        String[] strArr = {"device_files_table"};
        FileIdQuery fileIdQuery = new FileIdQuery(fileId);
        // The flow watches device_files_table, so it emits again whenever that table changes.
        return FlowUtil.a(this.db, strArr, fileIdQuery);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final FlowUtil$createFlow$$inlined$map$1 observeFilteredFiles(SimpleSQLiteQuery query) {
        TreeMap pool = RoomSQLiteQuery.i;
        // Copies the caller's SQL and argument count into a pooled RoomSQLiteQuery, then binds the
        // caller's arguments into it.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.Companion.a(query.c(), query.a);
        SimpleSQLiteQuery.Companion.a(new RoomSQLiteQuery$Companion$copyFrom$1(roomQuery), query.b);
        String sql = roomQuery.a();
        AppOpenAdFailedCallback appOpenAdFailedCallback = new AppOpenAdFailedCallback(roomQuery, 1);
        RoomRawQuery roomRawQuery = new RoomRawQuery(sql, appOpenAdFailedCallback);
        String[] strArr = {"device_files_table"};
        // Differs from observeQuery only in mode 0 versus 1 passed to FilesQueryTask.
        FilesQueryTask filesQueryTask = new FilesQueryTask(this, sql, roomRawQuery, 0);
        return FlowUtil.a(this.db, strArr, filesQueryTask);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final FlowUtil$createFlow$$inlined$map$1 observeQuery(SimpleSQLiteQuery query) {
        TreeMap pool = RoomSQLiteQuery.i;
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.Companion.a(query.c(), query.a);
        SimpleSQLiteQuery.Companion.a(new RoomSQLiteQuery$Companion$copyFrom$1(roomQuery), query.b);
        String sql = roomQuery.a();
        AppOpenAdFailedCallback appOpenAdFailedCallback = new AppOpenAdFailedCallback(roomQuery, 1);
        RoomRawQuery roomRawQuery = new RoomRawQuery(sql, appOpenAdFailedCallback);
        String[] strArr = {"device_files_table"};
        FilesQueryTask filesQueryTask = new FilesQueryTask(this, sql, roomRawQuery, 1);
        return FlowUtil.a(this.db, strArr, filesQueryTask);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object updateFile(FilesEntity filesEntity, Continuation continuation) {
        return DBUtil.d(this.db, continuation, new FileEntityTask(this, filesEntity, 0), false, true);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object updateFileDetails(long id, String unlockedFilePath, long isPasswordProtected, Continuation continuation) {
        // Task arguments run path, flag, id, not the method's order.
        return DBUtil.d(this.db, continuation, new FileDetailsUpdateTask(unlockedFilePath, isPasswordProtected, id), false, true);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object updateFolder(long folderId, long fileId, Continuation continuation) {
        // fileId goes first here, while updateFolderId passes folderId first with mode 1; the two
        // are not interchangeable.
        return DBUtil.d(this.db, continuation, new FolderUpdateTask(fileId, folderId, 0), false, true);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object updateFolderId(long folderId, long fileId, Continuation continuation) {
        return DBUtil.d(this.db, continuation, new FolderUpdateTask(folderId, fileId, 1), false, true);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object updateNameAndPath(long id, String fileName, String filePath, Continuation continuation) {
        // Name and path change in one statement, so they cannot drift apart.
        return DBUtil.d(this.db, continuation, new NameAndPathUpdateTask(fileName, filePath, id), false, true);
    }
}
