/*
 * ConfirmDialog's constructor stores this shared instance as the starting disagreeAction; setting
 * a disagree button without an action switches to NoOpDisagreeAction instead.
 */
package com.melvevio.ui.common.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initial disagree action of a new dialog; does nothing.
 */
final class NoOpDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    NoOpDismissAction() {
        super(0);
    }


    public final void run() {
    }
}
