package com.melvevio.ui.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Lazy wrapper around {@link MutableLiveData}.
 * Starts to execute {@link #operation} only when {@link #observe(LifecycleOwner, Observer)} or {@link #observeForever(Observer)} is called.<br>
 * {@link #operation} runs on the first observation and again on later ones while {@link #getValue()} is still null.
 */
public final class LazyLiveData<T> extends MutableLiveData<T> {

    private final Function1<LazyLiveData<T>, Unit> operation;
    private AtomicBoolean started;

    public LazyLiveData(Function1<? super LazyLiveData<T>,Unit> operation)
    {
        super();
        Intrinsics.checkParameterIsNotNull(operation, "operation");
        // The cast through the raw type stores a function that accepts any supertype as one taking
        // LazyLiveData<T>. It is only ever called with this.
        this.operation = (Function1<LazyLiveData<T>, Unit>) (Function1) operation;
        this.started = new AtomicBoolean(false);
    }

    private void runOperation()
    {
        // Runs on the first observation and again whenever getValue() is still null, so an operation that
        // leaves no value is retried by every later observer. started is set only after the
        // operation returns.
        if(this.getValue() == null || !this.started.get()) {
            this.operation.invoke(this);
            this.started.set(true);
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer)
    {
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // The superclass is given the observer before the operation runs.
        super.observe(owner, observer);
        this.runOperation();
    }

    @Override
    public void observeForever(Observer<? super T> observer)
    {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        super.observeForever(observer);
        this.runOperation();
    }

}
