package com.melvevio.ui.common.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Agree action used when the agree button is set without an action; does nothing.
 */
final class DefaultAgreeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultAgreeAction INSTANCE = new DefaultAgreeAction();

    /**
     * Shared stateless instance. invoke runs an empty body and returns Unit, so callers need no
     * null check.
     */
    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    DefaultAgreeAction() {
        super(0);
    }


    public final void run() {
    }
}
