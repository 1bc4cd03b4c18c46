package kr.zalbevio.blabla.ui.blamall;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import logging.Logger2;

/**
 * UiHandler 클래스
 *
 * - 이 클래스는 메인 스레드(UI 스레드)에서 실행되어야 하는 로직을 처리하기 위해 만들어진 Handler.
 * - 예를 들어, 안드로이드에서는 UI 업데이트는 반드시 메인 스레드에서 해야 하는데,
 *   백그라운드 스레드(워커 스레드) 등에서 작업할 때는 직접 UI를 만지면 에러가 발생할 수 있음.
 * - 따라서, Looper.getMainLooper()를 통해 메인 스레드의 Looper를 받아서 Handler를 구성하면,
 *   이 Handler를 통해 전달된 Runnable(혹은 메시지)이 "UI 스레드" 상에서 실행됨을 보장받을 수 있음.
 *
 *  * 사용 예시:
 * <pre>
 *    UiHandler handler = new UiHandler(Looper.getMainLooper());
 *    handler.post(new Runnable() {
 *        public void run() {
 *            // UI 업데이트 로직
 *            textView.setText("Hello UI!");
 *        }
 *    });
 * </pre>
 *  => 위와 같이 handler.post()로 실행한 Runnable은 메인 스레드 상에서 실행된다.
 */
public final class UiHandler extends Handler {

    /**
     * 생성자:
     * @param mainLooper  메인 스레드의 Looper를 인자로 받아야 UI 스레드에서 메시지/콜백을 처리할 수 있음
     */
    public UiHandler(Looper mainLooper) {
        // 부모 클래스인 Handler(Looper)의 생성자를 호출하면서
        // 메인 스레드(mainLooper)와 연결된 Handler를 초기화
        super(mainLooper);
    }

    /**
     * handleMessage()는 Handler를 통해 Message가 전달되었을 때,
     * 이를 처리하기 위해 호출됨.
     * - Runnable을 post()하거나 sendMessage()로 메시지를 공급하면,
     *   여기서 "어떤 작업을 할지" 처리할 수 있는데, 현재는 별다른 로직을 구현 X
     *
     * @param message  전달받은 메시지 객체
     */
    @Override
    public void handleMessage(Message msg) {
        // No message codes are handled. Work arrives only through post(), whose Runnable the
        // Handler runs directly instead of passing it to handleMessage.
        super.handleMessage(msg);
        Logger2.e();
    }

}
