/*
 * Converts mobile configuration between its data and model forms. Reading from data builds a new
 * AcsServer list from the data's servers and fills in a default for a missing allow-login flag.
 * Writing to data produces an empty MobileConfigData that uses nothing from entity.
 */
package com.melvevio.ui.launch;

import com.melvevio.data.AcsServerData;
import com.melvevio.data.MobileConfigData;
import com.melvevio.model.Mapper;
import com.melvevio.model.mobileconfig.AcsServer;
import com.melvevio.model.mobileconfig.MobileConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MobileConfigMapper implements Mapper<MobileConfig, MobileConfigData> {

    @Override
    public MobileConfigData mapToData(MobileConfig entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // Only entity's nullness is checked; no field of entity reaches the returned object.
        return new MobileConfigData();
    }

    @Override
    public MobileConfig mapFromData(MobileConfigData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // A new list is built so the model holds AcsServer objects rather than the data-layer
        // server objects; with no servers it stays empty.
        List arrayList = new ArrayList();
        // getServers must not return null, because calling iterator on it would throw.
        Iterator iterator = model.getServers().iterator();
        while (iterator.hasNext()) {
            AcsServerData server = (AcsServerData) iterator.next();
            // Each server keeps its position; name, description, url and realm are copied in that
            // order.
            arrayList.add(new AcsServer(server.getServerName(), server.getServerDescription(), server.getServerUrl(), server.getServerRealm()));
        }
        // A config with no allow-login value is treated as allowing login; for example, a null
        // getAllowLogin yields true, while an explicit false stays false.
        return new MobileConfig(model.getTimestamp(), arrayList, model.getMobileVersion(), model.getMessageReason(), model.getMessageType(), model.getMessageTitle(), model.getMessageText(), model.getAllowLogin() != null ? model.getAllowLogin() : true, false);
    }
}
