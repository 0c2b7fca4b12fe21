// Stand-in for App Inventor's RetValManager, which no registry serves. The blocks editor that it
// returns results to is not rebuilt: an error sent to it goes to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager
{
  public static void sendError(String error)
  {
    Log.e("RetValManager", String.valueOf(error));
  }
}
