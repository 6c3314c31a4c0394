package com.example.businessvideotwo.ui.activity;

import android.view.LayoutInflater;

import ui.binding.TabBarBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to TabBarBinding.inflate, handed to BaseActivity so it can create the view.
 */
public final class MessageBindingInflater implements Function1<LayoutInflater, TabBarBinding> {
    public static final MessageBindingInflater INSTANCE = new MessageBindingInflater();

    @Override
    public TabBarBinding invoke(LayoutInflater inflater) {
        return TabBarBinding.inflate(inflater);
    }
}
