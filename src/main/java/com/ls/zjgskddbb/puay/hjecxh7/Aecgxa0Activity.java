/*
 * A screen with one fixed layout: onCreate does the superclass work, then sets the content view.
 */
package com.ls.zjgskddbb.puay.hjecxh7;

import android.app.Activity;
import android.os.Bundle;

import com.example.businesslexue.R;

public class Aecgxa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ljsgs_com_ls_zjgskddbb_puay_hjecxh7_activity_aecgxa0);
    }
}
