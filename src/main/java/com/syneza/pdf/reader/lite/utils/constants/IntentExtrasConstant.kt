/*
 * Key strings for intent extras; every key is const except TOOL_NAMES, a var that can be
 * reassigned at runtime.
 */
package com.syneza.pdf.reader.lite.utils.constants

object IntentExtrasConstant{
   const val FROM_RECENT = "from_recent"
   const val FILES_MODEL = "files_model"
   const val PDF_FILEPATH = "pdf_filepath"
   const val PDF_URI = "pdf_uri"
   const val IS_FILE_FROM_EXTERNAL = "is_file_from_external"
   var TOOL_NAMES = "tool_names"
   const val from = "from"
   const val url = "url"
}
