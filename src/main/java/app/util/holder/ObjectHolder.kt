/*
 * Specialises the generic base d1.Ooo0000o_2 for Any? and adds no members.
 */
package app.util.holder

class ObjectHolder : d1.Ooo0000o_2<Any?>()
