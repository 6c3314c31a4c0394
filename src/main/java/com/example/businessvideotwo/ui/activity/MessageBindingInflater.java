package com.example.businessvideotwo.ui.activity;

import android.view.LayoutInflater;

import ui.binding.TabBarBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to TabBarBinding.inflate, handed to BaseActivity so it can create the view.
 */
public final class MessageBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, TabBarBinding> {
    public static final MessageBindingInflater INSTANCE = new MessageBindingInflater();

    @Override
    public TabBarBinding invoke(LayoutInflater p0) {
        return TabBarBinding.inflate(p0);
    }

    /**
     * Arity 1 plus the name and JVM signature identify the referenced inflate method.
     */
    public MessageBindingInflater() {
        super(1, TabBarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/businessvideotwo/databinding/ActivityMessageBinding;", 0);
    }
}
