package com.syneza.pdf.reader.lite.utils.fileUtils
