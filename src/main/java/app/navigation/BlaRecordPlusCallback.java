/*
 * Opens the record-plus player once the record detail arrives: on HTTP 200 it starts
 * BlaRecordPlusPlayActivity with the id given at construction and the category id from the reply
 * body. Other status codes and failures do nothing.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import app.http.Call;
import app.http.Callback;
import app.http.Response;

import kr.zalbevio.blabla.dto.blarecord.BlaRecordPlusDetailDto;
import kr.zalbevio.blabla.ui.blarecord.BlaRecordPlusPlayActivity;

public final class BlaRecordPlusCallback implements Callback<BlaRecordPlusDetailDto> {
    public final Context context;
    /**
     * Taken from the caller rather than from the response, so the player gets the id that was
     * requested.
     */
    public final int recordId;

    public BlaRecordPlusCallback(Context context, int recordId) {
        this.context = context;
        this.recordId = recordId;
    }

    @Override
    public void onResponse(Call<BlaRecordPlusDetailDto> call, final Response<BlaRecordPlusDetailDto> response) {
        if(response.rawResponse.code() == 200) {
            BlaRecordPlusDetailDto blaRecordPlusDetailDto = response.body;
            int categoryId = blaRecordPlusDetailDto.getCategory_id();

            Intent intent = new Intent(context, BlaRecordPlusPlayActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("data", recordId);
            intent.putExtra("category_id", categoryId);
            context.startActivity(intent);
        }
    }

    @Override
    public void onFailure(Call<BlaRecordPlusDetailDto> call, Throwable t) {
    }
}
