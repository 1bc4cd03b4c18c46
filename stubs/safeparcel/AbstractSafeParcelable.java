// Stand-in for Google Play services' AbstractSafeParcelable (renamed to package safeparcel; not
// served): the base of the parcelables that write themselves with SafeParcelWriter.
package safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
