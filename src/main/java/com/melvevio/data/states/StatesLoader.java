/*
 * Loads the state list from a bundled raw resource. It reads the text with RawResourceReader and
 * parses it with Gson into a List<StateData>, using UsStateListType for the generic type. Nothing
 * is cached, so every call rereads and reparses.
 */
package com.melvevio.data.states;

import android.content.Context;

import com.google.gson.Gson;
import com.melvevio.cache.ResourceIds;
import com.melvevio.api.state.StateData;
import com.melvevio.resources.RawResourceReader;

import java.util.List;

public final class StatesLoader
{
    public static final StatesLoader instance = new StatesLoader();

    public final List<StateData> loadUsStates(Context context)
    {
        String stringContent = RawResourceReader.readRawFile(context, ResourceIds.usStatesResId);

        List<StateData> fromJson = new Gson().fromJson(stringContent, new UsStateListType().getType());

        return fromJson;
    }

    private StatesLoader()
    {
    }
}
