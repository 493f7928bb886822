/*
 * Each entry carries its config string in value, the lowercase form of its name.
 */
package com.syneza.cam.scanner.free.utils.in_app

/** The update types the remote config value "inapp_update_type" names, as InAppUpdateUtil reads them. */
enum class InAppUpdateEnum(val value: String) {
    NORMAL("normal"),
    FLEXIBLE("flexible"),
    IMMEDIATE("immediate"),
    FORCE("force")
}
