/*
 * Android activity that takes all its behavior from Capacitor's BridgeActivity, adding nothing.
 */
package top.zenrivex.hft;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
