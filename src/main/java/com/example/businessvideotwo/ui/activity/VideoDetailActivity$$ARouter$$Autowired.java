package com.example.businessvideotwo.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import f.a.a.a.d.a;

public class VideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.b().e(SerializationService.class);
    VideoDetailActivity substitute = (VideoDetailActivity)target;
    // The current videoIds value is kept when there are no extras or no "ids" key.
    substitute.videoIds = substitute.getIntent().getExtras() == null ? substitute.videoIds : substitute.getIntent().getExtras().getString("ids", substitute.videoIds);
  }
}
