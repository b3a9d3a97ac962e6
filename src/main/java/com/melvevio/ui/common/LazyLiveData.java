package com.melvevio.ui.common;

import androidx.lifecycle.m_2;
import androidx.lifecycle.s;
import androidx.lifecycle.t;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.b0.c.l_2;
import kotlin.b0.d.k_2;
import kotlin.v;

/**
 * Lazy wrapper around {@link s}.
 * Starts to execute {@link #operation} only when {@link #g(m_2, t)} or {@link #h(t)} is called.<br>
 * {@link #operation} runs on the first observation and again on later ones while {@link #d()} is still null.
 */
public final class LazyLiveData<T> extends s<T> {

    private final l_2<LazyLiveData<T>, v> operation;
    private AtomicBoolean started;

    public LazyLiveData(l_2<? super LazyLiveData<T>,v> operation)
    {
        super();
        k_2.c(operation, "operation");
        // The cast through the raw type stores a function that accepts any supertype as one taking
        // LazyLiveData<T>. It is only ever called with this.
        this.operation = (l_2<LazyLiveData<T>, v>) (l_2) operation;
        this.started = new AtomicBoolean(false);
    }

    private void runOperation()
    {
        // Runs on the first observation and again whenever d() is still null, so an operation that
        // leaves no value is retried by every later observer. started is set only after the
        // operation returns.
        if(this.d() == null || !this.started.get()) {
            this.operation.G(this);
            this.started.set(true);
        }
    }

    @Override
    public void g(m_2 owner, t<? super T> observer)
    {
        k_2.c(owner, "owner");
        k_2.c(observer, "observer");
        // The superclass is given the observer before the operation runs.
        super.g(owner, observer);
        this.runOperation();
    }

    @Override
    public void h(t<? super T> observer)
    {
        k_2.c(observer, "observer");
        super.h(observer);
        this.runOperation();
    }

}
