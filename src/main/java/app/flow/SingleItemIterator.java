/*
 * Yields exactly one item, which may be null: hasNext is true until next returns it, and any later
 * next throws NoSuchElementException.
 */
package app.flow;

import java.util.NoSuchElementException;

public final class SingleItemIterator extends BaseIterator
{

    public boolean consumed;
    public final Object item;

    public SingleItemIterator(Object obj)
    {
        super(0);
        item = obj;
    }

    public final boolean hasNext()
    {
        return !consumed;
    }

    public final Object next()
    {
        if(consumed)
            throw new NoSuchElementException();
        consumed = true;
        return item;
    }
}
