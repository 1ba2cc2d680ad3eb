package app.reflect

import java.lang.reflect.Type

/**
 * 用来获取泛型的[Type]
 */
inline fun <reified T> type(): Type = object : TypeToken<T>() {}.type
