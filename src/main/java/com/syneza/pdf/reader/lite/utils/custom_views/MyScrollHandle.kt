package com.syneza.pdf.reader.lite.utils.custom_views

import android.content.Context
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle

/**
 * The PDF reader's page scroll handle with its page number; inverted puts it on the left for
 * right-to-left vertical reading.
 */
class MyScrollHandle(context: Context, inverted: Boolean) : DefaultScrollHandle(context, inverted)
