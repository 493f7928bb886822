package com.syneza.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.syneza.pdf.reader.lite.data.local.room.entities.FilesEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FilesDao {
    /**
     * Raw queries let callers build the SQL at runtime. observedEntities makes the Flow emit again
     * whenever FilesEntity changes.
     */
    @RawQuery(observedEntities = [FilesEntity::class])
    fun observeQuery(query: SimpleSQLiteQuery): Flow<List<FilesEntity>>

    @RawQuery(observedEntities = [FilesEntity::class])
    fun observeFilteredFiles(query: SimpleSQLiteQuery): Flow<List<FilesEntity>>

    /**
     * Emits a new value each time the FilesEntity table changes.
     */
    @Query("SELECT * FROM FilesEntity WHERE id = :id")
    fun observeFileById(id: Long): Flow<FilesEntity>

    @Transaction
    @Query("Select * from FilesEntity where id = :id")
    fun findFileByPath(id:String): FilesEntity?

    @Transaction
    @Query("Select * from FilesEntity where name = :fileName")
    suspend fun findFileByName(fileName:String): FilesEntity?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFile(file: FilesEntity)

    @Transaction
    @Query("Select * from FilesEntity")
    fun getAllFiles(): List<FilesEntity>

    /**
     * REPLACE overwrites any row that has the same primary key instead of failing on the conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFiles(filesList: ArrayList<FilesEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFile(file: FilesEntity)

    @Delete
    suspend fun deleteFile(file: FilesEntity)

    @Query("update FilesEntity set folderId =:folderId where id =:id")
    suspend fun updateFolderId(id: Long,folderId: Long)

    @Delete
    fun deleteFiles(filesList: List<FilesEntity>)

    /**
     * Removes every row whose location equals filePath. A path that matches no row changes
     * nothing.
     */
    @Query("DELETE FROM FilesEntity WHERE location = :filePath")
    fun deleteFileByPath(filePath: String)

    @Query("update FilesEntity set folderId =:folderId where id =:id")
    suspend fun updateFolder(id: Long,folderId: Long)

    @Query("update FilesEntity set name=:fileName, location=:filePath where id =:id")
    suspend fun updateNameAndPath(id: Long, fileName:String, filePath:String)


    /**
     * Both location and absolutePath are set to the same filePath.
     */
    @Query("""
    UPDATE FilesEntity 
    SET location = :filePath, 
        absolutePath = :filePath,
        size = :fileSize
    WHERE id = :id
    """)
    suspend fun updateFileDetails(
        id: Long,
        filePath: String,
        fileSize: Long
    )
}
