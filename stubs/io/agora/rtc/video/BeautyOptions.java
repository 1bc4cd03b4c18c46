// Stand-in for the Agora RTC SDK's BeautyOptions (not served). Plain values; no image is touched.
package io.agora.rtc.video;

public class BeautyOptions {
    public float lighteningLevel;
    public float smoothnessLevel;
    public float rednessLevel;
    public float sharpnessLevel;
}
