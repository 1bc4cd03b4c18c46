/*
 * Declares an empty abstract parcelable base that adds no members of its own.
 */
package app.auth.model;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class EmptyAuthBase extends AbstractSafeParcelable {
}
