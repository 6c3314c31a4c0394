package com.example.businessvideotwo.ui.activity

/**
 * The name app.ui.listener.SplashLoginImageTask gives the splash screen: it is LoadActivity, the
 * launcher, which holds the splash reply.
 */
typealias SplashActivity = LoadActivity
