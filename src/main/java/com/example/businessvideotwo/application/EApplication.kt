package com.example.businessvideotwo.application

import android.content.pm.PackageManager
import android.text.TextUtils
import android.app.Application
import app.oaid.OaidSdk
import app.prefs.PrefsCache
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.commonsdk.UMConfigure
import lib.prefs.util.SpUtils

class EApplication : Application() {


    @JvmField
    val initHelper = PrefsCache(this)

    override fun onCreate() {
        super.onCreate()
        EApplication.instance = this
        // one-time router initialisation
        ARouter.init(this)

        UMConfigure.setLogEnabled(false)

        // 此处的appkey以及渠道信息，一定要与调用的初始化函数一致
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", getUmengChannel())

        // 同意隐私政策之后初始化友盟SDK
        val privacyAgreed = SpUtils.get(this, "privacy", false) as Boolean
        // The full SDK init and the OAID lookup run only after the stored privacy flag is true;
        // otherwise only preInit has run, and PrivacyDialog's agree runs initAfterConsent.
        if (privacyAgreed) {
            initAfterConsent()
        }

    }

    /**
     * 用户同意隐私政策之后，调起初始化函数，开始使用友盟
     */
    fun initAfterConsent() {
        UMConfigure.init(applicationContext, "YOUR_UMENG_APPKEY", getUmengChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
        UMConfigure.setLogEnabled(false)
        OaidSdk.init(this)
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
