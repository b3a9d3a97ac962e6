/*
 * Converts a forgot-password network response model into ForgotPasswordEmailResponseData in one
 * pass, so that none of the sixteen constructor arguments is null. Absent strings become "",
 * absent lists become an empty list, and three of the flags become false. An absent success flag
 * becomes true, and an absent data payload becomes an empty string. The model is only read through
 * its getters.
 */
package com.melvevio.account.mapper;

import com.melvevio.networklibrary.melvevio.model.ForgotPasswordEmailResponseModel;
import com.melvevio.data.ForgotPasswordEmailResponseData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsDataMapper {

    /**
     * Rejects a null model with an exception before any getter runs. After that check no field can
     * fail the mapping, because every null is replaced before the constructor call.
     */
    public ForgotPasswordEmailResponseData map(ForgotPasswordEmailResponseModel remote) {
        Intrinsics.checkParameterIsNotNull(remote, "remote");
        String loginId = remote.getLoginId();
        if (loginId == null) {
            loginId = "";
        }

        String securityQuestion = remote.getSecurityQuestion();
        if (securityQuestion == null) {
            securityQuestion = "";
        }

        String securityAnswer = remote.getSecurityAnswer();
        if (securityAnswer == null) {
            securityAnswer = "";
        }

        String currentPassword = remote.getCurrentPassword();
        if (currentPassword == null) {
            currentPassword = "";
        }

        String password1 = remote.getPassword1();
        if (password1 == null) {
            password1 = "";
        }

        String password2 = remote.getPassword2();
        if (password2 == null) {
            password2 = "";
        }

        String uuid = remote.getUuid();
        if (uuid == null) {
            uuid = "";
        }

        String selectedEmail = remote.getSelectedEmail();
        if (selectedEmail == null) {
            selectedEmail = "";
        }

        // A missing list of other addresses becomes an empty list, so callers can iterate over it
        // without a null check.
        List<String> otherEmails = remote.getOtherEmails();
        if (otherEmails == null) {
            otherEmails = CollectionsKt.emptyList();
        }

        // Each Boolean is unboxed only after the null test, because unboxing null would throw.
        // booleanValue is reused as scratch space for all four flags.
        Boolean emailSent = remote.getEmailSent();
        boolean booleanValue;
        boolean emailSentValue;
        if (emailSent != null) {
            booleanValue = emailSent;
            emailSentValue = booleanValue;
        } else {
            emailSentValue = false;
        }

        boolean needSecurityQuestionValue;
        Boolean needSecurityQuestion = remote.getNeedSecurityQuestion();
        if (needSecurityQuestion != null) {
            booleanValue = needSecurityQuestion;
            needSecurityQuestionValue = booleanValue;
        } else {
            needSecurityQuestionValue = false;
        }

        boolean broadViewUserValue;
        Boolean broadViewUser = remote.getBroadViewUser();
        if (broadViewUser != null) {
            booleanValue = broadViewUser;
            broadViewUserValue = booleanValue;
        } else {
            broadViewUserValue = false;
        }

        // Unlike the three flags above, an absent success flag counts as true, so a response that
        // omits it is treated as successful. For example, getSuccess() null gives isSuccessValue
        // true, while getEmailSent() null gives emailSentValue false.
        boolean isSuccessValue;
        Boolean success = remote.getSuccess();
        if (success != null) {
            booleanValue = success;
            isSuccessValue = booleanValue;
        } else {
            isSuccessValue = true;
        }

        List<String> errors = remote.getErrors();
        List errorsValue = errors != null ? errors : CollectionsKt.emptyList();
        List<String> messages = remote.getMessages();
        List messagesValue = messages != null ? messages : CollectionsKt.emptyList();

        // The payload keeps whatever object the model holds and only null is swapped for an empty
        // String, so consumers must check the runtime type.
        Object dataValue;
        Object dataObject = remote.getData();
        if (dataObject != null) {
            dataValue = dataObject;
        } else {
            dataValue = "";
        }

        // Argument order must match the constructor exactly, because neighbours share types (eight
        // Strings, a List, four booleans, two Lists) and a swap would still compile.
        return new ForgotPasswordEmailResponseData(
                loginId,
                securityQuestion,
                securityAnswer,
                currentPassword,
                password1,
                password2,
                uuid,
                selectedEmail,
                otherEmails,
                emailSentValue,
                needSecurityQuestionValue,
                broadViewUserValue,
                isSuccessValue,
                errorsValue,
                messagesValue,
                dataValue
        );
    }

}
