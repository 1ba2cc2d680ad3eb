/*
 * Regex helpers sharing a weak cache of patterns compiled with DOTALL, keyed by the pattern
 * string.
 */
package app.regex

import java.util.WeakHashMap
import java.util.regex.Pattern

import kotlin.text.Regex

/**
 * 正则表达式Pattern的缓存，避免重复编译
 */
private val patternCache = WeakHashMap<String, Pattern>()


/**
 * 编译正则表达式并返回Pattern
 */
fun compilePattern(pattern: String): Pattern {
    // The WeakHashMap can drop an entry once its key string is no longer strongly referenced, so a
    // later call may compile the pattern again.
    return patternCache.getOrPut(pattern) {
        Pattern.compile(pattern, Pattern.DOTALL)
    }
}

/**
 * 是否匹配正则表达式
 */
fun String.matches(pattern: String): Boolean {
    val p = compilePattern(pattern)
    // find() matches anywhere in the string, so "abc".matches("b") is true, unlike a full match.
    return p.matcher(this).find()
}

/**
 * 根据正则表达式获取匹配的分组
 */
fun String.extractGroups(pattern: Pattern): List<String> {
    val matcher = pattern.matcher(this)
    // Only the first match is read, and a string that does not match throws IllegalStateException.
    check(matcher.find()) { "not match <$this, $pattern>" }
    val count = matcher.groupCount()
    return ArrayList<String>(count).also { list ->
        for (i in 1..count) {
            list.add(matcher.group(i))
        }
    }
}

/**
 * 提取正则表达式的分组
 */
fun String.findGroups(pattern: String): List<String> {
    val p = compilePattern(pattern)
    return extractGroups(p)
}

/**
 * 编译正则表达式并转换为[Regex]
 */
fun toRegex(pattern: String): Regex {
    val p = compilePattern(pattern)
    return p.toRegex()
}
