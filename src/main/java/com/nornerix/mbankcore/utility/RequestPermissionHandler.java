/*
 * requestPermission drops the permissions already granted and calls onSuccess at once when none
 * remain. Otherwise it adds a PermissionFragment that carries the listener, the missing
 * permissions and the request code. That fragment asks in onCreate. When the answer comes it
 * removes itself and then calls exactly one listener method. The activity passed in must be a
 * FragmentActivity.
 */
package com.nornerix.mbankcore.utility;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions and reports once whether all of them were granted. The answer comes back to
 * a fragment without a view that the handler adds to the screen, so callers forward nothing.
 */
public class RequestPermissionHandler {

    public interface RequestPermissionListener {
        void onSuccess();

        void onFailed();
    }

    public void requestPermission(Activity activity, String[] permissions, int requestCode, RequestPermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Nothing is asked when everything is granted, and an empty permissions array also ends
        // here with success.
        if (missing.isEmpty()) {
            listener.onSuccess();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        // Only the missing permissions are asked for, so the grant check later covers just those.
        fragment.permissions = missing.toArray(new String[0]);
        fragment.requestCode = requestCode;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    }

    public static class PermissionFragment extends Fragment {
        RequestPermissionListener listener;
        String[] permissions;
        int requestCode;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // These are plain fields, not arguments. A fragment the system recreates, after a
            // configuration change or process death, comes back with them null.
            if (listener == null) {
                // Recreated without its caller: nobody waits for the answer any more.
                getParentFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] asked, @NonNull int[] grantResults) {
            if (code != requestCode) {
                return;
            }
            // An empty result, which Android gives when the request is interrupted, counts as
            // refused, as does any denied entry. Example: {GRANTED, DENIED} gives false.
            boolean granted = grantResults.length > 0 && grantResults.length == asked.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The fragment is removed on either outcome, so it never outlives its one answer.
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (granted) {
                listener.onSuccess();
            } else {
                listener.onFailed();
            }
        }
    }
}
