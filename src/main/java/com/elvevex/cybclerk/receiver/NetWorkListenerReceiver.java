package com.elvevex.cybclerk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Listens for the system's connectivity changes and passes the new state on as the app's own
 * "action_network_change" broadcast, with the boolean extra "isConnect", which the screens'
 * MessageReceivers turn into onNetworkChanged.
 */
public class NetWorkListenerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        Intent change = new Intent("action_network_change");
        change.putExtra("isConnect", info != null && info.isConnected());
        context.sendBroadcast(change);
    }
}
