package com.example.businessvideotwo.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import f.j.c.j_2;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    public j_2 gson;
    @Override
    public void init(Context context) {
        gson = new j_2();
    }

    @Override
    public <T> T json2Object(String s, Class<T> aClass) {
        return gson.b(s, aClass);
    }

    @Override
    public String object2Json(Object o) {
        return gson.g(o);
    }

    @Override
    public <T> T parseObject(String s, Type type) {
        return gson.c(s, type);
    }
}
