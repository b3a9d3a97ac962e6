package com.melvevio.ui.common.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Disagree action used when the disagree button is set without an action; does nothing.
 */
final class NoOpDisagreeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpDisagreeAction INSTANCE = new NoOpDisagreeAction();

    /**
     * Shared instance used for mask bit 1 in setDisagreeButtonDefault. invoke does nothing and
     * returns Unit.
     */
    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    NoOpDisagreeAction() {
        super(0);
    }


    public final void run() {
    }
}
