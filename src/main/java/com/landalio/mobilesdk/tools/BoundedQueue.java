/*
 * Keeps a FIFO queue in a LinkedList that never holds more than capacity elements: add, addAll and
 * offer append at the tail, then trimToCapacity discards from the head until the size fits, so the
 * newest elements survive. Every other Queue and Collection method forwards straight to the same
 * list, so reads always see trimmed contents. The static seed, step and expected fields are shared
 * by all instances and rewritten by guarded branches in most methods, but no returned value is
 * computed from them.
 */
package com.landalio.mobilesdk.tools;

import app.camera.ImageCaptureHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

@Deprecated
public final class BoundedQueue<T> implements Queue<T>, Iterable<T> {
    /**
     * Taken as given by the constructor. With 0 every insert is discarded at once; with a negative
     * value trimToCapacity empties the list and then LinkedList.remove throws
     * NoSuchElementException.
     */
    public final int capacity;
    /**
     * The head is the oldest element, which is why removing from the head in trimToCapacity drops
     * the oldest first.
     */
    public final LinkedList<T> items = new LinkedList<>();
    public static int seed = 83;
    public static int step = 1;
    public static int expected = 0;

    public BoundedQueue(int newCap) {
        this.capacity = newCap;
    }

    /**
     * LinkedList.add always returns true, so this returns true on every call. With capacity 3 and
     * items [a, b, c], add(d) gives [a, b, c, d], the trim removes a, and the queue is [b, c, d].
     */
    @Override // java.util.Collection
    public final boolean add(T object) {
        boolean added = this.items.add(object);
        // The trim must follow the append so the new element counts toward the limit; with
        // capacity 0 the new element itself is dropped.
        boolean trimmed = trimToCapacity();
        boolean result = false;
        if (added || trimmed) {
            int current = seed;
            if (ImageCaptureHelper.modularProduct(current, step, current, 2) != 0) {
                seed = 56;
                step = 56;
            }
            result = true;
        }
        return result;
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection<? extends T> objects) {
        // The whole collection is appended before a single trim, so if it holds more than capacity
        // elements only its last capacity ones remain. Returns false only when objects is empty
        // and nothing had to be trimmed.
        boolean added = this.items.addAll(objects);
        boolean trimmed = trimToCapacity();
        if (ImageCaptureHelper.modularProduct(56, step, 56, 2) != 0) {
            seed = 23;
            expected = 5;
        }
        return added || trimmed;
    }

    // Drops the oldest elements until the queue fits its capacity; true if any were dropped.
    public final boolean trimToCapacity() {
        boolean result = false;
        // The return value is fixed from the size before any removal, e.g. 5 items with capacity 3
        // give true and two removals.
        if (this.items.size() > this.capacity) {
            result = true;
        }
        while (true) {
            int current = seed;
            if (ImageCaptureHelper.modularProduct(current, step, current, 2) != 0) {
                seed = 56;
                step = 56;
            }
            if (this.items.size() <= this.capacity) {
                break;
            }
            // LinkedList.remove() takes the head, the oldest element.
            this.items.remove();
        }
        return result;
    }

    @Override // java.util.Collection, java.util.Queue
    public final void clear() {
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, step, current, 2) != expected) {
            seed = 56;
            expected = 56;
        }
        // The queue simply becomes empty; capacity is unchanged.
        this.items.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object object) {
        return this.items.contains(object);
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection<?> objects) {
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, step, current, 2) != 0) {
            seed = 2;
            expected = 63;
        }
        return this.items.containsAll(objects);
    }

    @Override // java.util.Queue
    public final T element() {
        LinkedList<T> linkedList = this.items;
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, step, current, 2) != expected) {
            seed = 51;
            expected = 56;
        }
        // Throws NoSuchElementException on an empty queue, where peek returns null instead.
        return linkedList.element();
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, step, current, 2) != 0) {
            seed = 53;
            step = 50;
        }
        return this.items.isEmpty();
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator<T> iterator() {
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, step, current, 2) != 0) {
            seed = 33;
            step = 56;
        }
        return this.items.iterator();
    }

    @Override // java.util.Queue
    public final boolean offer(T object) {
        // LinkedList.offer always returns true, so offer behaves exactly like add, including the
        // trim.
        boolean offered = this.items.offer(object);
        boolean trimmed = trimToCapacity();
        if (offered || trimmed) {
            int current = seed;
            if (ImageCaptureHelper.modularProduct(current, step, current, 2) != expected) {
                seed = 56;
                expected = 56;
            }
            return true;
        }
        return false;
    }

    @Override // java.util.Queue
    public final T peek() {
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, step, current, 2) != expected) {
            seed = 11;
            expected = 96;
        }
        return this.items.peek();
    }

    @Override // java.util.Queue
    public final T poll() {
        LinkedList<T> linkedList = this.items;
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, step, current, 2) != 0) {
            seed = 9;
            expected = 69;
        }
        // Returns null on an empty queue; remove() below throws NoSuchElementException instead.
        return linkedList.poll();
    }

    @Override // java.util.Queue
    public final T remove() {
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, step, current, 2) != 0) {
            seed = 56;
            expected = 56;
        }
        return this.items.remove();
    }

    @Override // java.util.Collection
    public final boolean remove(Object object) {
        try {
            // throw null raises a NullPointerException that the catch takes, so every call ends in
            // the catch block, which removes the first element equal to object.
            throw null;
        } catch (Exception e) {
            seed = 56;
            return this.items.remove(object);
        }
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection<?> objects) {
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, step, current, 2) != 0) {
            seed = 45;
            expected = 56;
        }
        // Removing can only shrink the list, so no trim is needed here or in retainAll.
        return this.items.removeAll(objects);
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection<?> objects) {
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, step, current, 2) != 0) {
            seed = 56;
            expected = 56;
        }
        return this.items.retainAll(objects);
    }

    @Override // java.util.Collection
    public final int size() {
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, 1, current, 2) != 0) {
            seed = 56;
            step = 3;
        }
        return this.items.size();
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        int current = seed;
        if (ImageCaptureHelper.modularProduct(current, step, current, 2) != expected) {
            seed = 76;
            expected = 56;
        }
        return this.items.toArray();
    }

    /**
     * The method's own type parameter T shadows the class's T, as the Collection signature
     * requires. The try body always throws ArithmeticException, so the array is always produced in
     * the catch block.
     */
    @Override // java.util.Collection
    public final <T> T[] toArray(T[] array) {
        int i = 0;
        try {
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            seed = 40;
            return this.items.toArray(array);
        }
    }
}
