// Stand-in for AndPermission 1.x (com.yanzhenjie.permission): one permission request. Android's answer comes
// back through an invisible fragment, because the app's activities do not forward onRequestPermissionsResult.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Request {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private int requestCode;
    private Object callback;

    Request(Activity activity) {
        this.activity = activity;
    }

    public Request requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Request permission(String[]... groups) {
        for (String[] group : groups) Collections.addAll(permissions, group);
        return this;
    }

    /** The callback is a PermissionListener. */
    public Request callback(Object callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
        }
        if (denied.isEmpty() || !(activity instanceof FragmentActivity)) {
            deliver(requestCode, permissions, denied, callback);
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.request = this;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "AndPermission" + requestCode).commitAllowingStateLoss();
    }

    static void deliver(int requestCode, List<String> asked, List<String> denied, Object callback) {
        if (!(callback instanceof PermissionListener)) return;
        if (denied.isEmpty()) {
            ((PermissionListener) callback).onSucceed(requestCode, asked);
        } else {
            ((PermissionListener) callback).onFailed(requestCode, denied);
        }
    }

    /** Asks Android once it is attached, hands the answer to the listener and removes itself. */
    public static class ResultFragment extends Fragment {
        Request request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) return;
            requestPermissions(request.permissions.toArray(new String[0]), request.requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (request == null) return;
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
            }
            if (permissions.length == 0) denied.addAll(request.permissions);
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(request.requestCode, request.permissions, denied, request.callback);
        }
    }
}
