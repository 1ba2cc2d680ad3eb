/*
 * Iterates Android sparse arrays by index in ascending key order. Each key and value goes to an
 * inline action, and ConcurrentModificationException is thrown if the size changes.
 */
package app.sparse

import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray

import java.util.ConcurrentModificationException

/**
 * [SparseArray]遍历的扩展函数方式
 */
inline fun <E> SparseArray<E>.forEach(action: (key: Int, value: E) -> Unit) {
    val size = this@forEach.size()
    var i = 0
    while (i < size) {
        // Only size changes are detected, checked before each element. A removal inside the action
        // is caught at the next step, while replacing a value is not.
        if (size != this@forEach.size()) {
            throw ConcurrentModificationException()
        }
        action(keyAt(i), valueAt(i))
        i++
    }
}

/**
 * [SparseBooleanArray]遍历的扩展函数方式
 */
inline fun SparseBooleanArray.forEachBoolean(action: (key: Int, value: Boolean) -> Unit) {
    val size = this@forEachBoolean.size()
    var i = 0
    while (i < size) {
        if (size != this@forEachBoolean.size()) {
            throw ConcurrentModificationException()
        }
        action(keyAt(i), valueAt(i))
        i++
    }
}

/**
 * [SparseIntArray]遍历的扩展函数方式
 */
inline fun SparseIntArray.forEachInt(action: (key: Int, value: Int) -> Unit) {
    val size = this@forEachInt.size()
    var i = 0
    while (i < size) {
        if (size != this@forEachInt.size()) {
            throw ConcurrentModificationException()
        }
        action(keyAt(i), valueAt(i))
        i++
    }
}
