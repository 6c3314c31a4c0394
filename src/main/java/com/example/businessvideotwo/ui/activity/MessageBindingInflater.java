package com.example.businessvideotwo.ui.activity;

import android.view.LayoutInflater;

import ui.binding.ActivityMessageBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to ActivityMessageBinding.inflate, handed to BaseActivity so it can create the view.
 */
public final class MessageBindingInflater implements Function1<LayoutInflater, ActivityMessageBinding> {
    public static final MessageBindingInflater INSTANCE = new MessageBindingInflater();

    @Override
    public ActivityMessageBinding invoke(LayoutInflater inflater) {
        return ActivityMessageBinding.inflate(inflater);
    }
}
