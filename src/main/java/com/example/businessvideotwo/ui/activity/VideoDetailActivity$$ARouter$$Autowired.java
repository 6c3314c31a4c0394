/*
 * Copies the "ids" string extra from VideoDetailActivity's launch intent into its videoIds field;
 * when the intent has no extras or no "ids" key, the field keeps whatever value it already held.
 */
package com.example.businessvideotwo.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDetailActivity substitute = (VideoDetailActivity)target;
    substitute.videoIds = substitute.getIntent().getExtras() == null ? substitute.videoIds : substitute.getIntent().getExtras().getString("ids", substitute.videoIds);
  }
}
