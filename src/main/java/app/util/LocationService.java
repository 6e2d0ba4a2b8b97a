/*
 * Abstract Android service that also receives location updates; subclasses implement both roles.
 */
package app.util;

import android.app.Service;
import android.location.LocationListener;

public abstract class LocationService extends Service implements LocationListener {
    public static final int STATE_DEFAULT = 0;
}
