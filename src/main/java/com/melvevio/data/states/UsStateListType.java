/*
 * Captures List<? extends StateData> as a runtime type so Gson can build the typed list.
 */
package com.melvevio.data.states;

import com.google.gson.reflect.TypeToken;
import com.melvevio.api.state.StateData;

import java.util.List;

public final class UsStateListType extends TypeToken<List<? extends StateData>>
{
    UsStateListType()
    {
    }
}
