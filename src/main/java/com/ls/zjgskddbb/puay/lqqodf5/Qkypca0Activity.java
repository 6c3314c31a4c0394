/*
 * Displays a fixed layout; the only code is onCreate, which inflates it after the superclass call.
 */
package com.ls.zjgskddbb.puay.lqqodf5;

import android.app.Activity;
import android.os.Bundle;

import com.example.businesslexue.R;

public class Qkypca0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ljsgs_com_ls_zjgskddbb_puay_lqqodf5_activity_qkypca0);
    }
}
