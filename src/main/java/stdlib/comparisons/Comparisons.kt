/*
 * Comparison helpers that order null before any non-null value.
 */
package stdlib.comparisons

/** 比较两个可比较对象 */
fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // 处理基本情况
    when {
        // The identity check makes two nulls compare equal.
        a === b -> return 0
        a == null -> return -1
        b == null -> return 1
    }
    // 强制转换并比较
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b as Any)
}

fun <T : Comparable<T>> naturalOrder(): Comparator<T> = kotlin.comparisons.naturalOrder()
