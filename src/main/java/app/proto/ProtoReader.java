package app.proto;

/** The input a ProtoList reads an element from (ProtoList.addWith). */
public interface ProtoReader {
    Object read();
}
