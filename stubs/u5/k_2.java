// Adapter: u5.k_2 is kotlin.collections.ArrayDeque (Y = size). The real class is final, so this keeps a real one and
// mirrors its size in Y after every change.
package u5;

import java.util.AbstractList;

public class k_2<E> extends AbstractList<E> {
    private final kotlin.collections.ArrayDeque<E> deque = new kotlin.collections.ArrayDeque<>();
    /**
     * Y copies the size after each size change; unlike the real deque's read-only size, it can be
     * assigned, which puts it out of step.
     */
    public int Y;

    @Override
    public E get(int index) {
        return deque.get(index);
    }

    @Override
    public int size() {
        return deque.size();
    }

    @Override
    public E set(int index, E element) {
        return deque.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        deque.add(index, element);
        Y = deque.size();
        modCount++;
    }

    @Override
    public E remove(int index) {
        E removed = deque.remove(index);
        Y = deque.size();
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        deque.clear();
        Y = 0;
        modCount++;
    }

    public void addFirst(E element) {
        add(0, element);
    }

    public void addLast(E element) {
        add(deque.size(), element);
    }

    public E first() {
        return deque.first();
    }

    public E last() {
        return deque.last();
    }

    public E removeFirst() {
        E removed = deque.removeFirst();
        Y = deque.size();
        modCount++;
        return removed;
    }

    public E removeLast() {
        E removed = deque.removeLast();
        Y = deque.size();
        modCount++;
        return removed;
    }
}
