/*
 * Drawing operations that can also draw the wrapped content.
 */
package render.canvas

interface DrawContext : DrawOps {
    fun drawContent()
}
