package com.example.businessvideotwo.application

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.umeng.commonsdk.UMConfigure
import e.b.z
import f.a.a.a.f.b_2
import f.o.a.d.c_2

class EApplication : c_2() {


    @JvmField
    val initHelper = f.h.a.f.a(this)

    override fun onCreate() {
        super.onCreate()
        EApplication.instance = this
        // one-time router initialisation
        if (!f.a.a.a.d.a.b) {
            f.a.a.a.d.a.c = f.a.a.a.d.c_2.a_4
            (f.a.a.a.d.c_2.a_4 as b_2).info("ARouter::", "ARouter init start.")
            // Fields are set under the class lock so that other threads see a complete setup.
            synchronized(f.a.a.a.d.c_2::class.java) {
                f.a.a.a.d.c_2.f_4 = this@EApplication
                z.G(this@EApplication, f.a.a.a.d.c_2.d)
                (f.a.a.a.d.c_2.a_4 as b_2).info("ARouter::", "ARouter init success!")
                f.a.a.a.d.c_2.c_4 = true
                f.a.a.a.d.c_2.e_4 = Handler(Looper.getMainLooper())
            }
            f.a.a.a.d.a.b = true
            // The interceptor service is looked up only after the init flag is set, since
            // navigation depends on it.
            if(f.a.a.a.d.a.b){
                f.a.a.a.d.c_2.g = f.a.a.a.d.a.b()
                    .a("/arouter/service/interceptor").navigation() as InterceptorService?
            }
            (f.a.a.a.d.c_2.a_4 as b_2).info("ARouter::", "ARouter init over.")
        }

        UMConfigure.setLogEnabled(false)

        // 此处的appkey以及渠道信息，一定要与调用的初始化函数一致
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", getUmengChannel())

        // 同意隐私政策之后初始化友盟SDK
        val isFirstOpen = f.f.a.a.c(this, "privacy", false) as Boolean
        // The full SDK init and the call at line 95 run only after the stored privacy flag is
        // true; otherwise only preInit has run.
        if (isFirstOpen) {
            /**
             * 用户同意隐私政策之后，调起初始化函数，开始使用友盟
             */
            f.o.a.a.M(applicationContext, "YOUR_UMENG_APPKEY", getUmengChannel())
            UMConfigure.setLogEnabled(false)
            f.i.a.a.c_2.a(this)
        }

    }

    /**
     * 获取友盟渠道信息
     * @return String?
     */
    fun  getUmengChannel():String?{
        // Any failure, including missing meta-data, gives null instead of crashing startup.
        val channel = try {
            packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("UMENG_CHANNEL")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // An empty channel is returned as null, the same as when none is found.
        return if (TextUtils.isEmpty(channel)) null else channel
    }

    /**
     * instance is set in onCreate, and reading it earlier throws.
     */
    companion object{
        @JvmStatic
        lateinit var instance:EApplication
    }

}
