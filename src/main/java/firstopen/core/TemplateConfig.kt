/*
 * An empty open type with no members that other classes may extend.
 */
package firstopen.core

open class TemplateConfig()
