/*
 * A List extension that exposes the backing list, raw elements, a mutable copy and appends read
 * from a ProtoReader.
 */
package app.proto;

import java.util.List;

public abstract interface ProtoList
  extends List
{
  public abstract List<?> getUnderlyingList();
  
  public abstract ProtoList mutableCopy();
  
  public abstract Object getRaw(int index);
  
  public abstract void addWith(ProtoReader reader);
}
