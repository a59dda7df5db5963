package com.elrino.beauty_full.common.clothes.extension

import com.google.gson.Gson

/**
 * Holds the module's Gson for turning the stored style JSON into models.
 */
class ConvertExt(val gson: Gson)
