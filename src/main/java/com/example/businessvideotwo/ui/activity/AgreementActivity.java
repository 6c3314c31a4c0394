package com.example.businessvideotwo.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Agreement page: the title and the URL of the agreement's content arrive as titleName and
 * content.
 */
@Route(path = "/main/AgreementActivity")
public final class AgreementActivity extends AppCompatActivity {

    public static final class Navigator {
        public static void launch(String titleName, String content) {
            ARouter.getInstance().build("/main/AgreementActivity")
                    .withString("titleName", titleName)
                    .withString("content", content)
                    .navigation();
        }
    }
}
