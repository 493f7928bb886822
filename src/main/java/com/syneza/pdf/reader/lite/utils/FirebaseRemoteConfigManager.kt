/*
 * Declares an empty class that the injector creates once per singleton scope.
 */
package com.syneza.pdf.reader.lite.utils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseRemoteConfigManager @Inject constructor() {




}
