package target;

/** What a {@code provider.TargetProvider} supplies; nothing reads members of it. */
public interface Target {
}
