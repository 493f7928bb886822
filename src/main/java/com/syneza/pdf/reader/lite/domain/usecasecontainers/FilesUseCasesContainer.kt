/*
 * Bundles thirteen file-related use cases into one injectable holder, so a consumer can ask for a
 * single dependency and reach each operation through a public property. It holds only these
 * references, with no logic of its own and no shared state. The injector builds every use case and
 * passes it in through the annotated constructor.
 */
package com.syneza.pdf.reader.lite.domain.usecasecontainers

import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.DeleteFileUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.DeleteMultipleFilesUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.FavFileUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.FetchAndSaveDeviceFilesUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.GetFileByIdUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.GetFileByPathUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.GetFilesByTypeUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.GetSortedFilesUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.InsertFileUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.RenameFilesUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.UpdateFilesUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.UpdateRecentUseCase
import com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase.UpdateThumbnailUseCase

import javax.inject.Inject

/**
 * Each property is a public val, so callers invoke a use case straight off the container. Adding a
 * use case means adding a constructor parameter, and the dependency graph must be able to supply
 * that type or construction fails.
 */
class FilesUseCasesContainer @Inject constructor(
    val getSortedFiles: GetSortedFilesUseCase,
    val getFileByPath: GetFileByPathUseCase,
    val getFileById: GetFileByIdUseCase,
    val fetchAndSaveDeviceFiles: FetchAndSaveDeviceFilesUseCase,
    val insertFileUseCase: InsertFileUseCase,
    val updateFilesUseCase: UpdateFilesUseCase,
    val favFileUseCase: FavFileUseCase,
    val deleteFileUseCase: DeleteFileUseCase,
    val deleteMultipleFilesUseCase: DeleteMultipleFilesUseCase,
    val updateRecentUseCase: UpdateRecentUseCase,
    val renameFilesUseCase: RenameFilesUseCase,
    val getFilesByTypeUseCase: GetFilesByTypeUseCase,
    val updateThumbnailUseCase: UpdateThumbnailUseCase
)
