/*
 * Copies the "wx" and "wximg" string extras of a JoinSuccessActivity's launch intent into its
 * wechatNumber and wechatImageUrl fields; JoinSuccessActivity.initViews triggers it through
 * ARouter's inject.
 */
package com.example.businessvideotwo.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JoinSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JoinSuccessActivity substitute = (JoinSuccessActivity)target;
    // With no extras bundle the field is left as is; the second getString argument likewise keeps
    // the current value when the key is absent.
    substitute.wechatNumber = substitute.getIntent().getExtras() == null ? substitute.wechatNumber : substitute.getIntent().getExtras().getString("wx", substitute.wechatNumber);
    substitute.wechatImageUrl = substitute.getIntent().getExtras() == null ? substitute.wechatImageUrl : substitute.getIntent().getExtras().getString("wximg", substitute.wechatImageUrl);
  }
}
