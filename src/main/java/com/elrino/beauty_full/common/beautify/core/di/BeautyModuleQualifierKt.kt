/*
 * Top-level version strings, seen from Java as BeautyModuleQualifierKt and listed by
 * BeautyModuleVersion.
 */
@file:JvmName("BeautyModuleQualifierKt")

package com.elrino.beauty_full.common.beautify.core.di

const val VERSION_1_1_0 = "1.1.0"
const val VERSION_1_2_0 = "1.2.0"
