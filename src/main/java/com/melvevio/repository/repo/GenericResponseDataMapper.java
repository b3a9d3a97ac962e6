/*
 * Converts a network GenericResponseModel into a GenericResponseData whose four fields are never
 * null, giving each missing field a default.
 */
package com.melvevio.repository.repo;

import com.melvevio.networklibrary.melvevio.model.GenericResponseModel;
import com.melvevio.data.GenericResponseData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class GenericResponseDataMapper {

    public GenericResponseData map(GenericResponseModel remote) {
        boolean successValue;
        List errorList;
        List messageList;
        Object dataValue;
        Intrinsics.checkParameterIsNotNull(remote, "remote");
        Boolean success = remote.getSuccess();
        // A missing success flag counts as true, so a body without the flag maps as a success.
        if (success != null) {
            successValue = success.booleanValue();
        } else {
            successValue = true;
        }
        List errors = remote.getErrors();
        // Absent error and message lists become empty lists, so callers can iterate them without
        // null checks.
        if (errors != null) {
            errorList = errors;
        } else {
            errorList = CollectionsKt.emptyList();
        }
        List messages = remote.getMessages();
        if (messages != null) {
            messageList = messages;
        } else {
            messageList = CollectionsKt.emptyList();
        }
        Object data = remote.getData();
        if (data != null) {
            dataValue = data;
        } else {
            // A missing payload becomes a new plain Object rather than null.
            dataValue = new Object();
        }
        return new GenericResponseData(successValue, errorList, messageList, dataValue);
    }
}
