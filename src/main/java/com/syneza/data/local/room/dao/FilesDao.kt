/*
 * Room DAO for device_files_table, with Flow queries that re-emit when the table changes, plus
 * lookups, inserts, updates and deletes by id, path or name. Raw queries take a SimpleSQLiteQuery
 * built by the caller, and observedEntities tells Room which table to watch so those Flows
 * refresh. Inserts replace a conflicting row instead of failing, and several updates change single
 * columns without loading the entity first.
 */
package com.syneza.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FilesDao {
    /**
     * The raw SQL is not checked at compile time, so its selected columns must map onto
     * FilesEntity.
     */
    @RawQuery(observedEntities = [FilesEntity::class])
    fun observeQuery(query: SimpleSQLiteQuery): Flow<List<FilesEntity>>

    @RawQuery(observedEntities = [FilesEntity::class])
    fun observeFilteredFiles(query: SimpleSQLiteQuery): Flow<List<FilesEntity>>

    /**
     * Emits null while no row has this id, and emits again after the table changes.
     */
    @Query("SELECT * FROM device_files_table WHERE id = :id")
    fun observeFileById(id: Long): Flow<FilesEntity?>

    /**
     * This is a blocking call rather than suspend, and it returns null when no row has this path.
     */
    @Transaction
    @Query("Select * from device_files_table where filePath = :path")
    fun findFileByPath(path:String): FilesEntity?

    @Transaction
    @Query("Select * from device_files_table where fileName = :fileName")
    suspend fun findFileByName(fileName:String): FilesEntity?

    @Transaction
    @Update
    suspend fun updateFile(file: FilesEntity)

    @Transaction
    @Query("Select * from device_files_table")
    fun getAllFiles(): List<FilesEntity>

    /**
     * REPLACE removes any row whose key collides and inserts the new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFiles(filesList: ArrayList<FilesEntity>)

    /**
     * Returns the SQLite row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFile(file: FilesEntity): Long

    @Delete
    suspend fun deleteFile(file: FilesEntity)

    /**
     * The flag column is passed as a Long, not a Boolean.
     */
    @Query("update device_files_table set isFavourite =:isFavourite where id =:id")
    suspend fun updateFavourite(id: Long,isFavourite: Long)

    /**
     * Blocking call that removes every row whose path is in the list.
     */
    @Query("DELETE FROM device_files_table WHERE filePath IN (:filePaths)")
    fun deleteFiles(filePaths: List<String>)

    @Query("DELETE FROM device_files_table WHERE filePath = :filePath")
    fun deleteFileByPath(filePath: String)

    @Query("update device_files_table set isRecent =:isRecent where id =:id")
    suspend fun updateRecent(id: Long,isRecent: Long)

    @Query("update device_files_table set fileName=:fileName, filePath=:filePath where id =:id")
    suspend fun updateNameAndPath(id: Long, fileName:String, filePath:String)


    /**
     * fileName is left unchanged here, while updateNameAndPath changes the name and path together.
     */
    @Query("""
    UPDATE device_files_table 
    SET filePath = :filePath, 
        fileSize = :fileSize
    WHERE id = :id
    """)
    suspend fun updateFileDetails(
        id: Long,
        filePath: String,
        fileSize: Long
    )
}
