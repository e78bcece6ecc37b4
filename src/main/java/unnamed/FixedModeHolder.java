/*
 * Implements StateHolder with constant answers: an empty header map, no source, zero flags and
 * limit, and a reset that does nothing. The mode passed to the constructor is stored and switched
 * on, but every branch of every method gives the same result, so all instances behave alike
 * whatever their mode.
 */
package unnamed;

import java.util.Map;

public final class FixedModeHolder implements StateHolder
{
    public final int mode;


    private void clearState() {}
    private void markDirty() {}


    public FixedModeHolder(int mode)
    {
        this.mode = mode;
    }


    @Override
    public final Map getHeaders()
    {
        // Mode 0 and every other mode both return the shared EmptyMaps.EMPTY instance.
        switch(this.mode)
        {
        case 0:
            return EmptyMaps.EMPTY;
        default:
            return EmptyMaps.EMPTY;
        }
    }


    @Override
    public final void reset()
    {
        switch(this.mode)
        {
        default:
        }
    }


    @Override
    public final Callback getSource()
    {
        switch(this.mode)
        {
        case 0:
            return null;
        default:
            return null;
        }
    }


    @Override
    public final int getFlags()
    {
        switch(this.mode)
        {
        case 0:
            return 0;
        default:
            return 0;
        }
    }


    @Override
    public final int getLimit()
    {
        switch(this.mode)
        {
        case 0:
            return 0;
        default:
            return 0;
        }
    }

}
