/*
 * Shows a static layout only; onCreate calls the superclass and inflates the resource, with no
 * input handling.
 */
package com.ls.zjgskddbb.puay.invyae4;

import android.app.Activity;
import android.os.Bundle;

import com.example.businesslexue.R;

public class Sziycb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ljsgs_com_ls_zjgskddbb_puay_invyae4_activity_sziycb1);
    }
}
