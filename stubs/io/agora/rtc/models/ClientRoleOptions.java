// Stand-in for the Agora RTC SDK's ClientRoleOptions (not served).
package io.agora.rtc.models;

public class ClientRoleOptions {
    public int audienceLatencyLevel = 2;
}
