/*
 * Lazy SLF4J logging helpers: the message lambda runs and is converted to a string only when the
 * level is enabled. Being inline, they allocate no lambda object.
 */
package app.logging

import org.slf4j.Logger

/**
 * 有异常，且设置了日志等级为Debug的情况下的Logging调用方式
 */
inline fun Logger.debug(e: Throwable, message: () -> Any?) {
    if (isDebugEnabled()) {
        // A null message becomes the text "null" through toString.
        debug(message().toString(), e)
    }
}

/**
 * 有异常，且设置了日志等级为Error的情况下的Logging调用方式
 */
inline fun Logger.error(e: Throwable, message: () -> Any?) {
    if (isErrorEnabled()) {
        error(message().toString(), e)
    }
}

/**
 * 设置了日志等级为Debug的情况下的Logging调用方式
 */
inline fun Logger.debug(message: () -> Any?) {
    if (isDebugEnabled()) {
        // Passing the text as an argument to "{}" keeps braces inside the message from being read
        // as placeholders.
        debug("{}", message().toString())
    }
}

/**
 * 设置了日志等级为Error的情况下的Logging调用方式
 */
inline fun Logger.error(message: () -> Any?) {
    if (isErrorEnabled()) {
        error("{}", message().toString())
    }
}

/**
 * 设置了日志等级为Info的情况下的Logging调用方式
 */
inline fun Logger.info(message: () -> Any?) {
    if (isInfoEnabled()) {
        info("{}", message().toString())
    }
}

/**
 * 设置了日志等级为Trace的情况下的Logging调用方式
 */
inline fun Logger.trace(message: () -> Any?) {
    if (isTraceEnabled()) {
        trace("{}", message().toString())
    }
}

/**
 * 设置了日志等级为Warn的情况下的Logging调用方式
 */
inline fun Logger.warn(message: () -> Any?) {
    if (isWarnEnabled()) {
        warn("{}", message().toString())
    }
}
