/*
 * Performs the recommendation request synchronously when subscribed, parses the response with
 * UtilsKt.parseResponse, and emits the list, or an error when the list is null or empty. A single
 * shared INSTANCE serves every subscription.
 */
package com.elbebex.module.topic.repository;

import com.elbebex.module.topic.model.TodayRecommendationFriend;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.RetrofitManager;
import com.elbebex.utils.UtilsKt;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public final class TodayRecommendationFriendSubscriber implements ObservableOnSubscribe<List<TodayRecommendationFriend>> {

    public static final TodayRecommendationFriendSubscriber INSTANCE = new TodayRecommendationFriendSubscriber();

    @Override
    public final void subscribe(ObservableEmitter<List<TodayRecommendationFriend>> emitter) throws IOException {
        Call<BaseResponseBean<List<TodayRecommendationFriend>>> request = RetrofitManager.getDefaultRetrofit()
                .create(TodayRecommendationFriendDataModel.Request.class)
                .getRecommendation();
        // execute() blocks, which is why the data model subscribes on Schedulers.io(). An
        // IOException it throws leaves subscribe, and Observable.create passes it on to the error
        // consumer.
        List<TodayRecommendationFriend> parseResult = UtilsKt.parseResponse(request.execute());

        // an empty result is reported as an error
        parseResult = parseResult != null && !parseResult.isEmpty() ? parseResult : null;
        if (parseResult != null) {
            emitter.onNext(parseResult);

        } else {
            emitter.onError(null);
        }

    }
}
