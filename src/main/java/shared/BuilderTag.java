package shared;

/** Picks a builder's tagged constructor overload (app.proto.DeviceProfileBuilder); carries nothing. */
public final class BuilderTag {
}
