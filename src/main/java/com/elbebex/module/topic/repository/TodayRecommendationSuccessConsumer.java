/*
 * Receives the non-empty friend list emitted by the subscriber and posts it to the data model's
 * event as a DataExtension carrying the list, the refresh flag and no error, so observers can tell
 * a refresh from other loads.
 */
package com.elbebex.module.topic.repository;

import com.elbebex.bean.DataExtension;
import com.elbebex.module.topic.model.TodayRecommendationFriend;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class TodayRecommendationSuccessConsumer<T> implements Consumer<List<TodayRecommendationFriend>> {

    public final TodayRecommendationFriendDataModel dataModel;
    public final boolean isRefresh;

    public TodayRecommendationSuccessConsumer(TodayRecommendationFriendDataModel dataModel, boolean isRefresh) {
        this.dataModel = dataModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public void accept(List<TodayRecommendationFriend> t) {
        dataModel.event.postValue(new DataExtension<>(
                t,
                isRefresh,
                null));
    }
}
