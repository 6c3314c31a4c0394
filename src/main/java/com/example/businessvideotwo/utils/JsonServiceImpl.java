/*
 * Gives ARouter a Gson-backed SerializationService under the route "/service/json". It turns JSON
 * text into objects by class or generic Type, and objects back into JSON.
 */
package com.example.businessvideotwo.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    public Gson gson;
    @Override
    public void init(Context context) {
        // gson is assigned only here, so init must run before any conversion call or that call
        // hits a null gson.
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String s, Class<T> aClass) {
        return gson.fromJson(s, aClass);
    }

    @Override
    public String object2Json(Object o) {
        return gson.toJson(o);
    }

    @Override
    public <T> T parseObject(String s, Type type) {
        return gson.fromJson(s, type);
    }
}
