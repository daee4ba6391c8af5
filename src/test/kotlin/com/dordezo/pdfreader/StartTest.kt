package com.dordezo.pdfreader

import android.os.Looper
import com.dordezo.pdfreader.view.activity.SplashActivity
import com.dordezo.pdfreader.view.activity.languagefirstopen.LanguageFirstOpen1Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstLaunchGoesFromSplashToLanguageChoice() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(LanguageFirstOpen1Activity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
