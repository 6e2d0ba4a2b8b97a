/*
 * Wraps a Retrofit Call as a ResultCallback whose invoke() cancels the call; every branch of the
 * switch does the same, so kind does not change the outcome.
 */
package app.order;

import app.ui.cabinet.ResultCallback;

import retrofit2.Call;

public final class CallCancelListener implements ResultCallback {
    public final int kind;
    public final Call call;

    public CallCancelListener(Call call, int i) {
        this.kind = i;
        this.call = call;
    }

    @Override
    public final void invoke() {
        switch (kind) {
            case 0:
                call.cancel();
                break;
            case 1:
                call.cancel();
                break;
            default:
                call.cancel();
                break;
        }
    }
}
