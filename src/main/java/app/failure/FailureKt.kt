package app.failure

/**
 * 抛异常
 * @param message 异常信息
 */
fun fail(message: String): Nothing = error(message)
