package com.prilano.services;

import android.content.Context;
import android.widget.Toast;

import com.ilovelibrary.v3.patch1.sikhiu.R;
import com.prilano.services.model.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands on an answer with result true; a failure, a non-2xx status or result false say nothing was found. */
public abstract class OutputCallback<T extends ApiResult<?>> implements Callback<T> {
    private final Context context;

    public OutputCallback(Context context) {
        this.context = context;
    }

    public abstract void onOutput(T body);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body().isResult()) {
            onOutput(response.body());
        } else {
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Toast.makeText(context, R.string.nothing_found, Toast.LENGTH_SHORT).show();
    }
}
