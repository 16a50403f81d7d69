package com.selvetia.parent;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;

public final class UtilityFunctions {

    private UtilityFunctions() {
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static void hideKeyboard(Context context, Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(context);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * JSON that cannot be parsed gives null instead of throwing.
     */
    public static Object getObjectFromJson(String jsonString, Class<?> resultObjectClass) {
        try {
            return new Gson().fromJson(jsonString, resultObjectClass);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object inputObject) {
        return new Gson().toJson(inputObject);
    }

    public static int getRandomSample(List<Integer> samples) {
        return samples.get(new Random().nextInt(samples.size()));
    }

    /**
     * Drops repeated entries and keeps the first occurrence of each in its place.
     */
    public static ArrayList<String> makeUnique(ArrayList<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}
