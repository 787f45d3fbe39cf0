/*
 * Base for iterators over Objects that makes remove always throw; subclasses supply hasNext and
 * next, and kind is fixed at construction.
 */
package app.flow;

import java.util.Iterator;

/**
 * An iterator whose remove is unsupported.
 */
public abstract class BaseIterator implements Iterator<Object> {
    public final int kind;

    public BaseIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
