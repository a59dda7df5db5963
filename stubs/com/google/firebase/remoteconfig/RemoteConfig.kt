package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

/**
 * Stand-in for Firebase Remote Config's Kotlin extensions (firebase-config): the one
 * FirebaseRemoteConfig instance, and the settings builder block.
 */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()
    builder.init()
    return builder.build()
}
