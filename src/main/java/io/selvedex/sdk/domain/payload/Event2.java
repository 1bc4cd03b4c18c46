/*
 * Holds one event record: name, type, optional params and extra text, and a creation time taken
 * from CommonUtils when the object is built. The three constructors differ in which fields the
 * caller supplies. The rest get fixed defaults: zero for timestamp or sequence, null for parentId,
 * params or extra, and a generated uuid.
 */
package io.selvedex.sdk.domain.payload;

import io.selvedex.sdk.utils.CommonUtils;

import java.util.Map;

public final class Event2 {

  public final String               parentId;
  /**
   * uuid and extra are the only fields that are not final, so they are the only ones that can be
   * replaced after construction.
   */
  public       String               uuid;
  public final String               name;
  public final String               type;
  public final Map<String, Object>  params;
  public final long                 timestamp;
  public final long                 sequence;
  public final String               createdAt;
  public       String               extra;

  public Event2(String uuid, String parentId,
      String name, String type, Map<String, Object> params, String extra) {
    this.createdAt = CommonUtils.getCurrentUTCInDBFormat();
    this.parentId  = parentId;
    this.uuid      = uuid;
    this.name      = name;
    this.type      = type;
    this.params    = params;
    // This constructor takes uuid and parentId from the caller and leaves both timestamp and
    // sequence at 0.
    this.timestamp = 0;
    this.sequence  = 0;
    this.extra     = extra;

  }

  public Event2(String name, String type, long sequence, String extra) {
    this.createdAt = CommonUtils.getCurrentUTCInDBFormat();
    this.parentId  = null;
    // This constructor and the next one generate the uuid with CommonUtils and leave parentId
    // null. This one also leaves params null and timestamp 0.
    this.uuid      = CommonUtils.randomUUIDWithCurrentTime();
    this.name      = name;
    this.type      = type;
    this.params    = null;
    this.timestamp = 0;
    this.sequence  = sequence;
    this.extra     = extra;
  }

  public Event2(final String name, final String type, final Map<String, Object> params,
      final long timestamp, final long sequence) {
    this.createdAt = CommonUtils.getCurrentUTCInDBFormat();
    this.parentId  = null;
    this.uuid      = CommonUtils.randomUUIDWithCurrentTime();
    this.name      = name;
    this.type      = type;
    this.params    = params;
    this.timestamp = timestamp;
    this.sequence  = sequence;
    // This constructor is the only one that sets a nonzero timestamp, and it always leaves extra
    // null.
    this.extra     = null;
  }
}
