/*
 * Body option with name, thumbnail and seed; result path defaults to null.
 */
package com.elrino.facemagic.model.body

data class BodyModel(
    val name: String,
    val thumbnail: String,
    val bodySeed: Int,
    val imageResultPath: String? = null
)
