/*
 * Declares a suspending favorite update for one id, with the flag passed as a Long.
 */
package com.syneza.pdf.reader.lite.domain.usecases.db.files.fileUsesCase

interface FavFileUseCase {
    suspend fun setFavorite(id: Long, isFavorite: Long)
}
