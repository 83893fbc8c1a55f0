package com.lantatix.ticket;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.lantatix.app.AppTest;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.bean.UserDataBean;
import com.lantatix.utils.ALaDingUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The ticket tests' ways in: a saved login, a device location, the GrabTicket tab. */
abstract class TicketAppTest extends AppTest {

    /** Saves a login the way the login screen does, so the app reads it back at start. */
    protected void login(String uid) {
        UserDataBean user = new UserDataBean();
        user.setUid(uid);
        user.setOpen_id("open" + uid);
        ALaDingUtils.getInstance().SaveLoginUserData(RuntimeEnvironment.getApplication(), user);
    }

    /** Gives the device a last known location. */
    protected void locate(double longitude, double latitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    protected MainActivity ticketTab() {
        MainActivity main = startApp();
        click(main, R.id.tab_ticket);
        return main;
    }

    protected static String shown(android.app.Activity a) {
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    protected static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? String.join("|", texts(d.getWindow().getDecorView())) : "";
    }
}
