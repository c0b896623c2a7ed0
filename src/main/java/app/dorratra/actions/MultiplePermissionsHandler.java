/*
 * Implements the multi-permission listener with both callbacks left empty, so neither a finished
 * permission check nor a rationale request causes any action here, and the constructor takes an
 * activity without storing it.
 */
package app.dorratra.actions;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.bradezo.logomakerplus.MainActivity;

import java.util.List;

public class MultiplePermissionsHandler implements MultiplePermissionsListener {
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {

    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

    }

    public MultiplePermissionsHandler(MainActivity mainActivity) {
    }
}
