/*
 * Gives any CreationExtras access to the VslClothesConfig singleton without reading the receiver.
 */
@file:JvmName("VslViewModelProviderKt")

package com.elrino.beauty_full.common.clothes.di

import com.elrino.beauty_full.common.clothes.VslClothesConfig
import androidx.lifecycle.viewmodel.CreationExtras

fun CreationExtras.dataApplication(): VslClothesConfig =
    VslClothesConfig
