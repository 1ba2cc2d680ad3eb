/*
 * Null checks that throw IllegalArgumentException with a message naming either a given label or
 * the reified type.
 */
package app.nullcheck

import app.reflect.TypeToken

/**
 * 非空检查，如果[this]为空则抛异常
 * @param value 错误显示的值
 */
fun <T : Any> T?.notNull(value: String): T = requireNotNull(this) { "Required $value was null." }

/**
 * [notNull]的reified版本，在kotlin泛型是类型擦除的，这里替T加上reified关键字，解决运行时类型的问题
 */
inline fun <reified T : Any> T?.notNull(): T {
    // The anonymous TypeToken subclass keeps T's full generic type.
    val type = object : TypeToken<T>() {}.type
    return notNull(type.toString())
}
