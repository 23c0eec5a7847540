/*
 * Exposes recommended friends as LiveData. Each todayRecommendation call builds an Observable from
 * the shared subscriber and runs it on an io thread; the success or error consumer then posts a
 * DataExtension to event. Request declares the Retrofit GET that the subscriber calls.
 */
package com.elbebex.module.topic.repository;

import android.arch.lifecycle.MutableLiveData;

import com.elbebex.bean.DataExtension;
import com.elbebex.module.topic.model.TodayRecommendationFriend;
import com.elbebex.network.BaseResponseBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.http.GET;

public final class TodayRecommendationFriendDataModel {

    /**
     * The consumers use postValue because they run off the main thread; observers receive the
     * values on the main thread.
     */
    public final MutableLiveData<DataExtension<List<TodayRecommendationFriend>>> event = new MutableLiveData<>();

    /**
     * Fetches the recommended users on an io thread; the result or the failure is posted to event.
     */
    public void todayRecommendation(boolean isRefresh) {
        Observable.create(TodayRecommendationFriendSubscriber.INSTANCE)
                .subscribeOn(Schedulers.io())
                .subscribe(new TodayRecommendationSuccessConsumer<>(this, isRefresh),
                        new TodayRecommendationErrorConsumer<>(this, isRefresh));
    }

    public interface Request {
        @GET("user/sayhello/recom")
        Call<BaseResponseBean<List<TodayRecommendationFriend>>> getRecommendation();
    }
}
