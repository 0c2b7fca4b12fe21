// Stand-in for App Inventor's ReplApplication, which no registry serves. Its crash reporting
// service is not rebuilt: a reported error goes to the Android log.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication
{
  public static void reportError(Throwable error)
  {
    Log.e("ReplApplication", "Reported error", error);
  }
}
