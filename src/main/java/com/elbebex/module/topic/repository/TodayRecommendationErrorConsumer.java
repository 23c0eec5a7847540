/*
 * Turns a failure of the recommendation request into a DataExtension with no data, the refresh
 * flag and the Throwable, and posts it to the owning data model's event LiveData.
 */
package com.elbebex.module.topic.repository;

import com.elbebex.bean.DataExtension;

import io.reactivex.rxjava3.functions.Consumer;

public final class TodayRecommendationErrorConsumer<T> implements Consumer<Throwable> {

    public final TodayRecommendationFriendDataModel dataModel;
    public final boolean isRefresh;

    public TodayRecommendationErrorConsumer(TodayRecommendationFriendDataModel dataModel, boolean isRefresh) {
        this.dataModel = dataModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public void accept(Throwable t) {
        dataModel.event.postValue(new DataExtension<>(
                null,
                isRefresh,
                t));
    }
}
