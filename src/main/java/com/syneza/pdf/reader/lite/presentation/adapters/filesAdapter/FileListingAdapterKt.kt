package com.syneza.pdf.reader.lite.presentation.adapters.filesAdapter
