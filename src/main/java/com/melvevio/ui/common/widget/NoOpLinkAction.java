package com.melvevio.ui.common.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initial message link action of a new dialog; does nothing.
 */
final class NoOpLinkAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpLinkAction INSTANCE = new NoOpLinkAction();

    /**
     * Stateless default assigned by the ConfirmDialog constructor until setMessageLink replaces
     * it.
     */
    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    NoOpLinkAction() {
        super(0);
    }


    public final void run() {
    }
}
