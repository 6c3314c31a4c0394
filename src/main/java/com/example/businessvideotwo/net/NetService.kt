package com.example.businessvideotwo.net

/**
 * The name the app.net.coroutine request wrappers import: the network service itself is
 * app.net.coroutine.NetService, which the screens call.
 */
typealias NetService = app.net.coroutine.NetService
