/*
 * Orders StopWithDistance values by distanceMeters, handing the two distances to the wrapped
 * comparator; any other argument fails the cast.
 */
package com.brinenia.brnomhd.data

import java.util.Comparator

    class StopsSortedComparator<T>(private val comparator: Comparator<Any?>) : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int {
            val a = (o1 as StopWithDistance).distanceMeters; val b = (o2 as StopWithDistance).distanceMeters; return this.comparator.compare(a, b)
        }
    }
