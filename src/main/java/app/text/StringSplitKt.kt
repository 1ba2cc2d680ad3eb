/*
 * Splits a string around the first or last occurrence of a character. The separator is dropped,
 * and IllegalStateException is thrown when the character is missing.
 */
package app.text

import kotlin.Pair

/**
 * 以第一个[char]为分隔符，将字符串分成前后两部分
 */
fun String.splitAtFirst(char: Char): Pair<String, String> {
    val index = indexOf(char)
    if (index == -1) {
        throw IllegalStateException("分割失败，没有分隔符'$char'，")
    }
    // For example, "a=b=c" gives ("a", "b=c") here and ("a=b", "c") in splitAtLast.
    return substring(0, index) to substring(index + 1)
}

/**
 * 以最后一个[char]为分隔符，将字符串分成前后两部分
 */
fun String.splitAtLast(char: Char): Pair<String, String> {
    val index = lastIndexOf(char)
    if (index == -1) {
        throw IllegalStateException("分割失败，没有分隔符'$char'，")
    }
    return substring(0, index) to substring(index + 1)
}
