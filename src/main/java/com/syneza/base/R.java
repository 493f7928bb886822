package com.syneza.base;

public final class R {

    public static final class array {
    }

    public static final class string {
    }
}
