/*
 * Copies a collection into an array by walking its iterator. The array is first sized from size(),
 * then grown or trimmed when the iterator yields more or fewer elements. The one-argument form
 * returns the shared EMPTY array when there are no elements.
 */
@file:JvmName("CollectionToArray")

package g.o.b

import java.util.Arrays

@JvmField
val EMPTY: Array<Any?> = arrayOf()

fun toArray(c: Collection<*>): Array<Any?> {
    val mySize = c.size
    if (mySize == 0) {
        return EMPTY
    }

    val it: Iterator<*> = c.iterator()
    if (!it.hasNext()) return EMPTY

    var elementData: Array<Any?> = arrayOfNulls(mySize)
    var i = 0
    while (true) {
        elementData[i++] = it.next()
        if (i >= elementData.size) {
            if (!it.hasNext()) break
            // Grows by about half, so i = 4 gives 13 >>> 1 = 6; if that does not exceed i,
            // capacity is capped at Int.MAX_VALUE - 2, or OutOfMemoryError is thrown once i has
            // reached the cap.
            var newCapacity = (3 * i + 1).ushr(1)
            if (newCapacity <= i) {
                // integer overflow
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            elementData = Arrays.copyOf(elementData, newCapacity)
        } else if (!it.hasNext()) {
            // The iterator gave fewer elements than size() reported, so the array is trimmed to
            // the count actually read.
            elementData = Arrays.copyOf(elementData, i)
            break
        }
    }
    return elementData
}

fun toArray(c: Collection<*>, a: Array<Any?>): Array<Any?> {
    var a = a
    val mySize = c.size
    if (mySize == 0) {
        if (a.size > 0) a[0] = null
        return a
    }
    val it: Iterator<*> = c.iterator()
    if (!it.hasNext()) {
        if (a.size > 0) a[0] = null
        return a
    }

    var elementData = a
    // If the collection fits, a itself is filled; otherwise a new array with a's component type
    // and exactly size() slots is made.
    if (mySize <= elementData.size) {
    } else elementData = java.lang.reflect.Array.newInstance(a.javaClass.getComponentType(), mySize) as Array<Any?>

    var i = 0
    while (true) {
        elementData[i++] = it.next()
        if (i >= elementData.size) {
            if (!it.hasNext()) break
            var newCapacity = (3 * i + 1).ushr(1)
            if (newCapacity <= i) {
                // integer overflow
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            elementData = Arrays.copyOf(elementData, newCapacity)
        } else if (!it.hasNext()) {
            if (elementData === a) {
                // When a has room left, the slot after the last element is set to null, so a of
                // length 5 holding 3 elements gets a[3] = null and a[4] untouched; if the elements
                // exactly fill a, no null is written.
                a[i] = null
                break
            } else {
                elementData = Arrays.copyOf(elementData, i)
                break
            }
        }
    }
    return elementData
}
