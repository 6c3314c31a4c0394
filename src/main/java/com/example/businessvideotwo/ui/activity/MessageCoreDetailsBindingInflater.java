/*
 * Holds one stateless, shared converter from LayoutInflater to the details screen's binding.
 * MessageCoreDetails hands INSTANCE to its superclass constructor, and each invoke call delegates
 * to the generated inflate method.
 */
package com.example.businessvideotwo.ui.activity;

import android.view.LayoutInflater;

import ui.binding.ActivityMessageCoreDetailsBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to ActivityMessageCoreDetailsBinding.inflate that BaseActivity calls to inflate this screen's
 * layout.
 */
public final class MessageCoreDetailsBindingInflater implements Function1<LayoutInflater, ActivityMessageCoreDetailsBinding> {
    public static final MessageCoreDetailsBindingInflater INSTANCE = new MessageCoreDetailsBindingInflater();

    @Override
    public ActivityMessageCoreDetailsBinding invoke(LayoutInflater inflater) {
        return ActivityMessageCoreDetailsBinding.inflate(inflater);
    }
}
