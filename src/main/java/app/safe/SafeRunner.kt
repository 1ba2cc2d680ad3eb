/*
 * Catches every Throwable, Errors included, and returns null instead.
 */
package app.safe

/**
 * 在try catch中执行，当有异常时，捕捉异常且返回null
 */
fun <T> tryOrNull(block: () -> T): T? {
    return try {
        block()
    } catch (e: Throwable) {
        null
    }
}
