/*
 * ARouter injector for MessageCoreDetails: inject copies the title_name and id extras from the
 * activity's starting intent into titleName and messageId.
 */
package com.example.businessvideotwo.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageCoreDetails$$ARouter$$Autowired implements ISyringe {
  private  SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageCoreDetails substitute = (MessageCoreDetails)target;
    // With no extras, or no such key, getString falls back to the field's current value, so the
    // field keeps what it had rather than being overwritten.
    substitute.titleName = substitute.getIntent().getExtras() == null ? substitute.titleName : substitute.getIntent().getExtras().getString("title_name", substitute.titleName);
    substitute.messageId= substitute.getIntent().getExtras() == null ? substitute.messageId : substitute.getIntent().getExtras().getString("id", substitute.messageId);
  }
}
