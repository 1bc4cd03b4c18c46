// Stand-in for the Agora RTC SDK's VirtualBackgroundSource (not served).
package io.agora.rtc.video;

public class VirtualBackgroundSource {
    public int backgroundSourceType = 1;
    public int blur_degree = 3;
}
