package com.syneza.base;

public final class BuildConfig {
}
