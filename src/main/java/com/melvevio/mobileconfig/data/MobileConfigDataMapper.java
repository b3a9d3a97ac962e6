/*
 * Turns the mobile config response into MobileConfigData: the server list, the message fields, the
 * minimum Android version, a login flag and two feature flags. Every missing part gets a default,
 * so a response with no global, message or features block still yields a full object. That object
 * has an empty server list, empty message strings, version "3.0.0", login allowed and both flags
 * false. The timestamp records the local time when mapping ran, not a value from the response.
 */
package com.melvevio.mobileconfig.data;

import com.melvevio.acsplatform.data.mobileconfig.MelveVioMobileConfigResponseModel;
import com.melvevio.date.DateUtils;
import com.melvevio.data.AcsServerData;
import com.melvevio.data.MobileConfigData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MobileConfigDataMapper {

    public MobileConfigData mapMobileConfig(MelveVioMobileConfigResponseModel remote) {
        MelveVioMobileConfigResponseModel.Global global = remote.getGlobal();
        // The raw Iterable is cast to servers in the loop below; a null global or a null list
        // leaves serverList empty.
        Iterable servers = global != null ? global.getServerList() : null;

        MelveVioMobileConfigResponseModel.Message message = remote.getMessage();

        List<AcsServerData> serverList = new ArrayList<>();
        if (servers != null) {
            for (MelveVioMobileConfigResponseModel.Global.Server server
                    : (Iterable<MelveVioMobileConfigResponseModel.Global.Server>) servers) {
                // A null entry in the list is not skipped; it becomes an AcsServerData with four
                // empty strings, so the mapped list keeps the response's length.
                String name = server != null ? server.getName() : null;
                if (name == null) name = "";

                String description = server != null ? server.getDescription() : null;
                if (description == null) description = "";

                String url = server != null ? server.getUrl() : null;
                if (url == null) url = "";

                String realm = server != null ? server.getRealm() : null;
                if (realm == null) realm = "";

                AcsServerData serverData = new AcsServerData(name, description, url, realm);
                serverList.add(serverData);
            }
        }

        long timestamp = DateUtils.getCurrentTimeMillis();
        String msgType = message != null ? message.getType() : null;
        if (msgType == null) msgType = "";

        String msgTitle = message != null ? message.getTitle() : null;
        if (msgTitle == null) msgTitle = "";

        String msgText = message != null ? message.getText() : null;
        if (msgText == null) msgText = "";

        String msgReason = message != null ? message.getReason() : null;
        if (msgReason == null) msgReason = "";

        MelveVioMobileConfigResponseModel.Global global1 = remote.getGlobal();
        MelveVioMobileConfigResponseModel.Global.MobileVersions mobileVersions =
                global1 != null ? global1.getMobileVersions() : null;
        String minMobileVersionAndroid =
                mobileVersions != null ? mobileVersions.getMinMobileVersionAndroid() : null;
        if (minMobileVersionAndroid == null) {
            // When no minimum Android version is given, "3.0.0" is used as the floor.
            minMobileVersionAndroid = "3.0.0";
        }

        String minVersionToUse = minMobileVersionAndroid;
        boolean allowLogin = this.isMessageEnabled(message);
        MelveVioMobileConfigResponseModel.Features features = remote.getFeatures();
        // Comparing with true turns a null feature flag into false; for example, an absent barkley
        // value gives isEnableBillingV2 false.
        boolean isEnableBillingV2 = features != null ? Intrinsics.areEqual(features.getBarkley(), true) : false;

        MelveVioMobileConfigResponseModel.Features features2 = remote.getFeatures();
        // The bert flag follows the same rule and feeds isDisablePayments.
        boolean isDisablePayments =
                features2 != null ? Intrinsics.areEqual(features2.getBert(), true) : false;

        // The argument order must match MobileConfigData's constructor; msgReason comes before
        // msgType here.
        return new MobileConfigData(
                timestamp,
                serverList,
                minVersionToUse,
                msgReason,
                msgType,
                msgTitle,
                msgText,
                allowLogin,
                isEnableBillingV2,
                isDisablePayments
        );
    }

    // Login stays allowed unless the message explicitly says otherwise
    private final boolean isMessageEnabled(MelveVioMobileConfigResponseModel.Message message) {
        // For example, a message with allowLogin false returns false, while a message without the
        // field returns true.
        Boolean isEnabled = (message != null ? message.getAllowLogin() : null);
        return isEnabled != null ? isEnabled : true;
    }
}
