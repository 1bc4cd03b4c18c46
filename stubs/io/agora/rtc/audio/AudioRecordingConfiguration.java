// Stand-in for the Agora RTC SDK's AudioRecordingConfiguration (not served).
package io.agora.rtc.audio;

public class AudioRecordingConfiguration {
    public String filePath;
    public int recordingQuality = 1;
    public int recordingPosition = 0;
}
