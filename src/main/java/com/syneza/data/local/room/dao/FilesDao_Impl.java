/*
 * Implements FilesDao for device_files_table by giving each operation to Room's DBUtil or FlowUtil
 * together with a small task object that carries its arguments and a mode number. Writes run in
 * read-write transactions, either suspending or blocking. Lookups and getAllFiles run read-only
 * outside a transaction. The observe methods return Flows that Room runs again whenever
 * device_files_table changes. readFilesEntity is the row mapper that turns a statement on a row
 * into a FilesEntity, and tasks that need the DAO receive it as this.
 */
package com.syneza.data.local.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import actions.StringActionTask;

import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity;

import callbacks.AppOpenAdFailedCallback;
import callbacks.ResultContract;

import helpers.ListHashing;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import filetasks.FileDeleteOrUpdateAdapter;
import filetasks.FileDetailsUpdateTask;
import filetasks.FileEntityTask;
import filetasks.FileIdQuery;
import filetasks.FileInsertAdapter;
import filetasks.FilesListTask;
import filetasks.FilesQueryTask;
import filetasks.FolderUpdateTask;
import filetasks.NameAndPathUpdateTask;

public final class FilesDao_Impl implements FilesDao {
    /**
     * Every DBUtil and FlowUtil call runs against this database; it is final, so one DAO stays
     * bound to one database.
     */
    public final RoomDatabase db;
    public final FileInsertAdapter insertAdapter;
    public final FileDeleteOrUpdateAdapter deleteAdapter;
    public final FileDeleteOrUpdateAdapter updateAdapter;

