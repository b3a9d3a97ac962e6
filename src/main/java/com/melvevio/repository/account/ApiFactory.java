/*
 * Returns a new EmailApi on each invoke. UpdateEmailRepository wraps INSTANCE in a lazy, so the
 * API object is made on the first updateEmail call.
 */
package com.melvevio.repository.account;

import com.melvevio.data.remote.EmailApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiFactory extends Lambda<EmailApi> implements Function0<EmailApi> {
    public static final ApiFactory INSTANCE = new ApiFactory();

    ApiFactory() {
        super(0);
    }

    @Override
    public final EmailApi invoke() {
        return new EmailApi();
    }
}
