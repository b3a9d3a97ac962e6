/*
 * ConfirmDialog's constructor stores this shared instance as the starting agreeAction; invoke runs
 * the empty run and returns Unit, so a new dialog has a callable agree action.
 */
package com.melvevio.ui.common.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initial agree action of a new dialog; does nothing.
 */
final class NoOpAgreeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAgreeAction INSTANCE = new NoOpAgreeAction();

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    NoOpAgreeAction() {
        super(0);
    }


    public final void run() {
    }
}
