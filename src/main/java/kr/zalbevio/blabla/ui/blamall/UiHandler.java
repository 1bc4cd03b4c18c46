package kr.zalbevio.blabla.ui.blamall;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import logging.Logger2;

public final class UiHandler extends Handler {

    public UiHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Logger2.e();
    }

}
