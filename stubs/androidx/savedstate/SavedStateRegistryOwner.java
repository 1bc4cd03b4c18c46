// Stand-in for androidx.savedstate.SavedStateRegistryOwner (androidx savedstate AAR, not served):
// the owner type that util.CommonUtils2 stores as a view tag; no member of it is called.
package androidx.savedstate;

public interface SavedStateRegistryOwner {
}
