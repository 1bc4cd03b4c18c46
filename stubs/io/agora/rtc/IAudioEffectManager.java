// Stand-in for the Agora RTC SDK's audio effect manager (not served). The app only keeps the
// reference the engine hands out; no effect is played.
package io.agora.rtc;

public interface IAudioEffectManager {
}
