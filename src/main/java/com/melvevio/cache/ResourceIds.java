package com.melvevio.cache;

// Resource IDs used by the repository
public final class ResourceIds
{
    public static final int fallbackStringId = 2131886080;
    /**
     * Read by StatesLoader to load the US states raw file.
     */
    public static final int usStatesResId = 2131886081;
}
