/*
 * Checks runtime permissions and, where any are missing, asks the given Activity to request them.
 * A method returns true only when nothing had to be requested. Below Android M no check is made
 * and true is returned. The user's answer arrives later through the activity's permission-result
 * callback, so false means a request was sent, not that it was denied. Each request uses a request
 * code (614, 613, 611 or 616) so that the callback can tell which group was asked for.
 */
package br.com.valvodex.android.rpczonaazul.device;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class PermissionHelper {
    /**
     * Created on the first getInstance call and then returned to every later caller.
     */
    private static PermissionHelper instance;

    String[] locationPermissions        = new String[] { Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION };
    String[] storageAndCameraPermissions   = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA };

    String[] cameraPermissions   = new String[] { Manifest.permission.CAMERA };
    String[] storagePermissions        = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    String[] phoneStatePermissions        = new String[] { Manifest.permission.READ_PHONE_STATE };
    String[] networkPermissions        = new String[] { Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE };

    public static PermissionHelper getInstance() {
        if(instance == null){
            instance = new PermissionHelper();
        }
        return instance;
    }

    /**
     * Issues at most one request per call. For example, if storage is granted but the camera is
     * not, the first two tests fail, camera is requested with 611, and false is returned. A later
     * call returns true once all three are granted.
     */
    public boolean requestMediaPermissions(final Activity activity) {
        boolean checkPhoto = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // The combined request is made only when all three are missing; otherwise a missing
            // storage permission, then a missing camera one, is requested.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // If read storage is granted but write storage and camera are not, this test
                // fails. The next branch then requests both storage permissions with 613, and the
                // camera is asked for on a later call.
                activity.requestPermissions(storageAndCameraPermissions, 614);
            } else if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(storagePermissions, 613);
            } else if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(cameraPermissions, 611);
            } else {
                checkPhoto = true;
            }
        } else {
            checkPhoto = true;
        }

        return checkPhoto;
    }

    /**
     * Only INTERNET is checked, but when it is missing the request also asks for
     * ACCESS_NETWORK_STATE. False is returned right after the request is made.
     */
    public boolean requestInternetPermission(final Activity activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            final int hasPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.INTERNET);
            if(hasPermission != PackageManager.PERMISSION_GRANTED){
                activity.requestPermissions(networkPermissions, 616);
                return false;
            }
        }
        return true;
    }
}
