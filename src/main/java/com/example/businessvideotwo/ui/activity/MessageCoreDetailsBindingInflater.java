package com.example.businessvideotwo.ui.activity;

import android.view.LayoutInflater;

import ui.binding.WebDetailBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to WebDetailBinding.inflate that BaseActivity calls to inflate this screen's
 * layout.
 */
public final class MessageCoreDetailsBindingInflater implements Function1<LayoutInflater, WebDetailBinding> {
    public static final MessageCoreDetailsBindingInflater INSTANCE = new MessageCoreDetailsBindingInflater();

    @Override
    public WebDetailBinding invoke(LayoutInflater inflater) {
        return WebDetailBinding.inflate(inflater);
    }
}
