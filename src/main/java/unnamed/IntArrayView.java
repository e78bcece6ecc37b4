/*
 * Exposes the slice start (inclusive) to end (exclusive) of an int array as a fixed-size, writable
 * List of Integer without copying. Each list index i maps to values[start + i], so get, set and
 * the search methods translate between list and array positions. Writes through set go straight
 * into the shared array, and subList returns another view over the same array.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable
{
    /**
     * Exclusive bound in the backing array; size is end - start.
     */
    public final int end;
    public final int[] values;
    public final int start;


    public IntArrayView(int start, int end, int[] values)
    {
        this.values = values;
        this.start = start;
        this.end = end;
    }


    public final boolean contains(Object value)
    {
        boolean found;
        // Only Integer arguments can match, so a Long or a null gives false rather than an
        // exception.
        if(value instanceof Integer && IntArrays.indexOfInRange(this.values, ((Integer)value).intValue(), this.start, this.end) != -1)
        {
            found = true;
        }
        else
        {
            found = false;
        }

        return found;
    }


    public final boolean equals(Object other)
    {
        boolean result;
        if(other == this)
        {
            result = true;
        }
        else if(!(other instanceof IntArrayView))
        {
            // A different List type is compared by AbstractList's element-by-element rule.
            result = super.equals(other);
        }
        else
        {
            IntArrayView that = (IntArrayView)other;
            int size = this.size();
            if(that.size() != size)
            {
                result = false;
            }
            else
            {
                // Both views may sit at different offsets in different arrays, so each side adds
                // its own start.
                for(int i = 0; i < size; ++i)
                {
                    int own = this.values[this.start + i];
                    int theirs = that.values[that.start + i];
                    if(own != theirs)
                    {
                        return false;
                    }
                }

                result = true;
            }
        }

        return result;
    }


    public final Object get(int index)
    {
        ValueWriter.checkElementIndex(index, this.size());
        return this.values[index + this.start];
    }


    /**
     * Gives the same value as List.hashCode would for the boxed elements, because an Integer
     * hashes to its own int value; equal lists of any type therefore hash alike.
     */
    public final int hashCode()
    {
        int hash = 1;

        for(int i = this.start; i < this.end; ++i)
        {
            hash = hash * 31 + this.values[i];
        }

        return hash;
    }


    public final int indexOf(Object value)
    {
        int result;
        if(!(value instanceof Integer))
        {
            result = -1;
        }
        else
        {
            int[] array = this.values;
            int first = this.start;
            int last = this.end;
            int target = ((Integer)value).intValue();
            int index = IntArrays.indexOfInRange(array, target, first, last);
            if(index >= 0)
            {
                // The search returns an absolute array position, so start is subtracted: with
                // start 2 and a match at array index 5 the result is 3.
                index -= first;
            }
            else
            {
                index = -1;
            }

            result = index;
        }

        return result;
    }


    /**
     * Like toString, which reads values[start] unconditionally, this assumes the view holds at
     * least one element; subList never builds an empty view, returning Collections.emptyList()
     * instead.
     */
    public final boolean isEmpty()
    {
        return false;
    }


    public final int lastIndexOf(Object value)
    {
        int result;
        if(!(value instanceof Integer))
        {
            result = -1;
        }
        else
        {
            int target = ((Integer)value).intValue();
            // Scans backward from the last element so the highest matching position is found
            // first, stopping with -1 once it passes start.
            int index = this.end - 1;

            while(true)
            {
                int first = this.start;
                if(index < first)
                {
                    index = -1;
                    break;
                }

                if(this.values[index] == target)
                {
                    break;
                }

                --index;
            }

            result = index;
            if(index >= 0)
            {
                result = index - this.start;
            }
        }

        return result;
    }


    public final Object set(int index, Object newValue)
    {
        // A non-Integer value fails at this cast before the index is checked; a null passes the
        // cast and is rejected by requireNonNull before the array is written, so the slot is left
        // unchanged.
        Integer element = (Integer)newValue;
        ValueWriter.checkElementIndex(index, this.size());
        index += this.start;
        int[] array = this.values;
        int old = array[index];
        Objects.requireNonNull(element);
        array[index] = element.intValue();
        return Integer.valueOf(old);
    }


    public final int size()
    {
        return this.end - this.start;
    }


    public final List subList(int fromIndex, int toIndex)
    {
        ValueWriter.checkRangeBounds(fromIndex, toIndex, this.size());
        // The new view shares the array: with start 2, subList(1, 3) covers array positions 3 and
        // 4.
        return (List)(fromIndex == toIndex ? Collections.emptyList() : new IntArrayView(fromIndex + this.start, this.start + toIndex, this.values));
    }


    public final String toString()
    {
        // Reserves about five characters per element as an initial capacity.
        StringBuilder builder = new StringBuilder(this.size() * 5);
        builder.append('[');
        int[] array = this.values;
        int i = this.start;
        // The first element goes in without a separator so that ", " appears only between
        // elements.
        builder.append(array[i]);

        for(i = this.start + 1; i < this.end; ++i)
        {
            builder.append(", ");
            builder.append(array[i]);
        }

        builder.append(']');
        return builder.toString();
    }

}
