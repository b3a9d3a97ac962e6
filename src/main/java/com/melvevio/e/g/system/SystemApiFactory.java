package com.melvevio.e.g.system;

import com.melvevio.networklibrary.melvevio.apis.SystemApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for SystemApi. Each invoke builds a new client, and the Lazy keeps the first
 * one.
 */
final class SystemApiFactory extends Lambda<SystemApi> implements Function0<SystemApi> {
    public static final SystemApiFactory instance = new SystemApiFactory();

    SystemApiFactory() {
        super(0);
    }

    @Override
    public final SystemApi invoke() {
        return new SystemApi();
    }
}
