package com.syneza.pdf.reader.lite.presentation.adapters.multiselectionFilesAdapter
