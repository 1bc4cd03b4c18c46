package kr.zalbevio.blabla.ui.blamall;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * JsResultConfirmListener
 * - 웹뷰(WebView)의 JavaScript alert() 창(JsResult)을
 *   안드로이드 네이티브 다이얼로그에서 처리할 때 사용하는 간단한 확인(Confirm) 리스너.
 *
 */
public final class JsResultConfirmListener implements DialogInterface.OnClickListener {

    /**
     * result
     * - 웹뷰에서 전달된 JsResult 객체
     * - alert() 창에서 사용자가 '확인(OK)' 버튼을 누르면,
     *   result.confirm() 호출하여 JS 상에서 alert()가 종료되도록 해야 함.
     */
    public final JsResult result;

    /**
     * [생성자]
     * @param result  해당 다이얼로그가 관리해야 할 JS alert() 결과(JsResult)
     */
    public JsResultConfirmListener(final JsResult result) {
        // 전달받은 JS result 객체를 내부 변수로 저장
        this.result = result;
    }

    /**
     * [OnClickListener 구현: onClick()]
     * 사용자가 다이얼로그 버튼을 클릭했을 때 실행됨.
     * - 우리는 항상 '확인(OK)' 로직만 처리하므로, dialog.cancel() 같은 기능 없이 result.confirm()만 호출.
     *
     * @param dialog 다이얼로그 인스턴스
     * @param which  클릭된 버튼의 식별자 (예: DialogInterface.BUTTON_POSITIVE 등)
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // 웹뷰 측에서 alert() 대기 중이던 result를 confirm() 처리 -> JS에서 알럿이 닫힘
        result.confirm();
    }
}
