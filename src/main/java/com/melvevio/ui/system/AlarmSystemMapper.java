/*
 * Builds an AlarmSystemCompleteInfoList from CompleteSystemInfoData in two passes. The first pass
 * creates one AlarmSystemCompleteInfo per customer system entry and replaces null fields with
 * empty strings, zero, false, or "Unknown" for the alias. The second pass runs only when the
 * filtered system data list is the same size as the customer list. It copies links and sequence
 * strings from each filtered entry onto the info object at the same position. The reverse mapping
 * does not read its argument.
 */
package com.melvevio.ui.system;

import com.melvevio.model.systeminfo.CompleteSystemInfoData;
import com.melvevio.model.systeminfo.CustomerSystemData;
import com.melvevio.model.systeminfo.SystemData;
import com.melvevio.model.Mapper;
import com.melvevio.model.system.AlarmSystemCompleteInfo;
import com.melvevio.model.system.AlarmSystemCompleteInfoList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Combines the customer system list and the filtered system data list into one model.
 */
public final class AlarmSystemMapper implements Mapper<AlarmSystemCompleteInfoList, CompleteSystemInfoData> {

    @Override
    public AlarmSystemCompleteInfoList mapFromData(CompleteSystemInfoData model) {
        // Entries are appended in the customer list's iteration order, and the second pass depends
        // on that order to pair each filtered entry with an entry here.
        List<AlarmSystemCompleteInfo> list = new ArrayList<>();
        Iterable customerSystemDataList = model.getCustomerSystemDataList();
        if (customerSystemDataList != null) {
            Iterator iterator = customerSystemDataList.iterator();
            while (iterator.hasNext()) {
                CustomerSystemData data = (CustomerSystemData)iterator.next();
                String csNo = data.getCsNo();
                if (csNo == null) csNo = "";
                String siteNo = data.getSiteNo();
                if (siteNo == null) siteNo = "";
                String systemNo = data.getSystemNo();
                if (systemNo == null) systemNo = "";
                String systemImageUrl = data.getSystemImageUrl();
                if (systemImageUrl == null) systemImageUrl = "";
                // A missing systemId becomes 0, so the value is never unboxed from null, which
                // would throw a NullPointerException.
                int systemId = data.getSystemId() != null ? data.getSystemId() : 0;
                String seqNo = data.getSeqNo();
                if (seqNo == null) seqNo = "";
                String csNoAlias = data.getCsNoAlias();
                // Unlike the other string fields, a missing alias defaults to "Unknown" rather
                // than an empty string.
                if (csNoAlias == null) csNoAlias = "Unknown";
                boolean adtgo = data.getAdtgo() != null ? data.getAdtgo() : false;
                boolean pulse = data.getPulse() != null ? data.getPulse() : false;

                // Values the customer entry does not supply are passed as empty strings, so no
                // field is null. The second pass may later replace some of them through setters.
                AlarmSystemCompleteInfo info = new AlarmSystemCompleteInfo(csNo, siteNo, systemNo, systemId, seqNo,
                        csNoAlias, systemImageUrl, "", "", "", pulse, adtgo, "", "",
                        "", "");
                list.add(info);
            }
        }

        List<CustomerSystemData> customerSystemDataList2 = model.getCustomerSystemDataList();
        Integer systemCount = null;
        if (customerSystemDataList2 != null) {
            systemCount = customerSystemDataList2.size();
        }
        // Both sizes become null when their list is null, so Objects.equals treats two missing
        // lists as equal and the second loop is then skipped. For example, 3 customer entries
        // against 2 filtered entries are unequal and take the early return.
        List<SystemData> filteredSystemIdDataList = model.getFilteredSystemIdDataList();

        // Sanity check: both lists must have the same size to be merged
        if (!Objects.equals(systemCount, (filteredSystemIdDataList != null ? filteredSystemIdDataList.size() : null))) {
            // Keeps only the first-pass values. Without this check, a filtered list longer than
            // the customer list would make list.get(index) throw IndexOutOfBoundsException.
            return new AlarmSystemCompleteInfoList(list);
        }

        // Fill in the details from the second list
        int i = 0;
        // i counts the filtered entries, so entry k updates list element k.
        Iterable<SystemData> systemData = model.getFilteredSystemIdDataList();
        if (systemData != null) {
            Iterator iter = systemData.iterator();
            while (iter.hasNext()) {
                SystemData data = (SystemData)iter.next();
                int index = i++;
                AlarmSystemCompleteInfo info = list.get(index);
                String systemImageUrl = data.getSystemImageUrl();
                if (systemImageUrl == null) systemImageUrl = "";
                // The filtered entry's image URL, or "" when it is null, replaces the URL taken
                // from customer data in the first pass, even when that URL was non-empty.
                info.setSystemImageUrl(systemImageUrl);
                String troubleShootUrl = data.getTroubleShootUrl();
                if (troubleShootUrl == null) troubleShootUrl = "";
                info.setTroubleshootUrl(troubleShootUrl);
                String systemManualUrl = data.getSystemManualUrl();
                if (systemManualUrl == null) systemManualUrl = "";
                info.setSystemManualUrl(systemManualUrl);
                String quickGuideLink = data.getQuickGuideLink();
                if (quickGuideLink == null) quickGuideLink = "";
                info.setQuickGuideLink(quickGuideLink);
                String armingSequence = data.getArmingSequence();
                if (armingSequence == null) armingSequence = "";
                info.setArmingSequence(armingSequence);
                String disarmingSequence = data.getDisarmingSequence();
                if (disarmingSequence == null) disarmingSequence = "";
                info.setDisarmingSequence(disarmingSequence);
                String resetSystemSequence = data.getResetSystemSequence();
                if (resetSystemSequence == null) resetSystemSequence = "";
                info.setResetSystemSequence(resetSystemSequence);
                String silenceBeepingSequence = data.getSilenceBeepingSequence();
                if (silenceBeepingSequence == null) silenceBeepingSequence = "";
                info.setSilenceBeepingSequence(silenceBeepingSequence);
            }
        }

        return new AlarmSystemCompleteInfoList(list);

    }

    @Override
    public CompleteSystemInfoData mapToData(AlarmSystemCompleteInfoList entity) {
        // Ignores entity and returns a new object built from nulls and a fixed constant.
        return new CompleteSystemInfoData(null, null, null, 7, null);
    }
}
