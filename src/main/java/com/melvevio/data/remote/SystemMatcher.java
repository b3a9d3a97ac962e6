/*
 * Joins customer systems with identification entries by system id, producing the combined model
 * that fetchSystemsWithIdentification delivers. For each customer system, in list order, it takes
 * the first identification entry with an equal id. The full customer list is kept alongside the
 * matches.
 */
package com.melvevio.data.remote;

import com.melvevio.networklibrary.melvevio.model.alarmhistory.CompleteSystemInfoModel;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.CustomerSystem;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.SystemIdentificationModel;
import io.reactivex.functions.BiFunction;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class SystemMatcher<T1, T2, R> implements BiFunction {
    public static final SystemMatcher INSTANCE = new SystemMatcher();

    SystemMatcher() {
    }

    /**
     * Untyped entry point used by Single.zip; an argument of the wrong type fails here with a
     * ClassCastException.
     */
    @Override
    public Object apply(Object t1, Object t2) {
        return apply((SystemIdentificationModel) t1, (List) t2);
    }

    public final CompleteSystemInfoModel apply(SystemIdentificationModel systemIds, List<CustomerSystem> customerSystemList) {
        Intrinsics.checkNotNullParameter(systemIds, "systemIds");
        Intrinsics.checkNotNullParameter(customerSystemList, "customerSystemList");
        ArrayList arrayList = new ArrayList();
        for (CustomerSystem customerSystem : customerSystemList) {
            // A null identification list means no customer system finds a match.
            Iterable<SystemIdentificationModel.System> systemList = systemIds.getSystemList();
            SystemIdentificationModel.System systemInfo = null;
            if (systemList != null) {
                // First identification entry for the same system id
                for (SystemIdentificationModel.System candidate : systemList) {
                    // Intrinsics.areEqual is null-safe, so two null ids count as equal.
                    if (Intrinsics.areEqual(candidate.getSystemId(), customerSystem.getSystemId())) {
                        systemInfo = candidate;
                        break;
                    }
                }
            }
            // Unmatched systems add nothing, so the matched list can be shorter and does not line
            // up by index. For example, customers A, B and C with entries only for A and C give
            // [A, C].
            if (systemInfo != null) {
                arrayList.add(systemInfo);
            }
        }
        return new CompleteSystemInfoModel(customerSystemList, arrayList, systemIds.getCanIdentifySystem());
    }
}
