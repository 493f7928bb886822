/*
 * Declares a use-case contract for favorite files that has no members.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

interface GetFavoriteFilesUseCase {
}
