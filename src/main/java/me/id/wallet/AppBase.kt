package me.id.wallet

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.AppComponent
import app.di.AppComponentImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import jonathanfinerty.once.Once
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import pririmex.initializePririmex

/**
 * The application: holds the app's component (AppComponentImpl), which the activities and
 * fragments reach through the Hilt runtime, and the survey intercepts that are ready.
 */
class AppBase : Application(), GeneratedComponentManager<Any> {

    private val component: AppComponent by lazy {
        AppComponentImpl.builder().appComponent(ApplicationContextModule(this)).build()
    }

    private val surveyIdsData = MutableLiveData<List<String>>()

    /** The survey intercepts the survey SDK initialized (HomeMenuFragment offers these). */
    val surveyIds: LiveData<List<String>> = surveyIdsData

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        Once.initialise(this)
        component.inject(this)
        MainScope().launch {
            surveyIdsData.value = initializePririmex(this@AppBase, PRIRIMEX_BRAND_ID, PRIRIMEX_PROJECT_ID)
        }
    }

    private companion object {
        const val PRIRIMEX_BRAND_ID = "YOUR_PRIRIMEX_BRAND_ID"
        const val PRIRIMEX_PROJECT_ID = "YOUR_PRIRIMEX_PROJECT_ID"
    }
}
