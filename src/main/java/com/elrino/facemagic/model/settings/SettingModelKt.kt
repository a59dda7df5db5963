/*
 * Defines the route strings for settings actions. Each value matches its own constant name.
 */
@file:JvmName("SettingModelKt")

package com.elrino.facemagic.model.settings

const val ROUTE_CHANGE_LANGUAGE = "ROUTE_CHANGE_LANGUAGE"

const val ROUTE_SUBSCRIBE = "ROUTE_SUBSCRIBE"

const val ROUTE_SERVICE = "ROUTE_SERVICE"

const val ROUTE_POLICY = "ROUTE_POLICY"
