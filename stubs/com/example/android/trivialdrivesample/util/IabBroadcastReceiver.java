// Stand-in for the in-app billing sample's broadcast receiver: only its type is used.
package com.example.android.trivialdrivesample.util;

public class IabBroadcastReceiver {
}
