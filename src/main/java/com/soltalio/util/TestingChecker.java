/*
 * Asks MainApplication, cast from the given Application, whether the app is testing.
 */
package com.soltalio.util;

import android.app.Application;

import com.soltalio.MainApplication;

public class TestingChecker {

  public static boolean isTesting(Application application) {
    return ((MainApplication) application).isTesting();
  }
}
