package com.example.businessvideotwo.ui.activity;

import android.view.LayoutInflater;

import ui.binding.WebDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to WebDetailBinding.inflate that BaseActivity calls to inflate this screen's
 * layout.
 */
public final class MessageCoreDetailsBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, WebDetailBinding> {
    public static final MessageCoreDetailsBindingInflater INSTANCE = new MessageCoreDetailsBindingInflater();

    @Override
    public WebDetailBinding invoke(LayoutInflater p0) {
        return WebDetailBinding.inflate(p0);
    }

    /**
     * Arity 1 and the inflate name and signature let the function-reference machinery describe the
     * target method.
     */
    public MessageCoreDetailsBindingInflater() {
        super(1, WebDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/businessvideotwo/databinding/ActivityMessageCoreDetailsBinding;", 0);
    }
}
