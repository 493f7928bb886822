package com.syneza.pdf.reader.lite;

public final class BuildConfig {
}
