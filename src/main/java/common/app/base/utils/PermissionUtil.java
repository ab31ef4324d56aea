package common.app.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Runtime permissions through the platform's request dialog. */
public class PermissionUtil {
    public static final String[] LOCATION_GROUP = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final int LOCATION = 1001;

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    /** onGranted at once if all are held; else asks, then onGranted if all were granted, else onDenied. */
    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode, Callback callback) {
        if (hasPermissions(fragment.requireContext(), permissions)) {
            callback.onGranted();
            return;
        }
        // A launcher is registered before its fragment is created, hence a fragment per request.
        RequestFragment r = new RequestFragment();
        r.permissions = permissions;
        r.callback = callback;
        fragment.getChildFragmentManager().beginTransaction().add(r, "permission_request_" + requestCode).commit();
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Asks once when created and removes itself on the answer; remade after a restart, it has no callback. */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private Callback callback;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) return;
            // An empty result means the request was cancelled.
            if (!result.isEmpty() && !result.containsValue(false)) callback.onGranted();
            else callback.onDenied();
        });

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback != null) launcher.launch(permissions);
        }
    }
}
