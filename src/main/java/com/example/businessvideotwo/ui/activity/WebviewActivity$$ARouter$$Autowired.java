/*
 * Fills a WebviewActivity's title, URL and bridge flag from its launch intent when ARouter injects
 * it.
 */
package com.example.businessvideotwo.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebviewActivity substitute = (WebviewActivity) target;
    // With no extras bundle, or no matching key, each field keeps its current value.
    substitute.titleName = substitute.getIntent().getExtras() == null ? substitute.titleName : substitute.getIntent().getExtras().getString("title_name", substitute.titleName);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    // getBooleanExtra uses the current field as its default, so a missing extra leaves the flag
    // unchanged.
    substitute.enableJsBridge = substitute.getIntent().getBooleanExtra("enableJsBridge", substitute.enableJsBridge);
  }
}
