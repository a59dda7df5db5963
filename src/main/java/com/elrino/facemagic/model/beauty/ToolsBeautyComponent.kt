/*
 * Marker for tool tag strings; with SOURCE retention it is gone after compilation.
 */
package com.elrino.facemagic.model.beauty

@Retention(AnnotationRetention.SOURCE)
annotation class ToolsBeautyComponent
