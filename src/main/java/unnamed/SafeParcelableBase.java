/*
 * Base of the app's safe-parcelable values, on Play services' AbstractSafeParcelable.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
