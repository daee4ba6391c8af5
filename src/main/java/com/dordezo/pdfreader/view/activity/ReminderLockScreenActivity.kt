/*
 * Shows a reminder over the lock screen. onCreate reads a Reminder parcel from the launching
 * intent, logs a view event and fills the text and image. It then starts a clock that refreshes
 * every second and asks the window to show over the keyguard and turn the screen on. The close
 * button only finishes the activity; the CTA finishes it, requests keyguard dismissal and starts
 * SplashActivity in a fresh task. onDestroy reverses the lock-screen window settings.
 */
package com.dordezo.pdfreader.view.activity

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dordezo.pdfreader.R
import com.dordezo.pdfreader.databinding.ActivityReminderLockScreenBinding
import com.dordezo.pdfreader.model.Reminder
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils
import com.dordezo.pdfreader.utils.SharePreferenceUtils
import com.dordezo.pdfreader.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ReminderLockScreenActivity : AppCompatActivity()  {

    private lateinit var binding : ActivityReminderLockScreenBinding
    /**
     * Null when the intent has no "info_reminder" extra; then no event is logged and initView
     * returns early, so no listeners are attached.
     */
    private var reminder : Reminder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReminderLockScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getDataIntent()
        reminder?.let {
            FirebaseAnalyticsUtils.eventTracking("ReminderLockScreen_view", it.id)
        }
        initView()
        // Runs on the main thread in the activity's lifecycle scope, so the clock loop is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            updateTime()
        }

        turnScreenOnAndKeyguardOff()
    }

    private fun initView() {
        // This local copy is non-null, so the click lambdas below can use it without further
        // checks.
        val reminder = reminder ?: return
        val isShowDismissBtn = SharePreferenceUtils.isShowReminderDismiss(this)
        if (!isShowDismissBtn) {
            binding.ivClose.visibility = View.GONE
        }

        with(binding) {
            txtDescContent.text = reminder.desc
            txtCTA.text = reminder.contentCTA

            val glideBuilder = Glide.with(this@ReminderLockScreenActivity)
                .load(reminder.imageUrl)
            // If the image fails to load, Glide shows bg_content_reminder in its place.
            val errorBuilder = glideBuilder.error(R.drawable.bg_content_reminder)
            errorBuilder.into(ivContent)

            ivClose.setOnClickListener {
                FirebaseAnalyticsUtils.eventTracking("Reminder_tap_close", reminder.id)
                finish()
            }
            txtCTA.setOnClickListener {
                FirebaseAnalyticsUtils.eventTracking("Reminder_tap_CTAbutton", reminder.id)
                navigateToSplash()
            }
        }
    }

    private fun navigateToSplash() {
        val intent = Intent(this@ReminderLockScreenActivity, SplashActivity::class.java)
        // Combining NEW_TASK with CLEAR_TASK clears the existing task, so SplashActivity becomes
        // its only activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        finish()
        dismissKeyguard()
        startActivity(intent)
    }

    private fun dismissKeyguard() {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // requestDismissKeyguard exists only from API 26; below that no dismissal is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyguardManager.requestDismissKeyguard(this, null)
        }
    }

    private fun getDataIntent () {
        val bundle = intent ?: return
        reminder = bundle.getParcelableExtra("info_reminder")
    }

    private suspend fun updateTime() {
        // The loop ends once the lifecycle scope is cancelled; delay also stops there by throwing
        // cancellation.
        while (lifecycleScope.isActive) {
            val now = Calendar.getInstance()
            val hours = now.get(Calendar.HOUR_OF_DAY)
            val minutes = now.get(Calendar.MINUTE)
            // %02d pads to two digits, so 7 and 5 display as "07" and "05".
            val formattedHours = String.format("%02d", hours)
            val formattedMinutes = String.format("%02d", minutes)
            binding.txtHour.text = formattedHours
            binding.txtMinute.text = formattedMinutes

            // A fixed English locale keeps weekday and month names the same on every device
            // language: full weekday, full month and a two-digit day.
            val dateFormat = SimpleDateFormat("EEEE, MMMM dd", Locale.ENGLISH)
            val currentDate = Date()
            binding.txtDate.text = dateFormat.format(currentDate)
            delay(1000)
        }
    }

    private fun turnScreenOnAndKeyguardOff() {
        // From API 27 the activity methods replace the deprecated window flags used on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }

        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyguardManager.requestDismissKeyguard(this, null)
        }
    }

    /**
     * Only reverses the window settings; it does not lock the keyguard again.
     */
    private fun turnScreenOffAndKeyguardOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        } else {
            @Suppress("DEPRECATION")
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        turnScreenOffAndKeyguardOn()
    }

    override fun onResume() {
        super.onResume()
        // Called again on each focus change, because the system can show the bars again while
        // focus is away.
        @Suppress("DEPRECATION")
        Utils.hideSystemNavigationBar(this, window)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        @Suppress("DEPRECATION")
        Utils.hideSystemNavigationBar(this, window)
    }

}
