/*
 * Converts between the Room row FilesEntity and the domain FilesModel by copying each of the
 * thirteen fields by name, with no conversion, so a row mapped to a model and back keeps its id
 * and every value.
 */
package com.syneza.pdf.reader.lite.data.local.room.entities

import com.syneza.pdf.reader.lite.domain.models.FilesModel

/**
 * FilesModel can be built with no arguments, so its fields have defaults, and a field left out
 * here would quietly keep that default instead of failing to compile.
 */
fun FilesEntity.toFilesModel(): FilesModel {
    return FilesModel(
        id = id,
        fileName = fileName,
        filePath = filePath,
        unlockedFilePath = unlockedFilePath,
        fileType = fileType,
        isFavourite = isFavourite,
        lastModifiedDate = lastModifiedDate,
        isRecent = isRecent,
        fileExtension = fileExtension,
        fileSize = fileSize,
        isPasswordProtected = isPasswordProtected,
        isCorrupt = isCorrupt,
        thumbnailPath = thumbnailPath,
    )
}


/**
 * FilesEntity has no defaults, so every column must be passed, and a new column fails to compile
 * until it is mapped here.
 */
fun FilesModel.toFilesEntity(): FilesEntity {
    return FilesEntity(
        id = id,
        fileName = fileName,
        filePath = filePath,
        unlockedFilePath = unlockedFilePath,
        isFavourite = isFavourite,
        isRecent = isRecent,
        fileExtension = fileExtension,
        fileType = fileType,
        lastModifiedDate = lastModifiedDate,
        fileSize = fileSize,
        isPasswordProtected = isPasswordProtected,
        isCorrupt = isCorrupt,
        thumbnailPath = thumbnailPath,
    )
}
