/*
 * Returns the activity's ViewModelStore when asked. ViewModelLazy calls it on first access, and
 * ComponentActivity throws IllegalStateException if the activity is not yet attached to its
 * Application.
 */
package com.example.businessvideotwo.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public ViewModelStore invoke() {
        ViewModelStore storeProducer = this.activity.getViewModelStore();
        return storeProducer;
    }
}
