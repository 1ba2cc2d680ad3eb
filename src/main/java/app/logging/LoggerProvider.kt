/*
 * Gives SLF4J loggers named after a class, where the class comes either from a reified type
 * argument or from the receiver's static type.
 */
package app.logging

import org.slf4j.Logger
import org.slf4j.LoggerFactory

@PublishedApi
internal object LoggerProvider {
    /**
     * 以静态方式获取Logger，用reified获取T的类对象
     */
    inline fun <reified T : Any> getLogger(): Logger {
        return getLogger(T::class.java)
    }

    /**
     * 以扩展函数方法方式获取Logger，用reified获取T的类对象
     */
    inline fun <reified T : Any> T.getLogger(): Logger {
        return getLogger(T::class.java)
    }

    @PublishedApi
    internal fun getLogger(clazz: Class<*>): Logger {
        // Only the simple name is used, so same-named classes in different packages share one
        // logger name.
        return LoggerFactory.getLogger(clazz.simpleName)
    }
}
