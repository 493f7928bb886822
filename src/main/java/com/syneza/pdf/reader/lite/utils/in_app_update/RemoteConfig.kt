/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.syneza.pdf.reader.lite.utils.in_app_update

class RemoteConfig
