/*
 * Keeps the selected time group in a state flow and hands out one cached paging flow per filter
 * type. Each flow is built on its first request and receives timeGroupFlow itself, not its current
 * value. setTimeGroup therefore only updates that shared flow, and the flows already built are not
 * replaced. timeGroup exposes the same selection to the UI, starting at ALL_TIME.
 */
package me.id.wallet.ui.screens.activity

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import me.id.wallet.data.model.Activity
import me.id.wallet.data.model.common.TimeGroup
import me.id.wallet.data.model.service.ActivityFilterType
import usecase.GetActivitiesUseCase

class ActivityViewModel @ViewModelInject constructor(
    private val getActivitiesUseCase: GetActivitiesUseCase
) : ViewModel() {

    private val timeGroupFlow = MutableStateFlow(TimeGroup.ALL_TIME)

    val timeGroup: LiveData<TimeGroup> = timeGroupFlow.asLiveData().distinctUntilChanged()

    private val activitiesByFilter = mutableMapOf<ActivityFilterType, Flow<PagingData<Activity>>>()

    fun getActivitiesFor(type: ActivityFilterType): Flow<PagingData<Activity>> {
        // getOrPut returns the stored flow on repeat calls for a type, so each filter is built
        // only once. cachedIn keeps the loaded pages in viewModelScope for new collectors until
        // the view model is cleared.
        return activitiesByFilter.getOrPut(type) {
            getActivitiesUseCase
                .createFlow(
                    GetActivitiesUseCase.Params(
                        filterType = type,
                        timeGroup = timeGroupFlow
                    )
                )
                .cachedIn(viewModelScope)
        }
    }

    fun setTimeGroup(timeGroup: TimeGroup) {
        timeGroupFlow.value = timeGroup
    }
}
