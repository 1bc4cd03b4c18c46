package node;

/** A node of a layout tree; {@code layout.measure.Track} is one. No member is called. */
public interface Node {
}
