// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions (library not served):
// written from the app's callers. It shows no system prompt: it answers from the permissions the
// app already holds (ContextCompat.checkSelfPermission), which on the JVM host are the ones a
// Robolectric test grants.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions and emits the outcome through RxJava Observables. Each call
 * checks the permissions when it is subscribed to.
 */
public class RxPermissions {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * One combined outcome for all the given permissions: granted when every one is granted;
     * otherwise it says may-ask-again when at least one refused permission may be asked again.
     */
    public Observable<Permission> request(final String... permissions) {
        return Observable.fromCallable(() -> combine(check(permissions)));
    }

    /**
     * One outcome per permission, in the given order.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> Observable.fromIterable(check(permissions)));
    }

    /**
     * @return true when the app holds the permission
     */
    public boolean isGranted(String permission) {
        Context context = context();
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private List<Permission> check(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions needs at least one permission");
        }
        List<Permission> result = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            boolean granted = isGranted(permission);
            result.add(new Permission(permission, granted, !granted && shouldShowRationale(permission)));
        }
        return result;
    }

    private boolean shouldShowRationale(String permission) {
        if (fragment != null) {
            return fragment.shouldShowRequestPermissionRationale(permission);
        }
        return activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    private Context context() {
        if (activity != null) {
            return activity;
        }
        return fragment == null ? null : fragment.getContext();
    }

    private static Permission combine(List<Permission> permissions) {
        StringBuilder names = new StringBuilder();
        boolean allGranted = true;
        boolean anyRationale = false;
        for (Permission p : permissions) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(p.name);
            allGranted &= p.granted;
            anyRationale |= p.shouldShowRequestPermissionRationale;
        }
        return new Permission(names.toString(), allGranted, !allGranted && anyRationale);
    }
}
