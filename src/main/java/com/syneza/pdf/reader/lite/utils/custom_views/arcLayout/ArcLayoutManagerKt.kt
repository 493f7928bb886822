package com.syneza.pdf.reader.lite.utils.custom_views.arcLayout
