// Stand-in for the engine's player activity that the notification opens.
package com.elbelor.player;

import android.app.Activity;

public class UnityActivity extends Activity {
}