    /**
     * Builds the adapters once per DAO; the delete and update adapters are the same class told
     * apart only by mode 0 and 1, so swapping those numbers swaps what each field does.
     */
    public FilesDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new FileInsertAdapter();
        this.deleteAdapter = new FileDeleteOrUpdateAdapter(0);
        this.updateAdapter = new FileDeleteOrUpdateAdapter(1);
    }

    /**
     * Looks each column up by name, so it works for any query whose result includes some or all of
     * these columns. A column absent from the result (index -1) becomes 0 for numbers and null for
     * text, and text also becomes null when the stored value is SQL NULL. For example, a result
     * holding only id 7 and filePath "/a.pdf" gives an entity with id 7, that path, every other
     * string null and every number 0. The statement must already be stepped onto a row.
     */
    public static FilesEntity readFilesEntity(SQLiteStatement statement) {
        int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
        int fileNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "fileName");
        int filePathIndex = SQLiteStatementUtil.getColumnIndex(statement, "filePath");
        int unlockedFilePathIndex = SQLiteStatementUtil.getColumnIndex(statement, "unlockedFilePath");
        int fileExtensionIndex = SQLiteStatementUtil.getColumnIndex(statement, "fileExtension");
        int fileTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "fileType");
        int lastModifiedDateIndex = SQLiteStatementUtil.getColumnIndex(statement, "lastModifiedDate");
        int isFavouriteIndex = SQLiteStatementUtil.getColumnIndex(statement, "isFavourite");
        int isRecentIndex = SQLiteStatementUtil.getColumnIndex(statement, "isRecent");
        int fileSizeIndex = SQLiteStatementUtil.getColumnIndex(statement, "fileSize");
        int isPasswordProtectedIndex = SQLiteStatementUtil.getColumnIndex(statement, "isPasswordProtected");
        int isCorruptIndex = SQLiteStatementUtil.getColumnIndex(statement, "isCorrupt");
        int thumbnailPathIndex = SQLiteStatementUtil.getColumnIndex(statement, "thumbnailPath");
        long id = idIndex == -1 ? 0L : statement.getLong(idIndex);
        String fileName = fileNameIndex == -1 || statement.isNull(fileNameIndex) ? null : statement.getText(fileNameIndex);
        String filePath = filePathIndex == -1 || statement.isNull(filePathIndex) ? null : statement.getText(filePathIndex);
        String unlockedFilePath = unlockedFilePathIndex == -1 || statement.isNull(unlockedFilePathIndex) ? null : statement.getText(unlockedFilePathIndex);
        String fileExtension = fileExtensionIndex == -1 || statement.isNull(fileExtensionIndex) ? null : statement.getText(fileExtensionIndex);
        String fileType = fileTypeIndex == -1 || statement.isNull(fileTypeIndex) ? null : statement.getText(fileTypeIndex);
        // Numeric columns are read with getLong and no isNull check, so a stored NULL cannot be
        // told apart from a number here.
        long lastModifiedDate = lastModifiedDateIndex == -1 ? 0L : statement.getLong(lastModifiedDateIndex);
        long isFavourite = isFavouriteIndex == -1 ? 0L : statement.getLong(isFavouriteIndex);
        long isRecent = isRecentIndex == -1 ? 0L : statement.getLong(isRecentIndex);
        long fileSize = fileSizeIndex == -1 ? 0L : statement.getLong(fileSizeIndex);
        // isPasswordProtected and isCorrupt are read as long and narrowed to int for the entity
        // constructor, so values outside int range would be truncated.
        int isPasswordProtected = (int) (isPasswordProtectedIndex == -1 ? 0L : statement.getLong(isPasswordProtectedIndex));
        int isCorrupt = (int) (isCorruptIndex != -1 ? statement.getLong(isCorruptIndex) : 0L);
        // thumbnailPath is resolved inline with the same absent-or-NULL rule as the other text
        // columns.
        return new FilesEntity(id, fileName, filePath, unlockedFilePath, fileExtension, fileType, lastModifiedDate, isFavourite, isRecent, fileSize, isPasswordProtected, isCorrupt, thumbnailPathIndex == -1 || statement.isNull(thumbnailPathIndex) ? null : statement.getText(thumbnailPathIndex));
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object deleteFile(FilesEntity filesEntity, Continuation continuation) {
        // Runs as a read-write transaction (isReadOnly false, inTransaction true) and suspends the
        // caller. FileEntityTask mode 1 here, 2 in insertFile and 0 in updateFile picks the
        // operation, so each number must stay with its method.
        return DBUtil.performSuspending(this.db, false, true, new FileEntityTask(this, filesEntity, 1), continuation);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final void deleteFileByPath(String path) {
        // Blocks the calling thread until the transaction ends; StringActionTask mode 2 belongs to
        // this method, while modes 1 and 3 belong to the two lookups.
        DBUtil.performBlocking(this.db, false, true, new StringActionTask(path, 2));
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final void deleteFiles(List list) {
        // One ? is added per path so the placeholder count equals the list length; three paths
        // give SQL ending in "IN (?,?,?)".
        StringBuilder builder = ListHashing.newStringBuilder("DELETE FROM device_files_table WHERE filePath IN (");
        int size = list.size();
        for (int i = 0; i < size; i++) {
            builder.append("?");
            // A comma follows every placeholder except the last, which is why i is compared with
            // size - 1.
            if (i < size - 1) {
                builder.append(",");
            }
        }
        builder.append(")");
        String string = builder.toString();
        // FilesListTask receives the finished SQL plus the list in mode 2, while insertFiles uses
        // mode 3 and passes the DAO instead of SQL.
        DBUtil.performBlocking(this.db, false, true, new FilesListTask(2, string, list));
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object findFileByName(String fileName, Continuation continuation) {
        // Read-only and outside a transaction (true, false), like findFileByPath and getAllFiles.
        return DBUtil.performSuspending(this.db, true, false, new StringActionTask(fileName, 3), continuation);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final FilesEntity findFileByPath(String path) {
        // The result is cast to FilesEntity, so the mode 1 task must return that type or null.
        return (FilesEntity) DBUtil.performBlocking(this.db, true, false, new StringActionTask(path, 1));
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final List getAllFiles() {
        return (List) DBUtil.performBlocking(this.db, true, false, new ResultContract(6));
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object insertFile(FilesEntity filesEntity, Continuation continuation) {
        return DBUtil.performSuspending(this.db, false, true, new FileEntityTask(this, filesEntity, 2), continuation);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object insertFiles(ArrayList list, Continuation continuation) {
        return DBUtil.performSuspending(this.db, false, true, new FilesListTask(3, this, list), continuation);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Flow observeFileById(long fileId) {
        // This table list tells FlowUtil which invalidations run FileIdQuery again, so any write
        // to device_files_table makes the Flow query and emit again.
        String[] strArr = {"device_files_table"};
        FileIdQuery fileIdQuery = new FileIdQuery(fileId);
        // The false argument means each query run is not wrapped in a transaction.
        return FlowUtil.createFlow(this.db, false, strArr, fileIdQuery);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Flow observeFilteredFiles(SimpleSQLiteQuery query) {
        // Copies the caller's SQL and bound arguments into a RoomSQLiteQuery so they can be reused
        // on each run of the Flow.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.copyFrom(query);
        String sql = roomQuery.getSql();
        // AppOpenAdFailedCallback with mode 1 is given to RoomRawQuery as the callback that binds
        // the copied arguments to each prepared statement.
        AppOpenAdFailedCallback appOpenAdFailedCallback = new AppOpenAdFailedCallback(roomQuery, 1);
        RoomRawQuery roomRawQuery = new RoomRawQuery(sql, appOpenAdFailedCallback);
        String[] strArr = {"device_files_table"};
        // The Flow is tied to device_files_table only, so if the supplied SQL reads other tables,
        // their changes do not cause a new emission. FilesQueryTask mode 0 here versus 1 in
        // observeQuery is the only difference between the two methods.
        FilesQueryTask filesQueryTask = new FilesQueryTask(this, sql, roomRawQuery, 0);
        return FlowUtil.createFlow(this.db, false, strArr, filesQueryTask);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Flow observeQuery(SimpleSQLiteQuery query) {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.copyFrom(query);
        String sql = roomQuery.getSql();
        AppOpenAdFailedCallback appOpenAdFailedCallback = new AppOpenAdFailedCallback(roomQuery, 1);
        RoomRawQuery roomRawQuery = new RoomRawQuery(sql, appOpenAdFailedCallback);
        String[] strArr = {"device_files_table"};
        FilesQueryTask filesQueryTask = new FilesQueryTask(this, sql, roomRawQuery, 1);
        return FlowUtil.createFlow(this.db, false, strArr, filesQueryTask);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object updateFile(FilesEntity filesEntity, Continuation continuation) {
        return DBUtil.performSuspending(this.db, false, true, new FileEntityTask(this, filesEntity, 0), continuation);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object updateFileDetails(long id, String filePath, long fileSize, Continuation continuation) {
        // Task arguments run path, size, id, not the method's order.
        return DBUtil.performSuspending(this.db, false, true, new FileDetailsUpdateTask(filePath, fileSize, id), continuation);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object updateRecent(long id, long isRecent, Continuation continuation) {
        // Mode 0 sets isRecent, mode 1 sets isFavourite; the two are not interchangeable.
        return DBUtil.performSuspending(this.db, false, true, new FolderUpdateTask(id, isRecent, 0), continuation);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object updateFavourite(long id, long isFavourite, Continuation continuation) {
        return DBUtil.performSuspending(this.db, false, true, new FolderUpdateTask(id, isFavourite, 1), continuation);
    }

    @Override // com.syneza.data.local.room.dao.FilesDao
    public final Object updateNameAndPath(long id, String fileName, String filePath, Continuation continuation) {
        // As in updateFileDetails, the task takes name, path, id rather than the method's id,
        // name, path.
        return DBUtil.performSuspending(this.db, false, true, new NameAndPathUpdateTask(fileName, filePath, id), continuation);
    }
}
