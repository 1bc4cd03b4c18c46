package kr.zalbevio.blabla.ui.blamall;

/**
 * NoOpRunnable 클래스
 * - 이름의 "NoOp"은 No Operation(아무 것도 하지 않음)을 의미
 * - 즉, run() 메서드 내부에 로직이 없어서, 이 클래스를 실행하면 아무 동작도 이루어지지 않음
 *
 * 사용 예:
 *   - Handler.post() 등에 전달할 Runnable이 필요하지만, 실제로는 아무 일도 하지 않아도 되는 상황에서 사용
 */
public final class NoOpRunnable implements Runnable {

    /**
     * run() 메서드: 실제로 Runnable로 호출되었을 때 실행되는 부분
     * - 여기서는 로직이 비어 있으므로 아무 동작도 수행하지 않음:
     */
    @Override
    public final void run() {
        // 비워 두기:
        // 아무것도 처리하지 않고 즉시 종료됨
    }
}
