/*
 * Static helpers for request callbacks. Several methods log a prefix plus a reply or exception
 * text at error level under a given tag. createParams and its two aliases turn alternating keys
 * and values into an ordered map, and the builder methods wrap a starting string in a
 * StringBuilder. scaleWidth and its alias give a fraction of the screen width, and logAndParse
 * logs, then parses JSON into the given class with a fresh Gson.
 */
package com.helper.log.util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

import okhttp3.Call;

/**
 * The small outlined helpers of the request callbacks: log a reply or a failure, parse a reply,
 * build form parameters, start a message, size a dialog against the screen.
 */
public final class LogUtils {
    public static <T> T logAndParse(String message, String content, String tag, String json, Class<T> type) {
        Log.e(tag, message + content);
        // The logged content and the parsed json are separate arguments, so what is logged need
        // not be what is parsed.
        return new Gson().fromJson(json, type);
    }

    /**
     * Form parameters from key, value pairs, in order.
     */
    public static LinkedHashMap<String, String> createParams(String... keysAndValues) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Pairs are read two at a time, so an odd trailing key is dropped: ("a","1","b") gives
        // {a=1}. A repeated key keeps its first position but takes the later value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    public static LinkedHashMap<String, String> linkedMapOf(String... keysAndValues) {
        return createParams(keysAndValues);
    }

    public static LinkedHashMap<String, String> mapOf(String... keysAndValues) {
        return createParams(keysAndValues);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void logResponse(String message, String response, String tag) {
        Log.e(tag, message + response);
    }

    /**
     * Only message and text are logged; response and name are ignored.
     */
    public static void logResponse(String response, String name, String message, String text, String tag) {
        Log.e(tag, message + text);
    }

    public static void logInfo(String message, String response, String tag) {
        Log.e(tag, message + response);
    }

    public static void logConcat(String message, String response, String tag) {
        Log.e(tag, message + response);
    }

    /**
     * call and callName are not used, and a null exception message is logged as the text "null".
     */
    public static void logCallError(Call call, String callName, Exception e, String eName, String message, String tag) {
        Log.e(tag, message + e.getMessage());
    }

    public static void logError(Exception e, StringBuilder message, String tag) {
        // The exception text is appended to the caller's builder itself, which keeps that text
        // afterward.
        Log.e(tag, message.append(e.getMessage()).toString());
    }

    public static void logException(Exception e, StringBuilder message, String tag) {
        logError(e, message, tag);
    }

    /**
     * The screen width times numerator / denominator, for a dialog's width.
     */
    public static int scaleWidth(Context context, int numerator, int denominator) {
        // Multiplies before dividing, so the integer result truncates only once: a width of 1080
        // with 4/5 gives 4320/5 = 864. A zero denominator throws ArithmeticException.
        return context.getResources().getDisplayMetrics().widthPixels * numerator / denominator;
    }

    public static int screenWidthRatio(Context context, int numerator, int denominator) {
        return scaleWidth(context, numerator, denominator);
    }
}
