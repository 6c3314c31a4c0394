/*
 * Gives BaseActivity one shared function object that turns a LayoutInflater into the login form's
 * EditFormBinding; LoginActivity passes INSTANCE to its superclass constructor.
 */
package com.example.businessvideotwo.ui.activity;

import android.view.LayoutInflater;

import ui.binding.EditFormBinding;

import kotlin.jvm.functions.Function1;

// 绑定类 inflate 方法的函数引用，交给 BaseActivity 创建视图
public final class LoginBindingInflater implements Function1<LayoutInflater, EditFormBinding> {
    public static final LoginBindingInflater INSTANCE = new LoginBindingInflater();

    @Override
    public EditFormBinding invoke(LayoutInflater inflater) {
        return EditFormBinding.inflate(inflater);
    }
}
